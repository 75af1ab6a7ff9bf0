/*
 * Maps CSCEntry objects to and from the CSCEntry table through Room's SQLite layer. Writes go
 * through one insertion adapter. It binds all seventeen fields of an entity into an INSERT OR
 * REPLACE statement inside a transaction. Reads bind a user or village id into a pooled Room query
 * and copy every column of each row back into a new entity. The count methods count rows by user,
 * village or upload flag. Every method runs against the single database handle passed to the
 * constructor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;

import java.util.ArrayList;
import java.util.List;

public final class CscEntryDaoImpl implements CSCEntryDao {
  /**
   * Database that every transaction, statement helper and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, binding one entity per execution of
   * the statement from createQuery.
   */
  private final EntityInsertionAdapter<CSCEntry> __insertionAdapterOfCSCEntry;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CscEntryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCSCEntry = new EntityInsertionAdapter<CSCEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that violates a uniqueness constraint overwrite the existing row
        // instead of failing the insert. The sixth placeholder is wrapped in nullif, so an id of 0
        // is written as NULL and any other id goes in as given: id 0 becomes NULL, id 42 stays 42.
        // The column order here fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `CSCEntry`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Is_Being_used_by_public_community_CSC`,`O_And_M_CSC`,`CSC_O_And_M_By`,`CSC_Location`,`CSC_Number`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CSCEntry value) {
        stmt.bindLong(1, value.getGPId());
        stmt.bindLong(2, value.getVillageId());
        // Nullable text is bound as an explicit SQL NULL rather than passed to bindString. The
        // same null check repeats for every String field below.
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
        // The id is bound raw here; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(6, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers below treat any non-zero value as true.
        _tmp = value.isIs_Being_used_by_public_community_CSC() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isO_And_M_CSC() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getCSC_O_And_M_By());
        if (value.getCSC_Location() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCSC_Location());
        }
        if (value.getCSC_Number() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCSC_Number());
        }
        if (value.getInsert_IP() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInsert_IP());
        }
        stmt.bindLong(13, value.getCRUD_By());
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIMEI());
        }
        final int _tmp_2;
        // Only 1 or 0 is ever written for isUploaded, and the isUploaded=1 and isUploaded=0 counts
        // select on exactly those values.
        _tmp_2 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // insertDate is bound as a long with no conversion and is read back with getLong, so it
        // round-trips unchanged.
        stmt.bindLong(17, value.getInsertDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CSCEntry where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CSCEntry> CSCEntrys) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCEntry.insert(CSCEntrys);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed on both success and failure. On failure it
      // is ended without being marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CSCEntry CSCEntry) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCEntry.insert(CSCEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CSCEntry> getByCrudBy(long userId) {
    final String _sql = "SELECT * FROM CSCEntry where CRUD_By=?";
    // Takes a query object from Room's shared pool, sized for one argument. It is handed back with
    // release in the finally block, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a renamed column fails here instead of producing misread data.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBeingUsedByPublicCommunityCSC = _cursor.getColumnIndexOrThrow("Is_Being_used_by_public_community_CSC");
      final int _cursorIndexOfOAndMCSC = _cursor.getColumnIndexOrThrow("O_And_M_CSC");
      final int _cursorIndexOfCSCOAndMBy = _cursor.getColumnIndexOrThrow("CSC_O_And_M_By");
      final int _cursorIndexOfCSCLocation = _cursor.getColumnIndexOrThrow("CSC_Location");
      final int _cursorIndexOfCSCNumber = _cursor.getColumnIndexOrThrow("CSC_Number");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // Pre-sizes the list to the row count so that adding rows does not need to grow it.
      final List<CSCEntry> _result = new ArrayList<CSCEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CSCEntry _item;
        final long _tmpCRUD_By;
        // CRUD_By is read first because the entity's constructor takes it. No setter for it is
        // called below.
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new CSCEntry(_tmpCRUD_By);
        _item.setGPId(_cursor.getInt(_cursorIndexOfGPId));
        _item.setVillageId(_cursor.getInt(_cursorIndexOfVillageId));
        // A NULL text column comes back as null through getString, matching the NULL binding on
        // write.
        _item.setGpName(_cursor.getString(_cursorIndexOfGpName));
        _item.setVillageName(_cursor.getString(_cursorIndexOfVillageName));
        _item.setIdOnServer(_cursor.getString(_cursorIndexOfIdOnServer));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpIs_Being_used_by_public_community_CSC;
        final int _tmp;
        // Any non-zero stored value maps to true: 1 reads back as true and 0 as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsBeingUsedByPublicCommunityCSC);
        _tmpIs_Being_used_by_public_community_CSC = _tmp != 0;
        _item.setIs_Being_used_by_public_community_CSC(_tmpIs_Being_used_by_public_community_CSC);
        final boolean _tmpO_And_M_CSC;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOAndMCSC);
        _tmpO_And_M_CSC = _tmp_1 != 0;
        _item.setO_And_M_CSC(_tmpO_And_M_CSC);
        _item.setCSC_O_And_M_By(_cursor.getInt(_cursorIndexOfCSCOAndMBy));
        _item.setCSC_Location(_cursor.getString(_cursorIndexOfCSCLocation));
        _item.setCSC_Number(_cursor.getString(_cursorIndexOfCSCNumber));
        _item.setInsert_IP(_cursor.getString(_cursorIndexOfInsertIP));
        _item.setSwachagrahiId(_cursor.getString(_cursorIndexOfSwachagrahiId));
        _item.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
        final boolean _tmpIsUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_2 != 0;
        _item.setUploaded(_tmpIsUploaded);
        _item.setInsertDate(_cursor.getLong(_cursorIndexOfInsertDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool, on both a normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUploadedByCrudBy(long userId) {
    final String _sql = "SELECT Count(*) FROM CSCEntry where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so a user with no rows gets 0 from the
      // count itself. The else branch only covers a cursor with no rows.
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

  @Override
  public int countPendingByCrudBy(long userId) {
    final String _sql = "SELECT Count(*) FROM CSCEntry where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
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

  @Override
  public int countByVillageId(int villageId) {
    final String _sql = "SELECT Count(*) FROM CSCEntry where VillageId=?";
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

  @Override
  public List<CSCEntry> get(int VillageId) {
    final String _sql = "SELECT * FROM CSCEntry where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, VillageId);
    // One query argument, the village id, is bound before the query runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsBeingUsedByPublicCommunityCSC = _cursor.getColumnIndexOrThrow("Is_Being_used_by_public_community_CSC");
      final int _cursorIndexOfOAndMCSC = _cursor.getColumnIndexOrThrow("O_And_M_CSC");
      final int _cursorIndexOfCSCOAndMBy = _cursor.getColumnIndexOrThrow("CSC_O_And_M_By");
      final int _cursorIndexOfCSCLocation = _cursor.getColumnIndexOrThrow("CSC_Location");
      final int _cursorIndexOfCSCNumber = _cursor.getColumnIndexOrThrow("CSC_Number");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<CSCEntry> _result = new ArrayList<CSCEntry>(_cursor.getCount());
      // Each row becomes a fresh entity, built from CRUD_By first and then filled through setters
      // in column order.
      while(_cursor.moveToNext()) {
        final CSCEntry _item;
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new CSCEntry(_tmpCRUD_By);
        _item.setGPId(_cursor.getInt(_cursorIndexOfGPId));
        _item.setVillageId(_cursor.getInt(_cursorIndexOfVillageId));
        _item.setGpName(_cursor.getString(_cursorIndexOfGpName));
        _item.setVillageName(_cursor.getString(_cursorIndexOfVillageName));
        _item.setIdOnServer(_cursor.getString(_cursorIndexOfIdOnServer));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpIs_Being_used_by_public_community_CSC;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBeingUsedByPublicCommunityCSC);
        _tmpIs_Being_used_by_public_community_CSC = _tmp != 0;
        _item.setIs_Being_used_by_public_community_CSC(_tmpIs_Being_used_by_public_community_CSC);
        final boolean _tmpO_And_M_CSC;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOAndMCSC);
        _tmpO_And_M_CSC = _tmp_1 != 0;
        _item.setO_And_M_CSC(_tmpO_And_M_CSC);
        _item.setCSC_O_And_M_By(_cursor.getInt(_cursorIndexOfCSCOAndMBy));
        _item.setCSC_Location(_cursor.getString(_cursorIndexOfCSCLocation));
        _item.setCSC_Number(_cursor.getString(_cursorIndexOfCSCNumber));
        _item.setInsert_IP(_cursor.getString(_cursorIndexOfInsertIP));
        _item.setSwachagrahiId(_cursor.getString(_cursorIndexOfSwachagrahiId));
        _item.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
        final boolean _tmpIsUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_2 != 0;
        _item.setUploaded(_tmpIsUploaded);
        _item.setInsertDate(_cursor.getLong(_cursorIndexOfInsertDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a mapping
      // exception does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }
}
