/*
 * Implements VillageDao over a Room database. insertAll writes a list of Village rows in one
 * transaction. Three queries read rows back: getVillagesByBlockId filters on GPID,
 * getVillagesByTehsilId filters on DID, and get fetches one row by VWID. Each row becomes a
 * Village through its six setters, using column indexes looked up by name once per query. Every
 * query closes its cursor and releases its pooled statement in finally.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VillageDaoImpl implements VillageDao {
  /**
   * Database handle shared by the insert adapter and all three queries.
   */
  private final RoomDatabase __db;

  /**
   * Adapter whose bind fills six placeholders: Type, GPName, VWID, GPID, LBID, DID.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVillage;

  private final SharedSQLiteStatement __deletionAdapterOfVillage;

  public VillageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillage = new EntityInsertionAdapter<Village>(__db) {
      @Override
      public String createQuery() {
        // The numeric ids are written as given, with no nullif, so 0 is stored as 0. A row that
        // clashes with an existing one is replaced.
        return "INSERT OR REPLACE INTO `Village`(`Type`,`GPName`,`VWID`,`GPID`,`LBID`,`DID`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Village value) {
        // Type and GPName may be null; each is then stored as SQL NULL.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getGPName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGPName());
        }
        // The int getters are widened to long for bindLong.
        stmt.bindLong(3, value.getVWID());
        stmt.bindLong(4, value.getGPID());
        stmt.bindLong(5, value.getLBID());
        stmt.bindLong(6, value.getDID());
      }
    };
    this.__deletionAdapterOfVillage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Village";
      }
    };
  }

  @Override
  public void insertAll(final List<Village> villageList) {
    // The whole list commits together or, if any insert throws, rolls back together.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillage.insert(villageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Village> getVillagesByBlockId(final int gpid) {
    // The filter column is GPID; the parameter gpid is bound to it as a long.
    final String _sql = "SELECT * FROM Village where GPID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gpid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfGPName = _cursor.getColumnIndexOrThrow("GPName");
      final int _cursorIndexOfVWID = _cursor.getColumnIndexOrThrow("VWID");
      final int _cursorIndexOfGPID = _cursor.getColumnIndexOrThrow("GPID");
      final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
      final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
      // The capacity is preset from the row count; no matching village gives an empty list.
      final List<Village> _result = new ArrayList<Village>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Village _item;
        _item = new Village();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGPName;
        _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
        _item.setGPName(_tmpGPName);
        final int _tmpVWID;
        _tmpVWID = _cursor.getInt(_cursorIndexOfVWID);
        _item.setVWID(_tmpVWID);
        final int _tmpGPID;
        _tmpGPID = _cursor.getInt(_cursorIndexOfGPID);
        _item.setGPID(_tmpGPID);
        final int _tmpLBID;
        _tmpLBID = _cursor.getInt(_cursorIndexOfLBID);
        _item.setLBID(_tmpLBID);
        final int _tmpDID;
        _tmpDID = _cursor.getInt(_cursorIndexOfDID);
        _item.setDID(_tmpDID);
        // Each row becomes its own Village, so changing one result does not touch another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Village> getVillagesByTehsilId(final int did) {
    // The filter column here is DID, and did is bound to it.
    final String _sql = "SELECT * FROM Village where DID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, did);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfGPName = _cursor.getColumnIndexOrThrow("GPName");
      final int _cursorIndexOfVWID = _cursor.getColumnIndexOrThrow("VWID");
      final int _cursorIndexOfGPID = _cursor.getColumnIndexOrThrow("GPID");
      final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
      final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
      // Same mapping as getVillagesByBlockId; an empty list when nothing matches.
      final List<Village> _result = new ArrayList<Village>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Village _item;
        _item = new Village();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGPName;
        _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
        _item.setGPName(_tmpGPName);
        final int _tmpVWID;
        _tmpVWID = _cursor.getInt(_cursorIndexOfVWID);
        _item.setVWID(_tmpVWID);
        final int _tmpGPID;
        _tmpGPID = _cursor.getInt(_cursorIndexOfGPID);
        _item.setGPID(_tmpGPID);
        final int _tmpLBID;
        _tmpLBID = _cursor.getInt(_cursorIndexOfLBID);
        _item.setLBID(_tmpLBID);
        final int _tmpDID;
        _tmpDID = _cursor.getInt(_cursorIndexOfDID);
        _item.setDID(_tmpDID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Village get(final int vwid) {
    // Looks up by VWID, with vwid bound as a long.
    final String _sql = "SELECT * FROM Village where VWID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vwid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfGPName = _cursor.getColumnIndexOrThrow("GPName");
      final int _cursorIndexOfVWID = _cursor.getColumnIndexOrThrow("VWID");
      final int _cursorIndexOfGPID = _cursor.getColumnIndexOrThrow("GPID");
      final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
      final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
      final Village _result;
      // Only the first row is read; with no ORDER BY, the row picked among several with one VWID
      // is not fixed. No row gives null, so callers must check.
      if(_cursor.moveToFirst()) {
        _result = new Village();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpGPName;
        _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
        _result.setGPName(_tmpGPName);
        final int _tmpVWID;
        _tmpVWID = _cursor.getInt(_cursorIndexOfVWID);
        _result.setVWID(_tmpVWID);
        final int _tmpGPID;
        _tmpGPID = _cursor.getInt(_cursorIndexOfGPID);
        _result.setGPID(_tmpGPID);
        final int _tmpLBID;
        _tmpLBID = _cursor.getInt(_cursorIndexOfLBID);
        _result.setLBID(_tmpLBID);
        final int _tmpDID;
        _tmpDID = _cursor.getInt(_cursorIndexOfDID);
        _result.setDID(_tmpDID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs in finally, cursor before statement, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
