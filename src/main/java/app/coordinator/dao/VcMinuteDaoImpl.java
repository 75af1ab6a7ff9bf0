/*
 * Persists VCMinute records, which carry a local id, a server id, text fields, numeric ids and
 * uploaded and published flags, in a Room database. The constructor prepares a replacing insert
 * adapter plus shared update and delete statements. Inserts, the update by server id and the
 * deletes each run in their own transaction, so a thrown error rolls the change back.
 * getByInsertBy reads every row for one Insert_By value and copies all sixteen columns into a new
 * VCMinute. The uploaded flag links the methods: rows written with uploaded false survive
 * deleteUploaded, while deleteAll clears the table regardless.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.util.ArrayList;
import java.util.List;

public final class VcMinuteDaoImpl implements VCMinuteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVCMinute;

  /**
   * Holds the UPDATE used by updateByIdOnServer; it is compiled once and reused across calls
   * through acquire and release.
   */
  private final SharedSQLiteStatement __updatePreparedStmtOfUpdateByIdOnServer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VcMinuteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVCMinute = new EntityInsertionAdapter<VCMinute>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved object gets a key from SQLite
        // when id is an INTEGER PRIMARY KEY; any other id, such as 12, is written as given, and OR
        // REPLACE overwrites a row that clashes with it on a key.
        return "INSERT OR REPLACE INTO `VCMinute`(`id`,`idOnServer`,`Number`,`VC_Date`,`Subject`,`Subject_Hi`,`Doc_Path`,`IssuedBy`,`Category_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`,`Publish_Date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VCMinute value) {
        // Placeholder numbers must stay in step with the column list, from 1 for id through 16 for
        // Publish_Date.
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
        if (value.getVC_Date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVC_Date());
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
        // IssuedBy, Category_ID, OfficeID and Insert_By are primitives, always bound as numbers
        // and never NULL.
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
        final int _tmp;
        // Flags are stored as integers, true as 1 and false as 0; deleteUploaded matches uploaded
        // exactly equal to 1.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getPublish_Date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublish_Date());
        }
      }
    };
    this.__updatePreparedStmtOfUpdateByIdOnServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the editable fields of the rows whose idOnServer matches; id, Insert_By,
        // uploaded, published and Publish_Date are left as they were.
        final String _query = "UPDATE VCMinute SET Number = ?,VC_Date = ?,Subject = ?, Subject_Hi = ?, Doc_Path = ?,IssuedBy =?,Category_ID =?,OfficeID = ?,Insert_IP = ?,IMEI = ? WHERE idOnServer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VCMinute";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<VCMinute> minutes) {
    // All minutes go in one transaction, so a failure part way leaves none of this list stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVCMinute.insert(minutes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Empties the table, uploaded or not; the statement goes back to the shared holder in finally
    // even if the delete fails.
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
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM VCMinute WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VCMinute minute) {
    __db.beginTransaction();
    try {
      // The key SQLite picks for an id of 0 is not written back into minute and nothing is
      // returned, so the object still holds id 0 after this call.
      __insertionAdapterOfVCMinute.insert(minute);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VCMinute> getByInsertBy(long insertBy) {
    // Returns every row for this Insert_By, uploaded or not, in no stated order; no match gives an
    // empty list.
    final String _sql = "SELECT * FROM VCMinute where Insert_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, insertBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("Number");
      final int _cursorIndexOfVCDate = _cursor.getColumnIndexOrThrow("VC_Date");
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
      final int _cursorIndexOfPublishDate = _cursor.getColumnIndexOrThrow("Publish_Date");
      final List<VCMinute> _result = new ArrayList<VCMinute>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VCMinute _item;
        _item = new VCMinute();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpVC_Date;
        _tmpVC_Date = _cursor.getString(_cursorIndexOfVCDate);
        _item.setVC_Date(_tmpVC_Date);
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
        // OfficeID and Insert_By are read as long, while id, IssuedBy and Category_ID are read as
        // int.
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
        // Any nonzero stored value reads back as true, so the 1 written by the insert adapter
        // gives uploaded true.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpPublished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        _item.setPublished(_tmpPublished);
        final String _tmpPublish_Date;
        _tmpPublish_Date = _cursor.getString(_cursorIndexOfPublishDate);
        _item.setPublish_Date(_tmpPublish_Date);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before release, which returns the query object to a shared pool for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateByIdOnServer(String vcNo, String vcDate, String vcSubject, String vcSubjectHi,
      String filePath, int docType, int categoryId, long officeId, String insertIp, String imei,
      String idOnServer) {
    // The statement is acquired before the transaction and released in finally, so it is returned
    // even when binding or the update throws.
    final SupportSQLiteStatement _stmt = __updatePreparedStmtOfUpdateByIdOnServer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (vcNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vcNo);
      }
      _argIndex = 2;
      if (vcDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vcDate);
      }
      _argIndex = 3;
      if (vcSubject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vcSubject);
      }
      _argIndex = 4;
      if (vcSubjectHi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vcSubjectHi);
      }
      _argIndex = 5;
      if (filePath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filePath);
      }
      _argIndex = 6;
      // docType fills the sixth placeholder, which is IssuedBy in the SET list, so the value
      // passed as docType is what IssuedBy becomes.
      _stmt.bindLong(_argIndex, docType);
      _argIndex = 7;
      _stmt.bindLong(_argIndex, categoryId);
      _argIndex = 8;
      _stmt.bindLong(_argIndex, officeId);
      _argIndex = 9;
      if (insertIp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, insertIp);
      }
      _argIndex = 10;
      if (imei == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imei);
      }
      _argIndex = 11;
      // A null idOnServer binds NULL, and idOnServer = NULL is never true in SQL, so the call then
      // changes no rows.
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updatePreparedStmtOfUpdateByIdOnServer.release(_stmt);
    }
  }
}
