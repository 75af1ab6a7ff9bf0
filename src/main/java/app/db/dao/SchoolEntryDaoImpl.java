/*
 * Maps SchoolEntry records to and from the SchoolEntry table through Room. Each record holds
 * village and GP ids and names, institution type and name, student count, toilet flags and four
 * disposal type ids. One insertion adapter binds 21 columns in fixed order and is shared by insert
 * and insertAll, each wrapped in a transaction. Reads filter by CRUD_By or VillageId and rebuild
 * each entry by constructing it with CRUD_By, then setting the other twenty fields. The 0/1
 * isUploaded flag written by bind is what splits the uploaded and not-uploaded counts.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;

import java.util.ArrayList;
import java.util.List;

public final class SchoolEntryDaoImpl implements SchoolEntryDao {
  private final RoomDatabase db;

  /**
   * Shared by insert and insertAll. Its column list and the bind positions in bind must stay in
   * the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSchoolEntry;

  private final SharedSQLiteStatement __deleteAdapter;

  public SchoolEntryDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSchoolEntry = new EntityInsertionAdapter<SchoolEntry>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored entry whose key collides. The nullif(?, 0) around the
        // sixth value, id, turns an id of 0 into NULL. So an entry with id 0 is written with a
        // NULL id rather than the number 0, while an entry with a non-zero id keeps it and
        // replaces any stored row with that key.
        return "INSERT OR REPLACE INTO `SchoolEntry`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Institution_Type`,`Institution_Name`,`No_students`,`Is_toilet_available`,`Is_toilet_usable`,`wet_waste_disposal_type_id`,`dry_waste_disposal_type_id`,`gray_water_disposal_type_id`,`black_water_disposal_type_id`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolEntry value) {
        // Positions 1 to 21 follow the INSERT column list exactly. Adding or moving a column means
        // renumbering every later bind.
        stmt.bindLong(1, value.getGPId());
        stmt.bindLong(2, value.getVillageId());
        // Each nullable String is bound as SQL NULL when absent. int, long and boolean fields are
        // always bound as numbers and never as NULL.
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
        // idOnServer is text and may be NULL. This class only copies it back on reads and never
        // filters on it.
        if (value.getIdOnServer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdOnServer());
        }
        // The raw id is bound here; the nullif in the query does the 0-to-NULL conversion.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getInstitution_Type());
        if (value.getInstitution_Name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstitution_Name());
        }
        // The student count and the four disposal type ids are plain ints, bound as numbers with
        // no null case.
        stmt.bindLong(9, value.getNo_students());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // reads treat any non-zero value as true.
        _tmp = value.isIs_toilet_available() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_toilet_usable() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        stmt.bindLong(12, value.getWet_waste_disposal_type_id());
        stmt.bindLong(13, value.getDry_waste_disposal_type_id());
        stmt.bindLong(14, value.getGray_water_disposal_type_id());
        stmt.bindLong(15, value.getBlack_water_disposal_type_id());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getInsert_IP());
        }
        stmt.bindLong(17, value.getCRUD_By());
        // swachagrahiId is a nullable text column kept apart from the numeric CRUD_By bound just
        // before it. The reads filter on CRUD_By only.
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIMEI());
        }
        final int _tmp_2;
        // isUploaded is written only as 0 or 1. The isUploaded=0 and isUploaded=1 filters of the
        // two count queries rely on this.
        _tmp_2 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        // insertDate is stored as a long and read back with getLong, so the full value
        // round-trips.
        stmt.bindLong(21, value.getInsertDate());
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SchoolEntry where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SchoolEntry> data) {
    // The whole batch runs in one transaction. If any row fails, endTransaction runs without the
    // success mark and none of the batch is kept.
    db.beginTransaction();
    try {
      __insertionAdapterOfSchoolEntry.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final SchoolEntry schoolEntry) {
    // Uses the same adapter as insertAll, in its own transaction for a single entry.
    db.beginTransaction();
    try {
      __insertionAdapterOfSchoolEntry.insert(schoolEntry);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<SchoolEntry> findByCrudBy(final long swachhagrahiId) {
    // The argument named swachhagrahiId is compared with the numeric CRUD_By column, not the
    // swachagrahiId text column. The query returns every entry with that CRUD_By in any upload
    // state, or an empty list.
    final String _sql = "SELECT * FROM SchoolEntry where CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, swachhagrahiId);
    // The query runs synchronously on the calling thread.
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are resolved by name once per query rather than once per row. A missing
      // column throws before any entry is built, and the name lookup keeps the mapping right
      // whatever order SELECT * returns.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInstitutionType = _cursor.getColumnIndexOrThrow("Institution_Type");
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
      // Presized to the row count so the list does not grow while it fills.
      final List<SchoolEntry> _result = new ArrayList<SchoolEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolEntry _item;
        final long _tmpCRUD_By;
        // CRUD_By is read first because SchoolEntry takes it in its constructor; every other field
        // is set afterward through setters.
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new SchoolEntry(_tmpCRUD_By);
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
        final int _tmpInstitution_Type;
        _tmpInstitution_Type = _cursor.getInt(_cursorIndexOfInstitutionType);
        _item.setInstitution_Type(_tmpInstitution_Type);
        final String _tmpInstitution_Name;
        _tmpInstitution_Name = _cursor.getString(_cursorIndexOfInstitutionName);
        _item.setInstitution_Name(_tmpInstitution_Name);
        final int _tmpNo_students;
        _tmpNo_students = _cursor.getInt(_cursorIndexOfNoStudents);
        _item.setNo_students(_tmpNo_students);
        final boolean _tmpIs_toilet_available;
        // Non-zero means true, matching the 1/0 written by bind.
        _tmpIs_toilet_available = _cursor.getInt(_cursorIndexOfIsToiletAvailable) != 0;
        _item.setIs_toilet_available(_tmpIs_toilet_available);
        final boolean _tmpIs_toilet_usable;
        _tmpIs_toilet_usable = _cursor.getInt(_cursorIndexOfIsToiletUsable) != 0;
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
        _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded) != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to Room only after the cursor is closed, even when mapping a
      // row throws.
      _statement.release();
    }
  }

  @Override
  public int countUploaded(final long swachhagrahiId) {
    // Counts entries with this CRUD_By that carry isUploaded=1. Example: with 3 uploaded and 2
    // pending entries for CRUD_By 7, this returns 3, countNotUploaded(7) returns 2 and
    // findByCrudBy(7) lists all 5.
    final String _sql = "SELECT Count(*) FROM SchoolEntry where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, swachhagrahiId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even with no matches, giving 0. The else branch only covers a
      // cursor with no rows at all.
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
  public int countNotUploaded(final long swachhagrahiId) {
    // Same shape as countUploaded but with isUploaded=0, so it counts entries for this CRUD_By
    // that are not marked uploaded.
    final String _sql = "SELECT Count(*) FROM SchoolEntry where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, swachhagrahiId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // As in countUploaded, COUNT(*) always supplies a row, so no matches reads as 0 from the
      // cursor itself.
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
  public int countByVillage(final int villageId) {
    // Counts every entry in the village, whoever created it and whether or not it was uploaded.
    final String _sql = "SELECT Count(*) FROM SchoolEntry where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The single COUNT(*) value sits in column 0.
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
  public List<SchoolEntry> get(final int villageId) {
    // Lists every entry in the village, in any upload state and from any CRUD_By. The row mapping
    // repeats the one in findByCrudBy, so a column change must be made in both loops.
    final String _sql = "SELECT * FROM SchoolEntry where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = db.query(_statement);
    try {
      // Columns are resolved by name, as in findByCrudBy, and a missing one throws before the
      // first row.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfInstitutionType = _cursor.getColumnIndexOrThrow("Institution_Type");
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
      // An empty village gives an empty list, never null.
      final List<SchoolEntry> _result = new ArrayList<SchoolEntry>(_cursor.getCount());
      // Each cursor row becomes a new SchoolEntry, so repeated calls return distinct objects.
      while(_cursor.moveToNext()) {
        final SchoolEntry _item;
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        // Constructed with CRUD_By before the setters run, as in findByCrudBy.
        _item = new SchoolEntry(_tmpCRUD_By);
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
        final int _tmpInstitution_Type;
        _tmpInstitution_Type = _cursor.getInt(_cursorIndexOfInstitutionType);
        _item.setInstitution_Type(_tmpInstitution_Type);
        final String _tmpInstitution_Name;
        _tmpInstitution_Name = _cursor.getString(_cursorIndexOfInstitutionName);
        _item.setInstitution_Name(_tmpInstitution_Name);
        final int _tmpNo_students;
        _tmpNo_students = _cursor.getInt(_cursorIndexOfNoStudents);
        _item.setNo_students(_tmpNo_students);
        final boolean _tmpIs_toilet_available;
        _tmpIs_toilet_available = _cursor.getInt(_cursorIndexOfIsToiletAvailable) != 0;
        _item.setIs_toilet_available(_tmpIs_toilet_available);
        final boolean _tmpIs_toilet_usable;
        _tmpIs_toilet_usable = _cursor.getInt(_cursorIndexOfIsToiletUsable) != 0;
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
        _tmpIsUploaded = _cursor.getInt(_cursorIndexOfIsUploaded) != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
