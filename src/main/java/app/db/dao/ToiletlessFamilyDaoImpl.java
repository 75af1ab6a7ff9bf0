/*
 * Saves ToiletlessFamily records through one INSERT OR REPLACE adapter, each save in its own
 * transaction. Reads them back by VillageId, or counts them by CRUD_By and upload state. Each
 * query binds one integer into a pooled statement and walks the cursor. A finally block closes the
 * cursor and returns the statement. The isUploaded column, written as 1 or 0, is what splits
 * uploaded from pending rows in the CRUD_By counts and in the prepared per-village delete.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are set once in the constructor and never reassigned, so every call uses the database and
 * statements fixed at construction.
 */
@SuppressWarnings("unchecked")
public final class ToiletlessFamilyDaoImpl implements ToiletlessFamilyDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the per-entity binding; a list insert runs it once for each element.
   */
  private final EntityInsertionAdapter<ToiletlessFamily> __insertionAdapterOfToiletlessFamily;

  /**
   * Deletes only rows of one village that are still pending (isUploaded=0); uploaded rows of that
   * village survive.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ToiletlessFamilyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToiletlessFamily = new EntityInsertionAdapter<ToiletlessFamily>(__db) {
      @Override
      public String createQuery() {
        // The 19 column names and 19 placeholders share one order with the indices in bind, so a
        // column added to one side must be added at the same position on the other. nullif(?, 0)
        // at position 6 stores an id of 0 as NULL. OR REPLACE rewrites a row that clashes on a
        // unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `ToiletlessFamily`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Samagra_Family_ID`,`Head_Name`,`Aadhar_Number`,`Gender`,`Card_Category`,`Cast_Category`,`Is_Household_Eligible_For_Incentive_Amount`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToiletlessFamily value) {
        stmt.bindLong(1, value.getGPId());
        stmt.bindLong(2, value.getVillageId());
        if (value.getGpName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpName());
        }
        if (value.getVillageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVillageName());
        }
        if (value.getIdOnServer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdOnServer());
        }
        stmt.bindLong(6, value.getId());
        // The family id is bound and later read as a long, so values outside int range round-trip
        // intact.
        stmt.bindLong(7, value.getSamagra_Family_ID());
        if (value.getHead_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHead_Name());
        }
        if (value.getAadhar_Number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAadhar_Number());
        }
        // Gender and the two category codes are stored as bare integers; this class applies no
        // mapping or range check to them.
        stmt.bindLong(10, value.getGender());
        stmt.bindLong(11, value.getCard_Category());
        stmt.bindLong(12, value.getCast_Category());
        // The eligibility flag is stored as 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isIs_Household_Eligible_For_Incentive_Amount() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getInsert_IP() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInsert_IP());
        }
        stmt.bindLong(15, value.getCRUD_By());
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIMEI());
        }
        // The isUploaded value written here is what the count queries and the delete compare
        // against literally as 1 or 0.
        final int _tmp_1;
        _tmp_1 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        stmt.bindLong(19, value.getInsertDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ToiletlessFamily where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ToiletlessFamily> list) {
    // The whole list is inserted under one transaction. A failure on any element skips
    // setTransactionSuccessful, so endTransaction rolls everything back and none of the list is
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfToiletlessFamily.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ToiletlessFamily model) {
    // A single insert uses the same framing, so a failure leaves no partial row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfToiletlessFamily.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts uploaded rows (isUploaded=1) whose CRUD_By equals the argument.
   */
  @Override
  public int countUploadedByCrudBy(long CRUD_By) {
    final String _sql = "SELECT Count(*) FROM ToiletlessFamily where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CRUD_By);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the else branch returning 0 only handles a cursor
      // with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts pending rows for the same CRUD_By. With flags written as 0 or 1, e.g. 4 uploaded plus 1
   * pending means that CRUD_By owns 5 rows.
   */
  @Override
  public int countPendingByCrudBy(long CRUD_By) {
    final String _sql = "SELECT Count(*) FROM ToiletlessFamily where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CRUD_By);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row of one village, regardless of upload state.
   */
  @Override
  public int countByVillageId(int VillageId) {
    final String _sql = "SELECT Count(*) FROM ToiletlessFamily where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, VillageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one village in both upload states. No match gives an empty list, not null.
   */
  @Override
  public List<ToiletlessFamily> get(int VillageId) {
    final String _sql = "SELECT * FROM ToiletlessFamily where VillageId=?";
    // The query object comes from a shared pool; release in finally returns it even when reading
    // the cursor throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, VillageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop; a renamed or missing column
      // throws here instead of yielding wrong values.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSamagraFamilyID = _cursor.getColumnIndexOrThrow("Samagra_Family_ID");
      final int _cursorIndexOfHeadName = _cursor.getColumnIndexOrThrow("Head_Name");
      final int _cursorIndexOfAadharNumber = _cursor.getColumnIndexOrThrow("Aadhar_Number");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("Gender");
      final int _cursorIndexOfCardCategory = _cursor.getColumnIndexOrThrow("Card_Category");
      final int _cursorIndexOfCastCategory = _cursor.getColumnIndexOrThrow("Cast_Category");
      final int _cursorIndexOfIsHouseholdEligibleForIncentiveAmount = _cursor.getColumnIndexOrThrow("Is_Household_Eligible_For_Incentive_Amount");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<ToiletlessFamily> _result = new ArrayList<ToiletlessFamily>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToiletlessFamily _item;
        final long _tmpCRUD_By;
        // Only CRUD_By passes through the constructor. The remaining columns are assigned
        // afterwards through setters, replacing any defaults the constructor set.
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new ToiletlessFamily(_tmpCRUD_By);
        final int _tmpGPId;
        _tmpGPId = _cursor.getInt(_cursorIndexOfGPId);
        _item.setGPId(_tmpGPId);
        final int _tmpVillageId;
        _tmpVillageId = _cursor.getInt(_cursorIndexOfVillageId);
        _item.setVillageId(_tmpVillageId);
        final String _tmpGpName;
        _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
        _item.setGpName(_tmpGpName);
        final String _tmpVillageName;
        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
        _item.setVillageName(_tmpVillageName);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSamagra_Family_ID;
        _tmpSamagra_Family_ID = _cursor.getLong(_cursorIndexOfSamagraFamilyID);
        _item.setSamagra_Family_ID(_tmpSamagra_Family_ID);
        final String _tmpHead_Name;
        _tmpHead_Name = _cursor.getString(_cursorIndexOfHeadName);
        _item.setHead_Name(_tmpHead_Name);
        final String _tmpAadhar_Number;
        _tmpAadhar_Number = _cursor.getString(_cursorIndexOfAadharNumber);
        _item.setAadhar_Number(_tmpAadhar_Number);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpCard_Category;
        _tmpCard_Category = _cursor.getInt(_cursorIndexOfCardCategory);
        _item.setCard_Category(_tmpCard_Category);
        final int _tmpCast_Category;
        _tmpCast_Category = _cursor.getInt(_cursorIndexOfCastCategory);
        _item.setCast_Category(_tmpCast_Category);
        final boolean _tmpIs_Household_Eligible_For_Incentive_Amount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHouseholdEligibleForIncentiveAmount);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIs_Household_Eligible_For_Incentive_Amount = _tmp != 0;
        _item.setIs_Household_Eligible_For_Incentive_Amount(_tmpIs_Household_Eligible_For_Incentive_Amount);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpSwachagrahiId;
        _tmpSwachagrahiId = _cursor.getString(_cursorIndexOfSwachagrahiId);
        _item.setSwachagrahiId(_tmpSwachagrahiId);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_1 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when row
      // mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
