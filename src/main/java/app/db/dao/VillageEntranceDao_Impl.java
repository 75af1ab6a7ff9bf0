/*
 * Keeps village survey records in a local SQLite table through Room and converts each
 * VillageEntrance object to and from a row of 28 columns. Writes go through one insertion adapter
 * that replaces any row whose key conflicts, and each write runs inside its own transaction. Reads
 * select rows by creator id (CRUD_By), by VillageId, or by the isUploaded flag, and rebuild
 * objects column by column. Boolean fields are stored as the integers 1 and 0 and read back as
 * "nonzero means true". Every query borrows a pooled statement and, in a finally block, closes its
 * cursor and returns the statement.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation of VillageEntranceDao. All of its state is fixed in the
 * constructor, and every method goes through the same RoomDatabase.
 */
public final class VillageEntranceDao_Impl implements VillageEntranceDao {
  /**
   * Database handle used for all transactions and queries. The statements built below are tied to
   * this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT statement and copies one VillageEntrance's fields into its placeholders.
   * Both insert and insertAll share it.
   */
  private final EntityInsertionAdapter<VillageEntrance> __insertionAdapterOfVillageEntrance;

  /**
   * Reusable statement that deletes the rows of one village whose isUploaded is 0, so rows already
   * marked uploaded are kept.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVillageEntry;

  /**
   * Only supplies the SQL text and binding logic for the two statements. The statements themselves
   * are compiled by Room when they are first used, not here.
   */
  public VillageEntranceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageEntrance = new EntityInsertionAdapter<VillageEntrance>(__db) {
      @Override
      public String createQuery() {
        // The 28 column names line up by position with the 28 placeholders and with bind indexes 1
        // to 28 below. To add a column, add its name, a "?" and a bind call at the same position.
        // OR REPLACE means that inserting an entity whose key already exists deletes the old row
        // and writes the new one in full, rather than failing.
        return "INSERT OR REPLACE INTO `VillageEntrance`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`No_Of_Village_Ward`,`Village_Population`,`Number_of_households`,`Number_of_households_with_Toilet`,`Number_of_households_without_toilet`,`Number_of_unusable_toilets`,`Number_of_toilets_with_septic_tank`,`Number_of_toilets_with_onepit`,`Is_CSC_constructed`,`Number_of_CSC_constructed`,`Number_of_Schools`,`Number_of_Anganwadis`,`Is_GP_Bhawan_exists`,`Number_of_hotels_dhabas`,`Is_Weekly_HaatBazar`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`lat`,`lon`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VillageEntrance value) {
        // GPId and VillageId are primitives, so they are bound directly and can never be NULL in a
        // row written here.
        stmt.bindLong(1, value.getGPId());
        stmt.bindLong(2, value.getVillageId());
        // String fields bind NULL explicitly, because Android's statement bindString rejects a
        // null argument. A null name is stored as SQL NULL and read back as null.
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
        // The count fields are primitive ints, widened to long for binding. A missing count is
        // therefore stored as 0, never NULL.
        stmt.bindLong(6, value.getNo_Of_Village_Ward());
        stmt.bindLong(7, value.getVillage_Population());
        stmt.bindLong(8, value.getNumber_of_households());
        stmt.bindLong(9, value.getNumber_of_households_with_Toilet());
        stmt.bindLong(10, value.getNumber_of_households_without_toilet());
        stmt.bindLong(11, value.getNumber_of_unusable_toilets());
        stmt.bindLong(12, value.getNumber_of_toilets_with_septic_tank());
        stmt.bindLong(13, value.getNumber_of_toilets_with_onepit());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The read paths treat any nonzero
        // value as true, so 1 maps back to true.
        _tmp = value.isIs_CSC_constructed() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getNumber_of_CSC_constructed());
        stmt.bindLong(16, value.getNumber_of_Schools());
        stmt.bindLong(17, value.getNumber_of_Anganwadis());
        final int _tmp_1;
        _tmp_1 = value.isIs_GP_Bhawan_exists() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        stmt.bindLong(19, value.getNumber_of_hotels_dhabas());
        final int _tmp_2;
        _tmp_2 = value.isIs_Weekly_HaatBazar() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getInsert_IP() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getInsert_IP());
        }
        // CRUD_By is a primitive long. The getByCrudBy and count queries filter on this column.
        stmt.bindLong(22, value.getCRUD_By());
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIMEI());
        }
        // Latitude and longitude are bound as doubles (SQLite REAL), so a position round-trips
        // without converting to text.
        stmt.bindDouble(25, value.getLat());
        stmt.bindDouble(26, value.getLon());
        final int _tmp_3;
        // isUploaded is written only as 0 or 1. The count queries compare against exactly these
        // literals, so each stored row falls under exactly one of countByCrudBy and
        // countPendingByCrudBy.
        _tmp_3 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        // insertDate is stored as a long, as whatever number the entity holds. It is read back
        // with getLong and no conversion.
        stmt.bindLong(28, value.getInsertDate());
      }
    };
    this.__preparedStmtOfDeleteAllVillageEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VillageEntrance where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<VillageEntrance> villageEntries) {
    // Writes the whole list in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so no rows are written. For example, in a list of 3
    // where the third fails, none of the 3 are saved. An empty list opens and commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageEntrance.insert(villageEntries);
      // This must stay the last step in the try block. endTransaction in finally commits only if
      // the transaction was marked successful here.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VillageEntrance villageEntrance) {
    // A single row is also wrapped in a transaction, so an insert that fails partway leaves
    // nothing behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageEntrance.insert(villageEntrance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VillageEntrance> getByCrudBy(final long crudBy) {
    final String _sql = "SELECT * FROM VillageEntrance where CRUD_By=?";
    // The pooled query object is sized for one argument. It must be released in finally so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    // Runs the query synchronously on the calling thread. The cursor is read row by row below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, for example when the table schema does not match these names.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNoOfVillageWard = _cursor.getColumnIndexOrThrow("No_Of_Village_Ward");
      final int _cursorIndexOfVillagePopulation = _cursor.getColumnIndexOrThrow("Village_Population");
      final int _cursorIndexOfNumberOfHouseholds = _cursor.getColumnIndexOrThrow("Number_of_households");
      final int _cursorIndexOfNumberOfHouseholdsWithToilet = _cursor.getColumnIndexOrThrow("Number_of_households_with_Toilet");
      final int _cursorIndexOfNumberOfHouseholdsWithoutToilet = _cursor.getColumnIndexOrThrow("Number_of_households_without_toilet");
      final int _cursorIndexOfNumberOfUnusableToilets = _cursor.getColumnIndexOrThrow("Number_of_unusable_toilets");
      final int _cursorIndexOfNumberOfToiletsWithSepticTank = _cursor.getColumnIndexOrThrow("Number_of_toilets_with_septic_tank");
      final int _cursorIndexOfNumberOfToiletsWithOnepit = _cursor.getColumnIndexOrThrow("Number_of_toilets_with_onepit");
      final int _cursorIndexOfIsCSCConstructed = _cursor.getColumnIndexOrThrow("Is_CSC_constructed");
      final int _cursorIndexOfNumberOfCSCConstructed = _cursor.getColumnIndexOrThrow("Number_of_CSC_constructed");
      final int _cursorIndexOfNumberOfSchools = _cursor.getColumnIndexOrThrow("Number_of_Schools");
      final int _cursorIndexOfNumberOfAnganwadis = _cursor.getColumnIndexOrThrow("Number_of_Anganwadis");
      final int _cursorIndexOfIsGPBhawanExists = _cursor.getColumnIndexOrThrow("Is_GP_Bhawan_exists");
      final int _cursorIndexOfNumberOfHotelsDhabas = _cursor.getColumnIndexOrThrow("Number_of_hotels_dhabas");
      final int _cursorIndexOfIsWeeklyHaatBazar = _cursor.getColumnIndexOrThrow("Is_Weekly_HaatBazar");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // The list is sized to the cursor's row count, so adding the rows does not grow the list.
      final List<VillageEntrance> _result = new ArrayList<VillageEntrance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VillageEntrance _item;
        // CRUD_By is read first because the VillageEntrance constructor requires it. All other
        // fields are filled in afterwards through setters.
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new VillageEntrance(_tmpCRUD_By);
        _item.setGPId(_cursor.getInt(_cursorIndexOfGPId));
        _item.setVillageId(_cursor.getInt(_cursorIndexOfVillageId));
        // getString returns null for a NULL column, so text fields stored as NULL come back as
        // null.
        _item.setGpName(_cursor.getString(_cursorIndexOfGpName));
        _item.setVillageName(_cursor.getString(_cursorIndexOfVillageName));
        _item.setIdOnServer(_cursor.getString(_cursorIndexOfIdOnServer));
        _item.setNo_Of_Village_Ward(_cursor.getInt(_cursorIndexOfNoOfVillageWard));
        _item.setVillage_Population(_cursor.getInt(_cursorIndexOfVillagePopulation));
        _item.setNumber_of_households(_cursor.getInt(_cursorIndexOfNumberOfHouseholds));
        _item.setNumber_of_households_with_Toilet(_cursor.getInt(_cursorIndexOfNumberOfHouseholdsWithToilet));
        _item.setNumber_of_households_without_toilet(_cursor.getInt(_cursorIndexOfNumberOfHouseholdsWithoutToilet));
        _item.setNumber_of_unusable_toilets(_cursor.getInt(_cursorIndexOfNumberOfUnusableToilets));
        _item.setNumber_of_toilets_with_septic_tank(_cursor.getInt(_cursorIndexOfNumberOfToiletsWithSepticTank));
        _item.setNumber_of_toilets_with_onepit(_cursor.getInt(_cursorIndexOfNumberOfToiletsWithOnepit));
        final boolean _tmpIs_CSC_constructed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCSCConstructed);
        // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false.
        _tmpIs_CSC_constructed = _tmp != 0;
        _item.setIs_CSC_constructed(_tmpIs_CSC_constructed);
        _item.setNumber_of_CSC_constructed(_cursor.getInt(_cursorIndexOfNumberOfCSCConstructed));
        _item.setNumber_of_Schools(_cursor.getInt(_cursorIndexOfNumberOfSchools));
        _item.setNumber_of_Anganwadis(_cursor.getInt(_cursorIndexOfNumberOfAnganwadis));
        final boolean _tmpIs_GP_Bhawan_exists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGPBhawanExists);
        _tmpIs_GP_Bhawan_exists = _tmp_1 != 0;
        _item.setIs_GP_Bhawan_exists(_tmpIs_GP_Bhawan_exists);
        _item.setNumber_of_hotels_dhabas(_cursor.getInt(_cursorIndexOfNumberOfHotelsDhabas));
        final boolean _tmpIs_Weekly_HaatBazar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWeeklyHaatBazar);
        _tmpIs_Weekly_HaatBazar = _tmp_2 != 0;
        _item.setIs_Weekly_HaatBazar(_tmpIs_Weekly_HaatBazar);
        _item.setInsert_IP(_cursor.getString(_cursorIndexOfInsertIP));
        _item.setSwachagrahiId(_cursor.getString(_cursorIndexOfSwachagrahiId));
        _item.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
        // Coordinates are read as doubles, matching the bindDouble calls in the insertion adapter.
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        final boolean _tmpIsUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_3 != 0;
        // Restores the upload flag. The rest of the file relies on this flag to separate pending
        // rows from uploaded ones.
        _item.setUploaded(_tmpIsUploaded);
        _item.setInsertDate(_cursor.getLong(_cursorIndexOfInsertDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to the pool even if mapping throws, for
      // example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByCrudBy(final long crudby) {
    final String _sql = "SELECT Count(*) FROM VillageEntrance where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudby);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so moveToFirst normally succeeds. The 0 fallback
      // only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        // Column 0 is the count itself. getInt is enough for any realistic number of rows.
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
  public int countPendingByCrudBy(final long crudby) {
    final String _sql = "SELECT Count(*) FROM VillageEntrance where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudby);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // As with the uploaded count, the single aggregate row gives the count in column 0, and an
        // empty cursor falls back to 0.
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
  public VillageEntrance get(final int villageId) {
    final String _sql = "SELECT * FROM VillageEntrance where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int villageId is widened to long for binding. The comparison still matches the integer
    // stored by bindLong.
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNoOfVillageWard = _cursor.getColumnIndexOrThrow("No_Of_Village_Ward");
      final int _cursorIndexOfVillagePopulation = _cursor.getColumnIndexOrThrow("Village_Population");
      final int _cursorIndexOfNumberOfHouseholds = _cursor.getColumnIndexOrThrow("Number_of_households");
      final int _cursorIndexOfNumberOfHouseholdsWithToilet = _cursor.getColumnIndexOrThrow("Number_of_households_with_Toilet");
      final int _cursorIndexOfNumberOfHouseholdsWithoutToilet = _cursor.getColumnIndexOrThrow("Number_of_households_without_toilet");
      final int _cursorIndexOfNumberOfUnusableToilets = _cursor.getColumnIndexOrThrow("Number_of_unusable_toilets");
      final int _cursorIndexOfNumberOfToiletsWithSepticTank = _cursor.getColumnIndexOrThrow("Number_of_toilets_with_septic_tank");
      final int _cursorIndexOfNumberOfToiletsWithOnepit = _cursor.getColumnIndexOrThrow("Number_of_toilets_with_onepit");
      final int _cursorIndexOfIsCSCConstructed = _cursor.getColumnIndexOrThrow("Is_CSC_constructed");
      final int _cursorIndexOfNumberOfCSCConstructed = _cursor.getColumnIndexOrThrow("Number_of_CSC_constructed");
      final int _cursorIndexOfNumberOfSchools = _cursor.getColumnIndexOrThrow("Number_of_Schools");
      final int _cursorIndexOfNumberOfAnganwadis = _cursor.getColumnIndexOrThrow("Number_of_Anganwadis");
      final int _cursorIndexOfIsGPBhawanExists = _cursor.getColumnIndexOrThrow("Is_GP_Bhawan_exists");
      final int _cursorIndexOfNumberOfHotelsDhabas = _cursor.getColumnIndexOrThrow("Number_of_hotels_dhabas");
      final int _cursorIndexOfIsWeeklyHaatBazar = _cursor.getColumnIndexOrThrow("Is_Weekly_HaatBazar");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final VillageEntrance _result;
      // moveToFirst returns false on an empty result, which leads to the null return, so callers
      // must check for null.
      if (_cursor.moveToFirst()) {
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        // As in the list queries, the object is constructed from CRUD_By first. Only then are the
        // remaining columns copied in, in the same order.
        _result = new VillageEntrance(_tmpCRUD_By);
        _result.setGPId(_cursor.getInt(_cursorIndexOfGPId));
        _result.setVillageId(_cursor.getInt(_cursorIndexOfVillageId));
        _result.setGpName(_cursor.getString(_cursorIndexOfGpName));
        _result.setVillageName(_cursor.getString(_cursorIndexOfVillageName));
        _result.setIdOnServer(_cursor.getString(_cursorIndexOfIdOnServer));
        _result.setNo_Of_Village_Ward(_cursor.getInt(_cursorIndexOfNoOfVillageWard));
        _result.setVillage_Population(_cursor.getInt(_cursorIndexOfVillagePopulation));
        _result.setNumber_of_households(_cursor.getInt(_cursorIndexOfNumberOfHouseholds));
        _result.setNumber_of_households_with_Toilet(_cursor.getInt(_cursorIndexOfNumberOfHouseholdsWithToilet));
        _result.setNumber_of_households_without_toilet(_cursor.getInt(_cursorIndexOfNumberOfHouseholdsWithoutToilet));
        _result.setNumber_of_unusable_toilets(_cursor.getInt(_cursorIndexOfNumberOfUnusableToilets));
        _result.setNumber_of_toilets_with_septic_tank(_cursor.getInt(_cursorIndexOfNumberOfToiletsWithSepticTank));
        _result.setNumber_of_toilets_with_onepit(_cursor.getInt(_cursorIndexOfNumberOfToiletsWithOnepit));
        final boolean _tmpIs_CSC_constructed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCSCConstructed);
        // The same rule applies here: a stored value of 0 is false and any other value is true.
        _tmpIs_CSC_constructed = _tmp != 0;
        _result.setIs_CSC_constructed(_tmpIs_CSC_constructed);
        _result.setNumber_of_CSC_constructed(_cursor.getInt(_cursorIndexOfNumberOfCSCConstructed));
        _result.setNumber_of_Schools(_cursor.getInt(_cursorIndexOfNumberOfSchools));
        _result.setNumber_of_Anganwadis(_cursor.getInt(_cursorIndexOfNumberOfAnganwadis));
        final boolean _tmpIs_GP_Bhawan_exists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGPBhawanExists);
        _tmpIs_GP_Bhawan_exists = _tmp_1 != 0;
        _result.setIs_GP_Bhawan_exists(_tmpIs_GP_Bhawan_exists);
        _result.setNumber_of_hotels_dhabas(_cursor.getInt(_cursorIndexOfNumberOfHotelsDhabas));
        final boolean _tmpIs_Weekly_HaatBazar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWeeklyHaatBazar);
        _tmpIs_Weekly_HaatBazar = _tmp_2 != 0;
        _result.setIs_Weekly_HaatBazar(_tmpIs_Weekly_HaatBazar);
        _result.setInsert_IP(_cursor.getString(_cursorIndexOfInsertIP));
        _result.setSwachagrahiId(_cursor.getString(_cursorIndexOfSwachagrahiId));
        _result.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLon(_cursor.getDouble(_cursorIndexOfLon));
        final boolean _tmpIsUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_3 != 0;
        _result.setUploaded(_tmpIsUploaded);
        // After this line the record is fully populated. The cursor is never advanced, so any
        // further matching rows are not read.
        _result.setInsertDate(_cursor.getLong(_cursorIndexOfInsertDate));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also covers the null-result
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VillageEntrance> getAllEntrances() {
    final String _sql = "SELECT * FROM VillageEntrance where isUploaded=0";
    // The query has no placeholders, so the pooled statement is acquired with an argument count of
    // 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfNoOfVillageWard = _cursor.getColumnIndexOrThrow("No_Of_Village_Ward");
      final int _cursorIndexOfVillagePopulation = _cursor.getColumnIndexOrThrow("Village_Population");
      final int _cursorIndexOfNumberOfHouseholds = _cursor.getColumnIndexOrThrow("Number_of_households");
      final int _cursorIndexOfNumberOfHouseholdsWithToilet = _cursor.getColumnIndexOrThrow("Number_of_households_with_Toilet");
      final int _cursorIndexOfNumberOfHouseholdsWithoutToilet = _cursor.getColumnIndexOrThrow("Number_of_households_without_toilet");
      final int _cursorIndexOfNumberOfUnusableToilets = _cursor.getColumnIndexOrThrow("Number_of_unusable_toilets");
      final int _cursorIndexOfNumberOfToiletsWithSepticTank = _cursor.getColumnIndexOrThrow("Number_of_toilets_with_septic_tank");
      final int _cursorIndexOfNumberOfToiletsWithOnepit = _cursor.getColumnIndexOrThrow("Number_of_toilets_with_onepit");
      final int _cursorIndexOfIsCSCConstructed = _cursor.getColumnIndexOrThrow("Is_CSC_constructed");
      final int _cursorIndexOfNumberOfCSCConstructed = _cursor.getColumnIndexOrThrow("Number_of_CSC_constructed");
      final int _cursorIndexOfNumberOfSchools = _cursor.getColumnIndexOrThrow("Number_of_Schools");
      final int _cursorIndexOfNumberOfAnganwadis = _cursor.getColumnIndexOrThrow("Number_of_Anganwadis");
      final int _cursorIndexOfIsGPBhawanExists = _cursor.getColumnIndexOrThrow("Is_GP_Bhawan_exists");
      final int _cursorIndexOfNumberOfHotelsDhabas = _cursor.getColumnIndexOrThrow("Number_of_hotels_dhabas");
      final int _cursorIndexOfIsWeeklyHaatBazar = _cursor.getColumnIndexOrThrow("Is_Weekly_HaatBazar");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<VillageEntrance> _result = new ArrayList<VillageEntrance>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and the empty
      // list is returned.
      while (_cursor.moveToNext()) {
        final VillageEntrance _item;
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new VillageEntrance(_tmpCRUD_By);
        _item.setGPId(_cursor.getInt(_cursorIndexOfGPId));
        _item.setVillageId(_cursor.getInt(_cursorIndexOfVillageId));
        _item.setGpName(_cursor.getString(_cursorIndexOfGpName));
        _item.setVillageName(_cursor.getString(_cursorIndexOfVillageName));
        _item.setIdOnServer(_cursor.getString(_cursorIndexOfIdOnServer));
        _item.setNo_Of_Village_Ward(_cursor.getInt(_cursorIndexOfNoOfVillageWard));
        _item.setVillage_Population(_cursor.getInt(_cursorIndexOfVillagePopulation));
        _item.setNumber_of_households(_cursor.getInt(_cursorIndexOfNumberOfHouseholds));
        _item.setNumber_of_households_with_Toilet(_cursor.getInt(_cursorIndexOfNumberOfHouseholdsWithToilet));
        _item.setNumber_of_households_without_toilet(_cursor.getInt(_cursorIndexOfNumberOfHouseholdsWithoutToilet));
        _item.setNumber_of_unusable_toilets(_cursor.getInt(_cursorIndexOfNumberOfUnusableToilets));
        _item.setNumber_of_toilets_with_septic_tank(_cursor.getInt(_cursorIndexOfNumberOfToiletsWithSepticTank));
        _item.setNumber_of_toilets_with_onepit(_cursor.getInt(_cursorIndexOfNumberOfToiletsWithOnepit));
        final boolean _tmpIs_CSC_constructed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCSCConstructed);
        _tmpIs_CSC_constructed = _tmp != 0;
        _item.setIs_CSC_constructed(_tmpIs_CSC_constructed);
        _item.setNumber_of_CSC_constructed(_cursor.getInt(_cursorIndexOfNumberOfCSCConstructed));
        _item.setNumber_of_Schools(_cursor.getInt(_cursorIndexOfNumberOfSchools));
        _item.setNumber_of_Anganwadis(_cursor.getInt(_cursorIndexOfNumberOfAnganwadis));
        final boolean _tmpIs_GP_Bhawan_exists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGPBhawanExists);
        _tmpIs_GP_Bhawan_exists = _tmp_1 != 0;
        _item.setIs_GP_Bhawan_exists(_tmpIs_GP_Bhawan_exists);
        _item.setNumber_of_hotels_dhabas(_cursor.getInt(_cursorIndexOfNumberOfHotelsDhabas));
        final boolean _tmpIs_Weekly_HaatBazar;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWeeklyHaatBazar);
        _tmpIs_Weekly_HaatBazar = _tmp_2 != 0;
        _item.setIs_Weekly_HaatBazar(_tmpIs_Weekly_HaatBazar);
        _item.setInsert_IP(_cursor.getString(_cursorIndexOfInsertIP));
        _item.setSwachagrahiId(_cursor.getString(_cursorIndexOfSwachagrahiId));
        _item.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        final boolean _tmpIsUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Every row here was selected with isUploaded=0, so this always sets the flag to false.
        _tmpIsUploaded = _tmp_3 != 0;
        _item.setUploaded(_tmpIsUploaded);
        _item.setInsertDate(_cursor.getLong(_cursorIndexOfInsertDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Even when an exception is thrown, the cursor is closed before its statement goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
