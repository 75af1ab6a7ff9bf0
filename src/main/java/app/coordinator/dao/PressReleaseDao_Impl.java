/*
 * Stores, updates, deletes and reads PressRelease rows in a Room database. The constructor
 * prepares one insert-or-replace adapter shared by insert and insertAll, plus reusable update and
 * delete-all statements; deleteUploaded instead compiles its statement on each call. Each write
 * opens a transaction and commits only when it reaches setTransactionSuccessful, so an exception
 * rolls it back. getByInsertBy reads the rows for one Insert_By value and copies each column into
 * a new PressRelease.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class PressReleaseDao_Impl implements PressReleaseDao {
  /**
   * The database on which all statements run; its transactions wrap every write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PressRelease> __insertionAdapterOfPressRelease;

  /**
   * Despite its name, this holds a reusable UPDATE statement, which update acquires and releases.
   */
  private final SharedSQLiteStatement __updateAdapterOfPressRelease;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PressReleaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPressRelease = new EntityInsertionAdapter<PressRelease>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns, bound in this order by bind below. OR REPLACE swaps in the whole new
        // row when the key already exists, and nullif stores an id of 0 as NULL, so an unset id
        // leaves the key to the table.
        return "INSERT OR REPLACE INTO `PressRelease`(`id`,`idOnServer`,`Date`,`Title`,`Title_Hi`,`Subject`,`Subject_Hi`,`Doc_Path`,`IssuedBy`,`Category_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PressRelease value) {
        // The value bound at position n must belong to the nth column named in createQuery.
        statement.bindLong(1, value.getId());
        if (value.getIdOnServer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdOnServer());
        }
        // Date is stored as whatever text getDate returns; nothing here parses it or checks its
        // format.
        if (value.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDate());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getTitle_Hi() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle_Hi());
        }
        if (value.getSubject() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSubject());
        }
        if (value.getSubject_Hi() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSubject_Hi());
        }
        if (value.getDoc_Path() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDoc_Path());
        }
        // These four values are primitive numbers and are never bound as NULL.
        statement.bindLong(9, value.getIssuedBy());
        statement.bindLong(10, value.getCategory_ID());
        statement.bindLong(11, value.getOfficeID());
        statement.bindLong(12, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getIMEI());
        }
        final int _tmp;
        // uploaded and published become 1 or 0; deleteUploaded later removes the rows where
        // uploaded is 1.
        _tmp = value.isUploaded() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
      }
    };
    this.__updateAdapterOfPressRelease = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders. id, Insert_By, uploaded and published are not in the SET list, so
        // they keep their stored values.
        return "UPDATE PressRelease SET Date = ?,Title = ?,Title_Hi = ?,Subject = ?, Subject_Hi = ?, Doc_Path = ?,IssuedBy =?,Category_ID =?,OfficeID = ?,Insert_IP = ?,IMEI = ? WHERE idOnServer = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PressRelease";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PressRelease pressRelease) {
    __db.beginTransaction();
    try {
      // A failure inside insert skips setTransactionSuccessful, so endTransaction undoes the
      // insert.
      __insertionAdapterOfPressRelease.insert(pressRelease);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PressRelease> pressReleases) {
    __db.beginTransaction();
    try {
      // The whole list commits together or not at all.
      __insertionAdapterOfPressRelease.insert(pressReleases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binding follows the placeholder order in the SQL. insert_IP comes before iMEI, as in
   * PressReleaseDao: Insert_IP is placeholder 10 and IMEI is 11.
   */
  @Override
  public void update(final String date, final String title, final String title_Hi,
      final String subject, final String subject_Hi, final String doc_Path, final int issuedBy,
      final int category_ID, final long officeID, final String insert_IP, final String iMEI,
      final String idOnServer) {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __updateAdapterOfPressRelease.acquire();
    __db.beginTransaction();
    try {
      // Each nullable String takes NULL when absent, since bindString rejects null.
      int _argIndex = 1;
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 2;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 3;
      if (title_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title_Hi);
      }
      _argIndex = 4;
      if (subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subject);
      }
      _argIndex = 5;
      if (subject_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subject_Hi);
      }
      _argIndex = 6;
      if (doc_Path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, doc_Path);
      }
      _argIndex = 7;
      // The int and long values bind directly, with no null case.
      _stmt.bindLong(_argIndex, issuedBy);
      _argIndex = 8;
      _stmt.bindLong(_argIndex, category_ID);
      _argIndex = 9;
      _stmt.bindLong(_argIndex, officeID);
      _argIndex = 10;
      if (insert_IP == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, insert_IP);
      }
      _argIndex = 11;
      if (iMEI == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, iMEI);
      }
      _argIndex = 12;
      // A null idOnServer makes the WHERE clause compare with NULL, which matches no row, so
      // nothing is updated.
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      // The number of changed rows is discarded, so updating an idOnServer that is not in the
      // table finishes without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfPressRelease.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Removes every press release, uploaded or not, unlike deleteUploaded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM PressRelease WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      // Only rows with uploaded equal to 1 are removed; rows written through bind hold 0 or 1 in
      // that column.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PressRelease> getByInsertBy(final long insertBy) {
    // One placeholder, filled with insertBy. For example, 42 returns every press release with
    // Insert_By 42, and an empty list if there is none.
    final String _sql = "SELECT * FROM PressRelease where Insert_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, insertBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("Date");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("Title_Hi");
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
      // Pre-sized from getCount, so filling the list needs no resizing.
      final List<PressRelease> _result = new ArrayList<PressRelease>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PressRelease _item;
        _item = new PressRelease();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTitle_Hi;
        _tmpTitle_Hi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitle_Hi(_tmpTitle_Hi);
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
        // IssuedBy and Category_ID are read as int, matching the int parameters that update binds.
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
        // A stored 1, or any other non-zero value, means true.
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
      // Frees the cursor and releases the query statement even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
