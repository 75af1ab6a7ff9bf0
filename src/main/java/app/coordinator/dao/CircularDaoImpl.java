/*
 * Keeps Circular rows in a Room database and maps them to and from Circular objects. The
 * constructor builds an INSERT OR REPLACE adapter, a shared UPDATE keyed by idOnServer and a
 * shared full delete over one database handle, and the methods reuse them. Each write runs in its
 * own transaction that commits only when its statement completes without throwing. getByInsertBy
 * rebuilds one user's circulars row by row, and updateByIdOnServer rewrites ten columns of rows
 * already stored under a given server id.
 */
package app.coordinator.dao;

import android.database.Cursor;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CircularDaoImpl implements CircularDao {
  private final androidx.room.RoomDatabase __db;

  // Backs insert and insertAll; OR REPLACE overwrites a row that clashes on a unique key instead
  // of failing.
  private final EntityInsertionAdapter<Circular> __insertionAdapterOfCircular;

  private final SharedSQLiteStatement __preparedStmtOfUpdateByIdOnServer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CircularDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCircular = new EntityInsertionAdapter<Circular>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database can supply the id; a non-zero id
        // such as 12 is written as given and replaces a row already holding that key.
        return "INSERT OR REPLACE INTO `Circular`(`id`,`idOnServer`,`Number`,`Circular_Date`,`Subject`,`Subject_Hi`,`Doc_Path`,`IssuedBy`,`Category_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Circular value) {
        // Positions 1 to 15 follow the column list in the INSERT; both must change together when a
        // column is added.
        stmt.bindLong(1, value.getId());
        if (value.getIdOnServer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdOnServer());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getCircular_Date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCircular_Date());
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
        // IssuedBy, Category_ID, OfficeID and Insert_By come from number getters and are always
        // bound as integers, never NULL.
        stmt.bindLong(8, value.getIssuedBy());
        stmt.bindLong(9, value.getCategory_ID());
        stmt.bindLong(10, value.getOfficeID());
        stmt.bindLong(11, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIMEI());
        }
        // uploaded and published are stored as 1 or 0 and read back as true for any non-zero
        // value.
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateByIdOnServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten SET placeholders plus the idOnServer filter make eleven parameters; Insert_By,
        // uploaded and published are left as they were.
        final String _query = "UPDATE Circular SET Number = ?,Circular_Date = ?,Subject = ?, Subject_Hi = ?, Doc_Path = ?,IssuedBy =?,Category_ID =?,OfficeID = ?,Insert_IP = ?,IMEI = ? WHERE idOnServer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Circular";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Circular> circulars) {
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failure on any item rolls back all of them, and an
      // empty list commits with no change.
      __insertionAdapterOfCircular.insert(circulars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Circular WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every Circular row, uploaded or not.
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
  public void insert(Circular circular) {
    __db.beginTransaction();
    try {
      // Goes through the same OR REPLACE adapter, so re-saving with the same id overwrites the
      // stored row.
      __insertionAdapterOfCircular.insert(circular);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Circular> getByInsertBy(long userId) {
    // Matches on Insert_By only; every column is selected so the lookups below find their names.
    final String _sql = "SELECT * FROM Circular where Insert_By=?";
    // Pooled query with one argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once before the loop; a column missing from the result throws
      // before any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("Number");
      final int _cursorIndexOfCircularDate = _cursor.getColumnIndexOrThrow("Circular_Date");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfSubjectHi = _cursor.getColumnIndexOrThrow("Subject_Hi");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfIssuedBy = _cursor.getColumnIndexOrThrow("IssuedBy");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("Category_ID");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      // Presized to the row count; no matching rows yields an empty list, never null.
      final List<Circular> _result = new ArrayList<Circular>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Circular _item;
        _item = new Circular();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpCircular_Date;
        _tmpCircular_Date = _cursor.getString(_cursorIndexOfCircularDate);
        _item.setCircular_Date(_tmpCircular_Date);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubject_Hi;
        _tmpSubject_Hi = _cursor.getString(_cursorIndexOfSubjectHi);
        _item.setSubject_Hi(_tmpSubject_Hi);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        _item.setDoc_Path(_tmpDoc_Path);
        final int _tmpIssuedBy;
        _tmpIssuedBy = _cursor.getInt(_cursorIndexOfIssuedBy);
        _item.setIssuedBy(_tmpIssuedBy);
        final int _tmpCategory_ID;
        _tmpCategory_ID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setCategory_ID(_tmpCategory_ID);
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
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero stored value counts as uploaded, for example 1 gives true and 0 gives
        // false.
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
      // Closing the cursor and releasing the query run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateByIdOnServer(String number, String circular_date, String subject,
      String subject_hi, String doc_path, int issuedBy, int category, long officeID,
      String insert_ip, String imei, String idOnServer) {
    // Shared statement; it is released after the transaction ends so the next call can reuse it.
    final SupportSQLiteStatement _stmt =  __preparedStmtOfUpdateByIdOnServer.acquire();
    __db.beginTransaction();
    try {
      if (number == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, number);
      }
      if (circular_date == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, circular_date);
      }
      if (subject == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, subject);
      }
      if (subject_hi == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, subject_hi);
      }
      if (doc_path == null) {
        _stmt.bindNull(5);
      } else {
        _stmt.bindString(5, doc_path);
      }
      // The number arguments fill placeholders 6 to 8 in the order IssuedBy, Category_ID,
      // OfficeID.
      _stmt.bindLong(6, issuedBy);
      _stmt.bindLong(7, category);
      _stmt.bindLong(8, officeID);
      // imei is bound before insert_ip, but each goes to its own position, 10 for IMEI and 9 for
      // Insert_IP, so the order of these two calls does not matter.
      if (imei == null) {
        _stmt.bindNull(10);
      } else {
        _stmt.bindString(10, imei);
      }
      if (insert_ip == null) {
        _stmt.bindNull(9);
      } else {
        _stmt.bindString(9, insert_ip);
      }
      // A null idOnServer binds NULL, and because NULL = NULL is not true in SQL, no row is
      // updated.
      if (idOnServer == null) {
        _stmt.bindNull(11);
      } else {
        _stmt.bindString(11, idOnServer);
      }
      // The changed-row count is discarded, so a call that matched nothing looks the same as one
      // that matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the update is
      // rolled back before the statement is released.
      __db.endTransaction();
      __preparedStmtOfUpdateByIdOnServer.release(_stmt);
    }
  }
}
