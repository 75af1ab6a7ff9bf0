/*
 * Keeps Tender records in a Room-backed SQLite table and maps them between Java objects and rows.
 * New tenders go through one INSERT OR REPLACE adapter that binds all twenty-six columns, while
 * updateByIdOnServer rewrites the descriptive columns of rows found by idOnServer and leaves the
 * local id and status flags alone. Reads by Insert_By rebuild every column into new Tender
 * objects. Each write runs in its own transaction and commits only when setTransactionSuccessful
 * is reached, and shared statements are borrowed with acquire and given back with release after
 * the transaction ends.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TenderDaoImpl implements TenderDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll so both use the same column order and conflict rule.
   */
  private final EntityInsertionAdapter<Tender> __insertionAdapterOfTender;

  /**
   * Holds the compiled UPDATE keyed on idOnServer; updateByIdOnServer borrows it with acquire and
   * must give it back with release.
   */
  private final SharedSQLiteStatement __updateAdapterOfTender;

  /**
   * Compiled DELETE of every tender, borrowed by deleteAll.
   */
  private final SharedSQLiteStatement __deleteAdapter;

  public TenderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTender = new EntityInsertionAdapter<Tender>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif, leaving the value to the table definition,
        // and any other id is stored as given; OR REPLACE drops a row that clashes on a unique key
        // first, so the new tender takes its place.
        return "INSERT OR REPLACE INTO `Tender`(`id`,`idOnServer`,`Number`,`Title_Hi`,`Title_En`,`FromDate`,`ToDate`,`Subject`,`Subject_Hi`,`Contact_Person`,`Email`,`Phone`,`Mobile`,`Address`,`Doc_Path`,`Tender_Value`,`Tender_EMD`,`Tender_Document_Cost`,`Category_ID`,`IssuedBy`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tender value) {
        // Positions 1 to 26 follow the column list in createQuery exactly; adding a column means
        // extending both the list and these indexes in the same order.
        stmt.bindLong(1, value.getId());
        // idOnServer is the key later matched by updateByIdOnServer; a null here stores SQL NULL,
        // and such a row is never matched by that update because NULL = ? is never true.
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
        if (value.getTitle_Hi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle_Hi());
        }
        if (value.getTitle_En() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle_En());
        }
        // Dates are kept as the strings the entity holds; no parsing or formatting happens here.
        if (value.getFromDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToDate());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubject());
        }
        if (value.getSubject_Hi() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubject_Hi());
        }
        if (value.getContact_Person() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContact_Person());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobile());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getDoc_Path() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoc_Path());
        }
        // The three amounts are bound as doubles with no null check.
        stmt.bindDouble(16, value.getTender_Value());
        stmt.bindDouble(17, value.getTender_EMD());
        stmt.bindDouble(18, value.getTender_Document_Cost());
        // These identifier columns go through bindLong with no null check.
        stmt.bindLong(19, value.getCategory_ID());
        stmt.bindLong(20, value.getIssuedBy());
        stmt.bindLong(21, value.getOfficeID());
        stmt.bindLong(22, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIMEI());
        }
        final int _tmp;
        // Both flags are stored as 1 for true and 0 for false; deleteUploaded's uploaded = 1 test
        // relies on this encoding.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
      }
    };
    this.__updateAdapterOfTender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET list carries 21 columns, and the idOnServer filter is parameter 22; id,
        // idOnServer, Insert_By, uploaded and published are not set, so an update keeps their
        // stored values.
        return "UPDATE Tender SET Number = ?,FromDate = ?,ToDate = ?, Title_Hi = ?, Title_En = ?,Subject =?,Subject_Hi =?,Contact_Person = ?,Email = ?,Phone = ?,Mobile = ?,Address = ?,Doc_Path = ?,Tender_Value = ?,Tender_EMD = ?,Tender_Document_Cost = ?,Category_ID = ?,IssuedBy = ?,OfficeID = ?,Insert_IP = ?,IMEI = ? WHERE idOnServer = ?";
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Tender";
      }
    };
  }

  @Override
  public void updateByIdOnServer(String Number, String FromDate, String ToDate, String Title_Hi,
      String Title_En, String Subject, String Subject_Hi, String Contact_Person, String Email,
      String Phone, String Mobile, String Address, String Doc_Path, double Tender_Value,
      double Tender_EMD, double Tender_Document_Cost, int Category_ID, int IssuedBy, long OfficeID,
      String Insert_IP, String IMEI, String idOnServer) {
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so it goes back even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __updateAdapterOfTender.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the placeholders in the UPDATE text, not the insert's column order: here
      // FromDate and ToDate are 2 and 3 and the titles 4 and 5, while the insert has titles at 4
      // and 5 and dates at 6 and 7.
      int _argIndex = 1;
      // A null String binds SQL NULL, so passing null clears that column on the matched rows.
      if (Number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Number);
      }
      _argIndex = 2;
      if (FromDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, FromDate);
      }
      _argIndex = 3;
      if (ToDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ToDate);
      }
      _argIndex = 4;
      if (Title_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Title_Hi);
      }
      _argIndex = 5;
      if (Title_En == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Title_En);
      }
      _argIndex = 6;
      if (Subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject);
      }
      _argIndex = 7;
      if (Subject_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject_Hi);
      }
      _argIndex = 8;
      if (Contact_Person == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Contact_Person);
      }
      _argIndex = 9;
      if (Email == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Email);
      }
      _argIndex = 10;
      if (Phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Phone);
      }
      _argIndex = 11;
      if (Mobile == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Mobile);
      }
      _argIndex = 12;
      if (Address == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Address);
      }
      _argIndex = 13;
      if (Doc_Path == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Doc_Path);
      }
      _argIndex = 14;
      _stmt.bindDouble(_argIndex, Tender_Value);
      _argIndex = 15;
      _stmt.bindDouble(_argIndex, Tender_EMD);
      _argIndex = 16;
      _stmt.bindDouble(_argIndex, Tender_Document_Cost);
      _argIndex = 17;
      // Category_ID and IssuedBy arrive as int and are widened to long for bindLong.
      _stmt.bindLong(_argIndex, Category_ID);
      _argIndex = 18;
      _stmt.bindLong(_argIndex, IssuedBy);
      _argIndex = 19;
      _stmt.bindLong(_argIndex, OfficeID);
      _argIndex = 20;
      if (Insert_IP == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Insert_IP);
      }
      _argIndex = 21;
      if (IMEI == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IMEI);
      }
      _argIndex = 22;
      // A null idOnServer binds NULL, and since idOnServer = NULL is never true in SQL, the update
      // then changes no rows.
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      // The count of changed rows is dropped; an idOnServer with no match updates nothing and the
      // transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateAdapterOfTender.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<Tender> tenders) {
    // One transaction covers the whole list: for example, if the third of five tenders throws, the
    // first two are rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTender.insert(tenders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every tender, uploaded or not, unlike deleteUploaded, which keeps rows still to be
    // sent.
    final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Tender WHERE uploaded = 1");
    // The statement is compiled on each call rather than borrowed from a shared adapter, and the
    // delete commits only if it does not throw.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Tender entity) {
    // Single-tender counterpart of insertAll, using the same adapter and conflict rule.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTender.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Tender> getByInsertBy(long Insert_By) {
    // Returns every tender with the given Insert_By in whatever order SQLite yields them, since
    // the query has no ORDER BY; with no match the list is empty.
    final String _sql = "SELECT * FROM Tender where Insert_By=?";
    // Pooled query holder for one argument, returned in finally together with closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Insert_By);
    final Cursor _cursor = this.__db.query(_statement);
    try {
      // Indexes are resolved by name once, so the loop does not depend on the table's column
      // order; a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("Number");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("Title_Hi");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("Title_En");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfSubjectHi = _cursor.getColumnIndexOrThrow("Subject_Hi");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("Contact_Person");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("Email");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("Phone");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("Mobile");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("Address");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfTenderValue = _cursor.getColumnIndexOrThrow("Tender_Value");
      final int _cursorIndexOfTenderEMD = _cursor.getColumnIndexOrThrow("Tender_EMD");
      final int _cursorIndexOfTenderDocumentCost = _cursor.getColumnIndexOrThrow("Tender_Document_Cost");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("Category_ID");
      final int _cursorIndexOfIssuedBy = _cursor.getColumnIndexOrThrow("IssuedBy");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      // Presized to the number of rows returned.
      final List<Tender> _result = new ArrayList<Tender>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tender _item;
        _item = new Tender();
        final int _tmpId;
        // id is read as int, while OfficeID and Insert_By below are read as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        // A NULL text column comes back from getString as null, so absent values stay null in the
        // entity.
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpTitle_Hi;
        _tmpTitle_Hi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitle_Hi(_tmpTitle_Hi);
        final String _tmpTitle_En;
        _tmpTitle_En = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitle_En(_tmpTitle_En);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubject_Hi;
        _tmpSubject_Hi = _cursor.getString(_cursorIndexOfSubjectHi);
        _item.setSubject_Hi(_tmpSubject_Hi);
        final String _tmpContact_Person;
        _tmpContact_Person = _cursor.getString(_cursorIndexOfContactPerson);
        _item.setContact_Person(_tmpContact_Person);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        _item.setDoc_Path(_tmpDoc_Path);
        final double _tmpTender_Value;
        _tmpTender_Value = _cursor.getDouble(_cursorIndexOfTenderValue);
        _item.setTender_Value(_tmpTender_Value);
        final double _tmpTender_EMD;
        _tmpTender_EMD = _cursor.getDouble(_cursorIndexOfTenderEMD);
        _item.setTender_EMD(_tmpTender_EMD);
        final double _tmpTender_Document_Cost;
        _tmpTender_Document_Cost = _cursor.getDouble(_cursorIndexOfTenderDocumentCost);
        _item.setTender_Document_Cost(_tmpTender_Document_Cost);
        final int _tmpCategory_ID;
        // Category_ID and IssuedBy are read as int, the same type updateByIdOnServer takes for
        // them.
        _tmpCategory_ID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.setCategory_ID(_tmpCategory_ID);
        final int _tmpIssuedBy;
        _tmpIssuedBy = _cursor.getInt(_cursorIndexOfIssuedBy);
        _item.setIssuedBy(_tmpIssuedBy);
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
        // Nonzero means true, so the 1 written by the insert reads back as true and 0 as false.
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
      // Runs even if a setter throws, so the cursor is closed and the query holder is returned to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
