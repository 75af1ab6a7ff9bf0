/*
 * Stores and reads CSCProgressEntry rows in a Room database. Entries go in through one prepared
 * INSERT OR REPLACE adapter inside a transaction. SQL queries read entries back by their CRUD_By
 * value or by village, either as full objects or as counts. Each read acquires a pooled query,
 * binds its single argument, walks the cursor, then closes the cursor and releases the query. The
 * list readers map each row column by column onto a new entry and turn the stored 0/1 upload flag
 * back into a boolean. The counts split rows by the isUploaded flag or by a status value.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CscProgressEntryDao directly against the supplied RoomDatabase. The unchecked-warning
 * suppression covers the insertion adapter field, which is declared without a type argument.
 */
@SuppressWarnings("unchecked")
public final class CSCProgressDaoImpl implements CscProgressEntryDao {
  /**
   * Database on which every method runs its statements and transactions. It is supplied once,
   * through the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert for entries, built once in the constructor so that each insert call only
   * rebinds values.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCSCProgressEntry;

  /**
   * Shared delete statement that removes a village's rows still flagged as not uploaded.
   */
  private final SharedSQLiteStatement __deletionAdapter;

  /**
   * Builds the insert adapter and the delete statement once for the given database.
   */
  public CSCProgressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCSCProgressEntry = new EntityInsertionAdapter<CSCProgressEntry>(__db) {
      // The nineteen placeholders match, in order, the positions bound below. The sixth one, id,
      // is wrapped in nullif, so an id of 0 is written as NULL instead of 0. OR REPLACE makes a
      // row that clashes on an existing key overwrite that row instead of failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CSCProgressEntry`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Physical_Progress_Status_CSC`,`Complete_MonthID`,`Complete_YearID`,`photo1`,`photo2`,`lat`,`lon`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each entity field to its placeholder position. Nullable strings are checked first
      // and bound as SQL NULL when absent; numeric fields are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, CSCProgressEntry value) {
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
        // Bound as a plain number; the nullif in the query is what turns 0 into NULL.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getPhysical_Progress_Status_CSC());
        stmt.bindLong(8, value.getComplete_MonthID());
        stmt.bindLong(9, value.getComplete_YearID());
        if (value.getPhoto1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoto1());
        }
        if (value.getPhoto2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto2());
        }
        // Latitude and longitude are bound as doubles, so these columns always receive a number
        // from this adapter, never NULL.
        stmt.bindDouble(12, value.getLat());
        stmt.bindDouble(13, value.getLon());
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
        final int _tmp;
        // The upload flag is stored as an integer, true as 1 and false as 0. This matches the
        // isUploaded=0 and isUploaded=1 filters used by the delete and count queries.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindLong(19, value.getInsertDate());
      }
    };
    this.__deletionAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows of the given village with isUploaded=0, so entries already flagged
        // uploaded survive.
        final String _query = "DELETE FROM CSCProgressEntry where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the batch.
   */
  @Override
  public void insertAll(final List<CSCProgressEntry> progressEntries) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCProgressEntry.insert(progressEntries);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to a single entry.
   */
  @Override
  public void insert(final CSCProgressEntry entry) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCProgressEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every entry with this CRUD_By, uploaded or not, in the order SQLite yields them.
   * Returns an empty list when none match.
   */
  @Override
  public List<CSCProgressEntry> getByCrudBy(final long crudBy) {
    final String _sql = "SELECT * FROM CSCProgressEntry where CRUD_By=?";
    // Pooled query with one argument slot. It must be released after use, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // result lacks a column, so a renamed column fails here rather than during mapping.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPhysicalProgressStatusCSC = _cursor.getColumnIndexOrThrow("Physical_Progress_Status_CSC");
      final int _cursorIndexOfCompleteMonthID = _cursor.getColumnIndexOrThrow("Complete_MonthID");
      final int _cursorIndexOfCompleteYearID = _cursor.getColumnIndexOrThrow("Complete_YearID");
      final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
      final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // Sized from the row count so that adding the rows does not regrow the list.
      final List<CSCProgressEntry> _result = new ArrayList<CSCProgressEntry>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all on an empty cursor.
      while(_cursor.moveToNext()) {
        final CSCProgressEntry _item;
        final long _tmpCrudBy;
        _tmpCrudBy = _cursor.getLong(_cursorIndexOfCRUDBy);
        // CRUD_By is passed to the constructor; every other column is applied through setters.
        _item = new CSCProgressEntry(_tmpCrudBy);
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
        final int _tmpPhysical_Progress_Status_CSC;
        _tmpPhysical_Progress_Status_CSC = _cursor.getInt(_cursorIndexOfPhysicalProgressStatusCSC);
        _item.setPhysical_Progress_Status_CSC(_tmpPhysical_Progress_Status_CSC);
        final int _tmpComplete_MonthID;
        _tmpComplete_MonthID = _cursor.getInt(_cursorIndexOfCompleteMonthID);
        _item.setComplete_MonthID(_tmpComplete_MonthID);
        final int _tmpComplete_YearID;
        _tmpComplete_YearID = _cursor.getInt(_cursorIndexOfCompleteYearID);
        _item.setComplete_YearID(_tmpComplete_YearID);
        final String _tmpPhoto1;
        _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
        _item.setPhoto1(_tmpPhoto1);
        final String _tmpPhoto2;
        _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
        _item.setPhoto2(_tmpPhoto2);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
        _tmpIsUploaded = _tmp != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByCrudBy(final long crudBy) {
    // Counts this CRUD_By's entries that are already flagged uploaded (isUploaded=1).
    final String _sql = "SELECT Count(*) FROM CSCProgressEntry where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // A COUNT(*) query yields one row even when nothing matches, so returning 0 in the else
      // branch is only a fallback for an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
  public int countPendingByCrudBy(final long crudBy) {
    // Counterpart of countByCrudBy for entries not yet uploaded. Added together, the two counts
    // cover every row of that CRUD_By only when isUploaded holds just 0 or 1, as it does for rows
    // written by the insert adapter.
    final String _sql = "SELECT Count(*) FROM CSCProgressEntry where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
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
  public List<CSCProgressEntry> get(final int villageId) {
    // Returns all entries for one village with no filter on upload state. The row mapping matches
    // getByCrudBy column for column.
    final String _sql = "SELECT * FROM CSCProgressEntry where VillageId=?";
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
      final int _cursorIndexOfPhysicalProgressStatusCSC = _cursor.getColumnIndexOrThrow("Physical_Progress_Status_CSC");
      final int _cursorIndexOfCompleteMonthID = _cursor.getColumnIndexOrThrow("Complete_MonthID");
      final int _cursorIndexOfCompleteYearID = _cursor.getColumnIndexOrThrow("Complete_YearID");
      final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
      final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<CSCProgressEntry> _result = new ArrayList<CSCProgressEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CSCProgressEntry _item;
        final long _tmpCrudBy;
        _tmpCrudBy = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new CSCProgressEntry(_tmpCrudBy);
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
        final int _tmpPhysical_Progress_Status_CSC;
        _tmpPhysical_Progress_Status_CSC = _cursor.getInt(_cursorIndexOfPhysicalProgressStatusCSC);
        _item.setPhysical_Progress_Status_CSC(_tmpPhysical_Progress_Status_CSC);
        final int _tmpComplete_MonthID;
        _tmpComplete_MonthID = _cursor.getInt(_cursorIndexOfCompleteMonthID);
        _item.setComplete_MonthID(_tmpComplete_MonthID);
        final int _tmpComplete_YearID;
        _tmpComplete_YearID = _cursor.getInt(_cursorIndexOfCompleteYearID);
        _item.setComplete_YearID(_tmpComplete_YearID);
        final String _tmpPhoto1;
        _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
        _item.setPhoto1(_tmpPhoto1);
        final String _tmpPhoto2;
        _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
        _item.setPhoto2(_tmpPhoto2);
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp != 0;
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

  @Override
  public int countByVillage(final int villageId) {
    // Counts a village's entries whose Physical_Progress_Status_CSC equals 3, regardless of upload
    // state.
    final String _sql = "SELECT Count(*) FROM CSCProgressEntry where VillageId=? and Physical_Progress_Status_CSC=3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Same empty-cursor fallback to 0 as the other counts.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
