/*
 * Stores BestPractice rows in a Room database and reads them back, turning each object's fields
 * into statement parameters and each cursor row back into a new object. The constructor builds
 * three reusable pieces over the one database handle: an INSERT OR REPLACE adapter, a shared
 * full-delete statement and a shared UPDATE keyed by idOnServer. Each write runs in its own
 * transaction, which is marked successful only after its statement finishes, so a throw rolls the
 * change back. getByInsertBy binds a user id into a pooled query and copies every matching row
 * into a fresh list.
 */
package app.coordinator.dao;

import android.database.Cursor;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BestPracticeDaoImpl implements BestPracticeDao {
  // Database handle used by every statement below; each write opens and ends its own transaction
  // on it.
  private final androidx.room.RoomDatabase __db;

  // Used by insert and insertAll; OR REPLACE means a row that clashes on a unique key is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter<BestPractice> __insertionAdapterOfBestPractice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled once and handed out by acquire; each caller releases it in a finally block so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public BestPracticeDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBestPractice = new EntityInsertionAdapter<BestPractice>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object never given an id does not write 0
        // into the row and the database fills the id in; an id of 5 is written as 5 and, under OR
        // REPLACE, replaces a row already holding that key.
        return "INSERT OR REPLACE INTO `BestPractice`(`id`,`idOnServer`,`Title_Hi`,`Title_En`,`Subject`,`Subject_Hi`,`Doc_Path`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`VideoLink`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BestPractice value) {
        // Parameter positions follow the column list in the query above; a new column must be
        // added to both, at the same position.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when absent, because bindString would reject a
        // null value.
        if (value.getIdOnServer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdOnServer());
        }
        if (value.getTitle_Hi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle_Hi());
        }
        if (value.getTitle_En() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle_En());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getSubject_Hi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubject_Hi());
        }
        if (value.getDoc_Path() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDoc_Path());
        }
        // OfficeID and Insert_By come from number getters and are bound as integers, never as
        // NULL.
        stmt.bindLong(8, value.getOfficeID());
        stmt.bindLong(9, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIMEI());
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVideoLink());
        }
        // Booleans are stored as 1 or 0; getByInsertBy turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BestPractice";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes six columns of every row whose idOnServer matches; when none match, nothing
        // changes and no row is added.
        final String _query = "UPDATE BestPractice SET Title_Hi = ?,Title_En = ?,Subject = ?, Subject_Hi = ?,Doc_Path = ?,OfficeID = ? WHERE idOnServer = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPractice(String title_Hi, String title_En, String subject, String subject_Hi,
      String doc, long officeId, String idOnServer) {
    // Runs the shared UPDATE rather than the insert adapter, so only rows already stored under
    // this idOnServer change.
    final SupportSQLiteStatement _stmt =  __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      if (title_Hi == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, title_Hi);
      }
      if (title_En == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, title_En);
      }
      if (subject_Hi == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, subject_Hi);
      }
      if (subject == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, subject);
      }
      if (doc == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, doc);
      }
      // officeId fills the sixth placeholder, OfficeID, as a long.
      _stmt.bindLong(6, officeId);
      // A null idOnServer binds NULL, and because NULL = NULL is not true in SQL, the update then
      // matches no row.
      if (idOnServer == null) {
        _stmt.bindNull(7);
      } else {
        _stmt.bindString(7, idOnServer);
      }
      // The count of changed rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell a match from a miss.
      _stmt.executeUpdateDelete();
      // Marks the transaction for commit; if any bind or the update throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, inside finally, so the shared statement goes back
      // even when the update fails.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<BestPractice> bestPractices) {
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure partway leaves none of it
      // written; an empty list writes nothing and still commits.
      __insertionAdapterOfBestPractice.insert(bestPractices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Clears every row, uploaded or not, unlike deleteUploaded.
    final SupportSQLiteStatement _stmt =  __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM BestPractice WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(BestPractice bestPractice) {
    __db.beginTransaction();
    try {
      // Same OR REPLACE adapter as insertAll, so saving an object again with the same id
      // overwrites its row.
      __insertionAdapterOfBestPractice.insert(bestPractice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BestPractice> getByInsertBy(long submitBy) {
    // Selects every column; the index lookups below rely on these column names.
    final String _sql = "SELECT * FROM BestPractice where Insert_By=?";
    // Pooled query with one argument slot, given back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, submitBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("Title_Hi");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("Title_En");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfSubjectHi = _cursor.getColumnIndexOrThrow("Subject_Hi");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("VideoLink");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      // Sized to the row count; a user with no rows gets an empty list, not null.
      final List<BestPractice> _result = new ArrayList<BestPractice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BestPractice _item;
        _item = new BestPractice();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpTitle_Hi;
        _tmpTitle_Hi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitle_Hi(_tmpTitle_Hi);
        final String _tmpTitle_En;
        _tmpTitle_En = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitle_En(_tmpTitle_En);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubject_Hi;
        _tmpSubject_Hi = _cursor.getString(_cursorIndexOfSubjectHi);
        _item.setSubject_Hi(_tmpSubject_Hi);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        _item.setDoc_Path(_tmpDoc_Path);
        final long _tmpOfficeID;
        _tmpOfficeID = _cursor.getLong(_cursorIndexOfOfficeID);
        _item.setOfficeID(_tmpOfficeID);
        final long _tmpInsert_By;
        _tmpInsert_By = _cursor.getLong(_cursorIndexOfInsertBy);
        _item.setInsert_By(_tmpInsert_By);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final String _tmpVideoLink;
        _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
        _item.setVideoLink(_tmpVideoLink);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpPublished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        _item.setPublished(_tmpPublished);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
