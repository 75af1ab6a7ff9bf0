/*
 * Keeps OrderDetail objects in the local Room database and reads them back. The constructor
 * prepares three statements on the given RoomDatabase: an insert-or-replace over 15 columns, an
 * update keyed on idOnServer, and an unconditional delete. Each write method wraps its statement
 * in a transaction of its own, which commits only if the statement finishes without throwing.
 * insert and insertAll share the same binding, getByInsertBy reads the same 15 columns back into
 * new objects, and the uploaded and published flags move as 1 or 0. deleteUploaded builds its
 * statement anew on each call.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.util.ArrayList;
import java.util.List;

public final class OrderDetailDaoImpl implements OrderDetailDao {
  /**
   * Database used for every statement and transaction in this class, taken from the caller at
   * construction.
   */
  private final RoomDatabase __db;

  /**
   * Binding shared by insert and insertAll; a change to its column order affects both writes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrderDetail;

  /**
   * Reused UPDATE statement, acquired by update and always released in that method's finally
   * block.
   */
  private final SharedSQLiteStatement __updateAdapterOfOrderDetail;

  /**
   * Reused statement with no condition; only deleteAll runs it.
   */
  private final SharedSQLiteStatement __deleteAdapterOfOrderDetail;

  public OrderDetailDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetail = new EntityInsertionAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, while a non-zero id is kept; with OR REPLACE, a
        // row that clashes with it on a unique or primary key is removed before the new one is
        // written. Example: id 12 overwrites the stored row 12.
        return "INSERT OR REPLACE INTO `OrderDetail`(`id`,`idOnServer`,`Number`,`Order_Date`,`Subject`,`Subject_Hi`,`Doc_Path`,`IssuedBy`,`Category_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 15 in the column order of the INSERT text; this has no Title columns,
      // so Order_Date sits at position 4 and the flags at 14 and 15.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
        // A null text value is bound as SQL NULL rather than as an empty string.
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
        if (value.getOrder_Date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrder_Date());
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
        // Integer and long fields are bound directly and never as NULL.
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
        // true is stored as 1 and false as 0, which is what the uploaded = 1 condition in
        // deleteUploaded matches.
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    // Matches on idOnServer and leaves id, Insert_By, uploaded and published as they were.
    this.__updateAdapterOfOrderDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OrderDetail SET Number = ?,Order_Date = ?,Subject = ?, Subject_Hi = ?, Doc_Path = ?,IssuedBy =?,Category_ID =?,OfficeID = ?,Insert_IP = ?,IMEI = ? WHERE idOnServer = ?";
      }
    };
    // Removes every OrderDetail row, uploaded or not.
    this.__deleteAdapterOfOrderDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderDetail";
        return _query;
      }
    };
  }

  /**
   * One transaction covers the whole list, so if any item throws, nothing from the list is kept.
   */
  @Override
  public void insertAll(List<OrderDetail> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetail.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared delete inside a transaction and releases the statement even if the delete
   * throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __deleteAdapterOfOrderDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfOrderDetail.release(_stmt);
    }
  }

  /**
   * Unlike deleteAll, compiles a fresh statement with compileStatement on each call instead of
   * borrowing a shared one.
   */
  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM OrderDetail WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same adapter as insertAll, so an id of 0 and replace on conflict behave the same way
   * for a single object.
   */
  @Override
  public void insert(OrderDetail t) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetail.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all rows whose Insert_By equals oic, in no guaranteed order since the query has no
   * ORDER BY; with no match the list is empty, not null.
   */
  @Override
  public List<OrderDetail> getByInsertBy(long oic) {
    final String _sql = "SELECT * FROM OrderDetail where Insert_By=?";
    // Pooled query object for one bound argument, given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, oic);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All 15 column positions are resolved by name before any row is read; a missing column
      // makes getColumnIndexOrThrow throw here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("Number");
      final int _cursorIndexOfOrderDate = _cursor.getColumnIndexOrThrow("Order_Date");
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
      // Initial capacity equals the row count, so adding rows never grows the list.
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      // Creates a new OrderDetail for each row and copies every column into it through its setter.
      while(_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = new OrderDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpOrder_Date;
        _tmpOrder_Date = _cursor.getString(_cursorIndexOfOrderDate);
        _item.setOrder_Date(_tmpOrder_Date);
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
        // A stored value other than 0 becomes true, mirroring the 1 or 0 written by bind.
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
      // The cursor closes first, then the query returns to the pool; both run even if reading a
      // row fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the 11 placeholders in the order of the SQL, not the order of the parameters: Insert_IP
   * fills placeholder 9 and IMEI fills 10, although IMEI comes first in the signature. Example:
   * update(..., "imei", "ip", "s9") sets IMEI = imei and Insert_IP = ip where idOnServer is s9.
   */
  @Override
  public void update(String Number, String Order_Date, String Subject, String Subject_Hi,
      String Doc_Path, int IssuedBy, int Category_ID, long OfficeID, String IMEI, String Insert_IP,
      String idOnServer) {
    // Acquired before the transaction starts and released after it ends, in the finally block.
    final SupportSQLiteStatement _stmt = __updateAdapterOfOrderDetail.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (Number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Number);
      }
      _argIndex = 2;
      if (Order_Date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Order_Date);
      }
      _argIndex = 3;
      if (Subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject);
      }
      _argIndex = 4;
      if (Subject_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject_Hi);
      }
      _argIndex = 5;
      if (Doc_Path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Doc_Path);
      }
      // Positions 6 to 8 take the numeric fields; the two int values widen to long when bound.
      _argIndex = 6;
      _stmt.bindLong(_argIndex, IssuedBy);
      _argIndex = 7;
      _stmt.bindLong(_argIndex, Category_ID);
      _argIndex = 8;
      _stmt.bindLong(_argIndex, OfficeID);
      _argIndex = 9;
      if (Insert_IP == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Insert_IP);
      }
      _argIndex = 10;
      if (IMEI == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IMEI);
      }
      _argIndex = 11;
      // When idOnServer is null, the WHERE clause compares with NULL, which is never true, so no
      // row is updated.
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      // The number of updated rows is discarded, so a caller cannot tell an update that matched
      // nothing from one that changed rows.
      _stmt.executeUpdateDelete();
      // Skipped when binding or execution throws, in which case endTransaction rolls the update
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfOrderDetail.release(_stmt);
    }
  }
}
