/*
 * Stores AnganwadiEntry rows in a Room database and reads them back. Every write goes through one
 * insertion adapter whose bind step copies entity getters onto the numbered placeholders of an
 * INSERT OR REPLACE, and each write call runs in its own transaction. Each read binds one integer
 * filter (CRUD_By or VillageId) into a pooled query. It then either copies every column of each
 * matching row into a new AnganwadiEntry through its setters, or returns a single COUNT. The
 * isUploaded column, written as 1 or 0, separates uploaded rows from pending ones for the two
 * CRUD_By counts and for the prepared per-village delete.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * All three fields are assigned once in the constructor and never reassigned, so the adapter and
 * the delete statement stay tied to the database passed in there.
 */
@SuppressWarnings("unchecked")
public final class AnganwadiEntryDaoImpl implements AnganwadiEntryDao {
  /**
   * Database that every statement and query here runs against; it also supplies the begin,
   * mark-successful and end calls that frame each insert.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT text once and fills its placeholders per entity; insert(list) runs it once
   * for each element of the list.
   */
  private final EntityInsertionAdapter<AnganwadiEntry> __insertionAdapterOfAnganwadiEntry;

  /**
   * Removes only the pending rows (isUploaded=0) of one village and leaves uploaded rows in place;
   * the VillageId placeholder is its single argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AnganwadiEntryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnganwadiEntry = new EntityInsertionAdapter<AnganwadiEntry>(__db) {
      @Override
      public String createQuery() {
        // The 20 column names and 20 placeholders must keep the same order as the indices used in
        // bind. nullif(?, 0) turns an id of 0 into NULL, so an entity still holding id 0 is
        // inserted without an explicit key value; any other id is written as given. Through OR
        // REPLACE, a row that collides on a unique or primary key is deleted and rewritten instead
        // of the insert failing.
        return "INSERT OR REPLACE INTO `AnganwadiEntry`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Institution_Name`,`No_students`,`Is_toilet_available`,`Is_toilet_usable`,`wet_waste_disposal_type_id`,`dry_waste_disposal_type_id`,`gray_water_disposal_type_id`,`black_water_disposal_type_id`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnganwadiEntry value) {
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
        // Placeholder 6 is the argument of nullif, so an id of 0 bound here is stored as NULL
        // rather than 0.
        stmt.bindLong(6, value.getId());
        if (value.getInstitution_Name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInstitution_Name());
        }
        stmt.bindLong(8, value.getNo_students());
        // Booleans are stored as integers, with true as 1 and false as 0; the readers below treat
        // any nonzero value as true.
        final int _tmp;
        _tmp = value.isIs_toilet_available() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_toilet_usable() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getWet_waste_disposal_type_id());
        stmt.bindLong(12, value.getDry_waste_disposal_type_id());
        stmt.bindLong(13, value.getGray_water_disposal_type_id());
        stmt.bindLong(14, value.getBlack_water_disposal_type_id());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInsert_IP());
        }
        stmt.bindLong(16, value.getCRUD_By());
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIMEI());
        }
        // The count queries and the delete statement compare isUploaded literally with 1 or 0.
        // Writing the flag any other way would leave the row out of both counts, and the delete
        // would never remove it.
        final int _tmp_2;
        _tmp_2 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // insertDate is stored as a plain long with no conversion and read back with getLong, so
        // the value round-trips unchanged.
        stmt.bindLong(20, value.getInsertDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AnganwadiEntry where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AnganwadiEntry> list) {
    // One transaction covers the whole list. If any element's insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back, so no row from the list
    // is kept. An empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnganwadiEntry.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AnganwadiEntry model) {
    // Same pattern for a single entity: if the insert fails, endTransaction rolls back and the
    // table is left as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnganwadiEntry.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row whose CRUD_By equals the argument, whatever its upload state. The filter is
   * an exact match on CRUD_By, and insertDate is not consulted. No match gives an empty list, not
   * null.
   */
  @Override
  public List<AnganwadiEntry> getByTimestamp(long CRUD_By) {
    final String _sql = "SELECT * FROM AnganwadiEntry where CRUD_By=?";
    // acquire hands out a pooled query object with room for one argument. The finally block closes
    // the cursor and releases the query back to the pool, even if mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, CRUD_By);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop. If a column is absent,
      // getColumnIndexOrThrow throws IllegalArgumentException instead of a wrong column being
      // read.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInstitutionName = _cursor.getColumnIndexOrThrow("Institution_Name");
      final int _cursorIndexOfNoStudents = _cursor.getColumnIndexOrThrow("No_students");
      final int _cursorIndexOfIsToiletAvailable = _cursor.getColumnIndexOrThrow("Is_toilet_available");
      final int _cursorIndexOfIsToiletUsable = _cursor.getColumnIndexOrThrow("Is_toilet_usable");
      final int _cursorIndexOfWetWasteDisposalTypeId = _cursor.getColumnIndexOrThrow("wet_waste_disposal_type_id");
      final int _cursorIndexOfDryWasteDisposalTypeId = _cursor.getColumnIndexOrThrow("dry_waste_disposal_type_id");
      final int _cursorIndexOfGrayWaterDisposalTypeId = _cursor.getColumnIndexOrThrow("gray_water_disposal_type_id");
      final int _cursorIndexOfBlackWaterDisposalTypeId = _cursor.getColumnIndexOrThrow("black_water_disposal_type_id");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // The initial capacity is the cursor's row count, so the list never has to grow while it is
      // being filled.
      final List<AnganwadiEntry> _result = new ArrayList<AnganwadiEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnganwadiEntry _item;
        // CRUD_By is the only value given to the constructor. Every other column is then copied in
        // through setters, which overwrite whatever defaults the constructor set for those fields.
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new AnganwadiEntry(_tmpCRUD_By);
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
        final String _tmpInstitution_Name;
        _tmpInstitution_Name = _cursor.getString(_cursorIndexOfInstitutionName);
        _item.setInstitution_Name(_tmpInstitution_Name);
        final int _tmpNo_students;
        _tmpNo_students = _cursor.getInt(_cursorIndexOfNoStudents);
        _item.setNo_students(_tmpNo_students);
        final boolean _tmpIs_toilet_available;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsToiletAvailable);
        // Decodes the stored integer: 1 becomes true and 0 becomes false, and any other nonzero
        // value also becomes true.
        _tmpIs_toilet_available = _tmp != 0;
        _item.setIs_toilet_available(_tmpIs_toilet_available);
        final boolean _tmpIs_toilet_usable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsToiletUsable);
        _tmpIs_toilet_usable = _tmp_1 != 0;
        _item.setIs_toilet_usable(_tmpIs_toilet_usable);
        final int _tmpWet_waste_disposal_type_id;
        _tmpWet_waste_disposal_type_id = _cursor.getInt(_cursorIndexOfWetWasteDisposalTypeId);
        _item.setWet_waste_disposal_type_id(_tmpWet_waste_disposal_type_id);
        final int _tmpDry_waste_disposal_type_id;
        _tmpDry_waste_disposal_type_id = _cursor.getInt(_cursorIndexOfDryWasteDisposalTypeId);
        _item.setDry_waste_disposal_type_id(_tmpDry_waste_disposal_type_id);
        final int _tmpGray_water_disposal_type_id;
        _tmpGray_water_disposal_type_id = _cursor.getInt(_cursorIndexOfGrayWaterDisposalTypeId);
        _item.setGray_water_disposal_type_id(_tmpGray_water_disposal_type_id);
        final int _tmpBlack_water_disposal_type_id;
        _tmpBlack_water_disposal_type_id = _cursor.getInt(_cursorIndexOfBlackWaterDisposalTypeId);
        _item.setBlack_water_disposal_type_id(_tmpBlack_water_disposal_type_id);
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
        final int _tmp_2;
        // The decoded flag goes into setUploaded, so the entry keeps the state that decides which
        // count includes it and whether the delete may remove it.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_2 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows already uploaded (isUploaded=1) for one CRUD_By. The argument is compared only
   * with the CRUD_By column.
   */
  @Override
  public int countSinceTimestamp(long currentTimestamp) {
    final String _sql = "SELECT Count(*) FROM AnganwadiEntry where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimestamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even when nothing matches, so moveToFirst normally
      // succeeds and yields 0 in that case. The else branch only covers a cursor that has no rows
      // at all.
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
   * Counts pending rows (isUploaded=0) for the same CRUD_By. For rows written through this class,
   * adding this to the uploaded count gives the size of getByTimestamp's list, e.g. 3 uploaded
   * plus 2 pending gives 5 rows.
   */
  @Override
  public int countUntilTimestamp(long currentTimestamp) {
    final String _sql = "SELECT Count(*) FROM AnganwadiEntry where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimestamp);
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
   * Counts every row of one village in both upload states; the int argument widens to long in
   * bindLong without loss.
   */
  @Override
  public int countByVillageId(int villageId) {
    final String _sql = "SELECT Count(*) FROM AnganwadiEntry where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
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
   * Returns every row of one village, uploaded or pending, mapped column by column as in
   * getByTimestamp. An unknown VillageId yields an empty list.
   */
  @Override
  public List<AnganwadiEntry> get(int villageId) {
    final String _sql = "SELECT * FROM AnganwadiEntry where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInstitutionName = _cursor.getColumnIndexOrThrow("Institution_Name");
      final int _cursorIndexOfNoStudents = _cursor.getColumnIndexOrThrow("No_students");
      final int _cursorIndexOfIsToiletAvailable = _cursor.getColumnIndexOrThrow("Is_toilet_available");
      final int _cursorIndexOfIsToiletUsable = _cursor.getColumnIndexOrThrow("Is_toilet_usable");
      final int _cursorIndexOfWetWasteDisposalTypeId = _cursor.getColumnIndexOrThrow("wet_waste_disposal_type_id");
      final int _cursorIndexOfDryWasteDisposalTypeId = _cursor.getColumnIndexOrThrow("dry_waste_disposal_type_id");
      final int _cursorIndexOfGrayWaterDisposalTypeId = _cursor.getColumnIndexOrThrow("gray_water_disposal_type_id");
      final int _cursorIndexOfBlackWaterDisposalTypeId = _cursor.getColumnIndexOrThrow("black_water_disposal_type_id");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<AnganwadiEntry> _result = new ArrayList<AnganwadiEntry>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; an empty
      // result skips the loop and returns the empty list.
      while(_cursor.moveToNext()) {
        final AnganwadiEntry _item;
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new AnganwadiEntry(_tmpCRUD_By);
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
        final String _tmpInstitution_Name;
        _tmpInstitution_Name = _cursor.getString(_cursorIndexOfInstitutionName);
        _item.setInstitution_Name(_tmpInstitution_Name);
        final int _tmpNo_students;
        _tmpNo_students = _cursor.getInt(_cursorIndexOfNoStudents);
        _item.setNo_students(_tmpNo_students);
        final boolean _tmpIs_toilet_available;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsToiletAvailable);
        _tmpIs_toilet_available = _tmp != 0;
        _item.setIs_toilet_available(_tmpIs_toilet_available);
        final boolean _tmpIs_toilet_usable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsToiletUsable);
        _tmpIs_toilet_usable = _tmp_1 != 0;
        _item.setIs_toilet_usable(_tmpIs_toilet_usable);
        final int _tmpWet_waste_disposal_type_id;
        _tmpWet_waste_disposal_type_id = _cursor.getInt(_cursorIndexOfWetWasteDisposalTypeId);
        _item.setWet_waste_disposal_type_id(_tmpWet_waste_disposal_type_id);
        final int _tmpDry_waste_disposal_type_id;
        _tmpDry_waste_disposal_type_id = _cursor.getInt(_cursorIndexOfDryWasteDisposalTypeId);
        _item.setDry_waste_disposal_type_id(_tmpDry_waste_disposal_type_id);
        final int _tmpGray_water_disposal_type_id;
        _tmpGray_water_disposal_type_id = _cursor.getInt(_cursorIndexOfGrayWaterDisposalTypeId);
        _item.setGray_water_disposal_type_id(_tmpGray_water_disposal_type_id);
        final int _tmpBlack_water_disposal_type_id;
        _tmpBlack_water_disposal_type_id = _cursor.getInt(_cursorIndexOfBlackWaterDisposalTypeId);
        _item.setBlack_water_disposal_type_id(_tmpBlack_water_disposal_type_id);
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_2 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup calls sit in finally, so the cursor is closed and the pooled query returned
      // even when the method exits by an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
