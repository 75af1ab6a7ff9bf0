/*
 * Stores and reads ToiletConstructionProgress rows in a Room database. A prepared INSERT OR
 * REPLACE statement, built once in the constructor, writes entities field by field, and raw SELECT
 * queries rebuild entities from cursors. The insert methods wrap the shared insertion adapter in a
 * transaction. Each query method acquires a pooled RoomSQLiteQuery, binds its arguments by
 * position, reads the cursor, and then closes the cursor and releases the query in a finally
 * block. The only shared state is the database handle and the two statement holders, so the
 * constructor must finish before any method runs.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps every column by hand. The column list in the INSERT text, the bind indexes and the cursor
 * column names must stay in step, because a mismatch can put values into the wrong columns.
 */
public final class ToiletProgressDaoImpl implements ToiletConstructionProgressDao {
  /**
   * Handle used for transactions and queries. Both statement holders are bound to this same
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the reusable insert statement. For each entity it runs bind() and then executes the
   * statement.
   */
  private final EntityInsertionAdapter<ToiletConstructionProgress> __insertionAdapterOfToiletConstructionProgress;

  /**
   * Wraps the DELETE text below. Its one placeholder, at index 1, takes a VillageId.
   */
  private final SharedSQLiteStatement __deletionAdapterOfToiletConstructionProgress;

  /**
   * Builds both statement holders up front. The SQL text is compiled later, when a statement is
   * first used.
   */
  public ToiletProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToiletConstructionProgress = new EntityInsertionAdapter<ToiletConstructionProgress>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a primary or
        // unique key and write the new one. nullif(?, 0) turns an id of 0 into NULL before storing
        // it. The 22 placeholders match bind indexes 1 to 22 in the order of the column list.
        return "INSERT OR REPLACE INTO `ToiletConstructionProgress`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Samagra_Family_ID`,`Head_Name`,`benefPhotoPath`,`IMIS`,`Manufactured`,`Geo_tagging`,`Is_Payment_Beneficiary_Agency`,`Amount_to_be_paid_to_Swachhagrahi`,`lat`,`lon`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToiletConstructionProgress value) {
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
        // Index 6 is the placeholder wrapped in nullif. For example, id 0 is stored as NULL and id
        // 15 is stored as 15.
        stmt.bindLong(6, value.getId());
        // The family id is bound as a long, so it keeps its full range.
        stmt.bindLong(7, value.getSamagra_Family_ID());
        if (value.getHead_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHead_Name());
        }
        if (value.getBenefPhotoPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBenefPhotoPath());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. The readers below turn any
        // non-zero value back into true.
        _tmp = value.isIMIS() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isManufactured() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isGeo_tagging() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isIs_Payment_Beneficiary_Agency() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // Amount, latitude and longitude are bound as doubles. The readers get them back with
        // getDouble.
        stmt.bindDouble(14, value.getAmount_to_be_paid_to_Swachhagrahi());
        stmt.bindDouble(15, value.getLat());
        stmt.bindDouble(16, value.getLon());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInsert_IP());
        }
        // CRUD_By is a primitive long, so it is never NULL in rows written here. The queries below
        // filter on it.
        stmt.bindLong(18, value.getCRUD_By());
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIMEI());
        }
        final int _tmp_4;
        _tmp_4 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(21, _tmp_4);
        // insertDate fills the last placeholder, index 22, as a long.
        stmt.bindLong(22, value.getInsertDate());
      }
    };
    this.__deletionAdapterOfToiletConstructionProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows of the given village whose isUploaded flag is 0. Rows flagged 1 are
        // kept.
        return "DELETE FROM ToiletConstructionProgress where VillageId=? and isUploaded=0";
      }
    };
  }

  @Override
  public void insertAll(List<ToiletConstructionProgress> progresses) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfToiletConstructionProgress.insert(progresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ToiletConstructionProgress progress) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfToiletConstructionProgress.insert(progress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ToiletConstructionProgress> getByTimestamp(long crudBy) {
    final String _sql = "SELECT * FROM ToiletConstructionProgress where CRUD_By=?";
    // Takes a pooled query with one argument slot. It must be released exactly once, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    // The cursor comes from the same database. It is read fully before the finally block closes
    // it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a schema mismatch fails before any row
      // is read.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSamagraFamilyID = _cursor.getColumnIndexOrThrow("Samagra_Family_ID");
      final int _cursorIndexOfHeadName = _cursor.getColumnIndexOrThrow("Head_Name");
      final int _cursorIndexOfBenefPhotoPath = _cursor.getColumnIndexOrThrow("benefPhotoPath");
      final int _cursorIndexOfIMIS = _cursor.getColumnIndexOrThrow("IMIS");
      final int _cursorIndexOfManufactured = _cursor.getColumnIndexOrThrow("Manufactured");
      final int _cursorIndexOfGeoTagging = _cursor.getColumnIndexOrThrow("Geo_tagging");
      final int _cursorIndexOfIsPaymentBeneficiaryAgency = _cursor.getColumnIndexOrThrow("Is_Payment_Beneficiary_Agency");
      final int _cursorIndexOfAmountToBePaidToSwachhagrahi = _cursor.getColumnIndexOrThrow("Amount_to_be_paid_to_Swachhagrahi");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // getCount sizes the list to the number of matching rows, so it does not have to grow.
      final List<ToiletConstructionProgress> _result = new ArrayList<ToiletConstructionProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToiletConstructionProgress _item;
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        // CRUD_By is given to the constructor. Every other column is applied through a setter.
        _item = new ToiletConstructionProgress(_tmpCRUD_By);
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
        final String _tmpBenefPhotoPath;
        _tmpBenefPhotoPath = _cursor.getString(_cursorIndexOfBenefPhotoPath);
        _item.setBenefPhotoPath(_tmpBenefPhotoPath);
        final boolean _tmpIMIS;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIMIS);
        // Turns the stored integer back into a flag. For example, 1 gives true and 0 gives false.
        _tmpIMIS = _tmp != 0;
        _item.setIMIS(_tmpIMIS);
        final boolean _tmpManufactured;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManufactured);
        _tmpManufactured = _tmp_1 != 0;
        _item.setManufactured(_tmpManufactured);
        final boolean _tmpGeo_tagging;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGeoTagging);
        _tmpGeo_tagging = _tmp_2 != 0;
        _item.setGeo_tagging(_tmpGeo_tagging);
        final boolean _tmpIs_Payment_Beneficiary_Agency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentBeneficiaryAgency);
        _tmpIs_Payment_Beneficiary_Agency = _tmp_3 != 0;
        _item.setIs_Payment_Beneficiary_Agency(_tmpIs_Payment_Beneficiary_Agency);
        final double _tmpAmount_to_be_paid_to_Swachhagrahi;
        // The amount comes back as a double, to match the bindDouble used on insert.
        _tmpAmount_to_be_paid_to_Swachhagrahi = _cursor.getDouble(_cursorIndexOfAmountToBePaidToSwachhagrahi);
        _item.setAmount_to_be_paid_to_Swachhagrahi(_tmpAmount_to_be_paid_to_Swachhagrahi);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_4 != 0;
        // The isUploaded column feeds setUploaded, not a setter named after the column.
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so cleanup happens after the
      // list is complete.
      return _result;
    } finally {
      // Closing the cursor first and then releasing the query returns the query to Room's pool.
      // Both steps run on a normal return and on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByIdAndTimestamp(int id, long lastSyncTimestamp) {
    final String _sql = "SELECT Count(*) FROM ToiletConstructionProgress where VillageId=? and Samagra_Family_ID=? and Manufactured=1";
    // Takes a pooled query with two argument slots, filled at indexes 1 and 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastSyncTimestamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Count(*) always returns exactly one row, even when nothing matches. So the else branch is
      // only a fallback that yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the count succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSinceTimestamp(long timestamp) {
    final String _sql = "SELECT Count(*) FROM ToiletConstructionProgress where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument fills the CRUD_By placeholder.
    _statement.bindLong(_argIndex, timestamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Count(*) is read from column 0 of the single result row.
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

  @Override
  public  int countUntilTimestamp(long timestamp) {
    final String _sql = "SELECT Count(*) FROM ToiletConstructionProgress where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the same way as countSinceTimestamp. Only the isUploaded literal differs.
    _statement.bindLong(_argIndex, timestamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<ToiletConstructionProgress> getByIdAndTimestamp(int id, long lastSyncTimestamp) {
    final String _sql = "SELECT * FROM ToiletConstructionProgress where VillageId=? and Samagra_Family_ID=? Order By Manufactured";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id fills the VillageId placeholder at index 1.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // lastSyncTimestamp fills the Samagra_Family_ID placeholder at index 2.
    _statement.bindLong(_argIndex, lastSyncTimestamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookups repeat those in getByTimestamp. A column renamed in the table must be
      // changed in both methods.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSamagraFamilyID = _cursor.getColumnIndexOrThrow("Samagra_Family_ID");
      final int _cursorIndexOfHeadName = _cursor.getColumnIndexOrThrow("Head_Name");
      final int _cursorIndexOfBenefPhotoPath = _cursor.getColumnIndexOrThrow("benefPhotoPath");
      final int _cursorIndexOfIMIS = _cursor.getColumnIndexOrThrow("IMIS");
      final int _cursorIndexOfManufactured = _cursor.getColumnIndexOrThrow("Manufactured");
      final int _cursorIndexOfGeoTagging = _cursor.getColumnIndexOrThrow("Geo_tagging");
      final int _cursorIndexOfIsPaymentBeneficiaryAgency = _cursor.getColumnIndexOrThrow("Is_Payment_Beneficiary_Agency");
      final int _cursorIndexOfAmountToBePaidToSwachhagrahi = _cursor.getColumnIndexOrThrow("Amount_to_be_paid_to_Swachhagrahi");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // Preallocated from the cursor count, as in getByTimestamp.
      final List<ToiletConstructionProgress> _result = new ArrayList<ToiletConstructionProgress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ToiletConstructionProgress _item;
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        // The mapping matches getByTimestamp field for field. Change both together so the two
        // queries return entities built the same way.
        _item = new ToiletConstructionProgress(_tmpCRUD_By);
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
        final String _tmpBenefPhotoPath;
        _tmpBenefPhotoPath = _cursor.getString(_cursorIndexOfBenefPhotoPath);
        _item.setBenefPhotoPath(_tmpBenefPhotoPath);
        final boolean _tmpIMIS;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIMIS);
        _tmpIMIS = _tmp != 0;
        _item.setIMIS(_tmpIMIS);
        final boolean _tmpManufactured;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfManufactured);
        // Any non-zero Manufactured value maps to true, which is also the condition the count
        // query tests as 1.
        _tmpManufactured = _tmp_1 != 0;
        _item.setManufactured(_tmpManufactured);
        final boolean _tmpGeo_tagging;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGeoTagging);
        _tmpGeo_tagging = _tmp_2 != 0;
        _item.setGeo_tagging(_tmpGeo_tagging);
        final boolean _tmpIs_Payment_Beneficiary_Agency;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPaymentBeneficiaryAgency);
        _tmpIs_Payment_Beneficiary_Agency = _tmp_3 != 0;
        _item.setIs_Payment_Beneficiary_Agency(_tmpIs_Payment_Beneficiary_Agency);
        final double _tmpAmount_to_be_paid_to_Swachhagrahi;
        _tmpAmount_to_be_paid_to_Swachhagrahi = _cursor.getDouble(_cursorIndexOfAmountToBePaidToSwachhagrahi);
        _item.setAmount_to_be_paid_to_Swachhagrahi(_tmpAmount_to_be_paid_to_Swachhagrahi);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsUploaded);
        // The upload flag is restored with the same non-zero rule used for the other flags.
        _tmpIsUploaded = _tmp_4 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      // The sort order from the query survives because rows are appended in cursor order.
      return _result;
    } finally {
      // Cleanup mirrors getByTimestamp: the cursor is closed and the pooled query released on
      // every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
