/*
 * Stores Advertisement objects in the local Room database and reads them back. The constructor
 * prepares three statements on the given RoomDatabase: an insert-or-replace, an update matched on
 * idOnServer, and a delete with no condition. Each write method runs its statement inside its own
 * transaction, so the changes are committed only when no exception escapes. insert and insertAll
 * share one binding of the 17 columns, and getByInsertBy maps the same columns back, with the two
 * flags stored as 1 or 0. deleteUploaded compiles its own statement on each call instead of using
 * a shared one.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import java.util.ArrayList;
import java.util.List;

public final class AdvertisementDaoImpl implements AdvertisementDao {
  /**
   * Database that every statement here is built on and every transaction is opened on; the caller
   * passes it in and it is kept for the life of this object.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Advertisement objects; its binding serves both insert and insertAll, so a change
   * to its column list changes both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAdvertisement;

  /**
   * Reused UPDATE statement; update acquires it and releases it in a finally block, so it is
   * returned even when binding or execution throws.
   */
  private final SharedSQLiteStatement __updateAdapterOfAdvertisement;

  /**
   * Reused statement that empties the table; only deleteAll uses it.
   */
  private final SharedSQLiteStatement __deleteAdapterOfAdvertisement;

  public AdvertisementDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisement = new EntityInsertionAdapter<Advertisement>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, while any other id is written as it is, and OR
        // REPLACE then removes a row that clashes with it on a unique or primary key before
        // inserting. Example: an object with id 7 overwrites the row that already holds id 7.
        return "INSERT OR REPLACE INTO `Advertisement`(`id`,`idOnServer`,`Number`,`Date`,`Title`,`Title_Hi`,`Subject`,`Subject_Hi`,`Doc_Path`,`IssuedBy`,`Category_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 17 in the column order of the INSERT text; reordering one side
      // without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Advertisement value) {
        stmt.bindLong(1, value.getId());
        // Each text field binds SQL NULL when the getter returns null, instead of an empty string,
        // so a missing value stays NULL in the table.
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
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getTitle_Hi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle_Hi());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getSubject_Hi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject_Hi());
        }
        if (value.getDoc_Path() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoc_Path());
        }
        // Numeric fields are bound directly with no null check, so they are always written as
        // numbers.
        stmt.bindLong(10, value.getIssuedBy());
        stmt.bindLong(11, value.getCategory_ID());
        stmt.bindLong(12, value.getOfficeID());
        stmt.bindLong(13, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIMEI());
        }
        // Flags are stored as 1 for true and 0 for false; a row saved with isUploaded true
        // therefore matches the uploaded = 1 condition in deleteUploaded.
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
      }
    };
    // Rows are matched by idOnServer, not by the local id; id, Insert_By, uploaded and published
    // are left untouched.
    this.__updateAdapterOfAdvertisement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Advertisement SET Number = ?,Date = ?,Title = ?,Title_Hi = ?,Subject = ?, Subject_Hi = ?, Doc_Path = ?,IssuedBy =?,Category_ID =?,OfficeID = ?,Insert_IP = ?,IMEI = ? WHERE idOnServer = ?";
      }
    };
    // With no WHERE clause, running this removes every Advertisement row, whatever its upload
    // state.
    this.__deleteAdapterOfAdvertisement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Advertisement";
        return _query;
      }
    };
  }

  /**
   * Binds the 13 placeholders in the order of the UPDATE text, which differs from the parameter
   * order: IMEI is the 11th argument but fills placeholder 12, and Insert_IP the reverse. Example:
   * update(..., "imei", "ip", "s1") sets Insert_IP = ip and IMEI = imei on rows whose idOnServer
   * is s1.
   */
  @Override
  public void update(String Number, String Date, String Title, String Title_Hi, String Subject,
      String Subject_Hi, String Doc_Path, int IssuedBy, int Category_ID, long OfficeID,
      String IMEI, String Insert_IP, String idOnServer) {
    // The shared statement is acquired before the transaction begins and released only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __updateAdapterOfAdvertisement.acquire();
    __db.beginTransaction();
    try {
      // Each _argIndex assignment names the placeholder that the next bind fills; keep these in
      // step with the SQL when a column is added.
      int _argIndex = 1;
      if (Number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Number);
      }
      _argIndex = 2;
      if (Date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Date);
      }
      _argIndex = 3;
      if (Title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Title);
      }
      _argIndex = 4;
      if (Title_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Title_Hi);
      }
      _argIndex = 5;
      if (Subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject);
      }
      _argIndex = 6;
      if (Subject_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject_Hi);
      }
      _argIndex = 7;
      if (Doc_Path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Doc_Path);
      }
      _argIndex = 8;
      _stmt.bindLong(_argIndex, IssuedBy);
      _argIndex = 9;
      _stmt.bindLong(_argIndex, Category_ID);
      _argIndex = 10;
      _stmt.bindLong(_argIndex, OfficeID);
      _argIndex = 11;
      if (Insert_IP == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Insert_IP);
      }
      _argIndex = 12;
      if (IMEI == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IMEI);
      }
      // A null idOnServer binds NULL, and because idOnServer = NULL is never true in SQL, the
      // update then changes no row.
      _argIndex = 13;
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      // The count of changed rows is returned by this call but dropped, so the caller cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      // Reached only if every bind and the execution succeeded; otherwise endTransaction rolls the
      // change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfAdvertisement.release(_stmt);
    }
  }

  /**
   * Writes the whole list in one transaction, so an exception on any item leaves none of the list
   * stored.
   */
  @Override
  public void insertAll(List<Advertisement> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisement.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __deleteAdapterOfAdvertisement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfAdvertisement.release(_stmt);
    }
  }

  /**
   * Unlike deleteAll, builds a new statement on each call with compileStatement, then runs it in
   * its own transaction.
   */
  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Advertisement WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores one object through the same adapter as insertAll, so the id 0 rule and replace on
   * conflict apply here too.
   */
  @Override
  public void insert(Advertisement t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisement.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose Insert_By equals oic, in the order SQLite yields them because no ORDER
   * BY is given; with no match the list is empty, not null.
   */
  @Override
  public List<Advertisement> getByInsertBy(long oic) {
    final String _sql = "SELECT * FROM Advertisement where Insert_By=?";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, oic);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if any of these 17 columns is missing, so a renamed column fails here rather than partway
      // through a row.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("Number");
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
      // Sized to the cursor's row count so that the list does not grow while it is being filled.
      final List<Advertisement> _result = new ArrayList<Advertisement>(_cursor.getCount());
      // Builds one new Advertisement per row, setting each field from the same column that bind
      // writes it to.
      while(_cursor.moveToNext()) {
        final Advertisement _item;
        _item = new Advertisement();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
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
        // Any non-zero stored value reads back as true, the inverse of the 1 or 0 written by bind.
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
      // The cursor is closed before the query object is returned to the pool, and both happen even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
