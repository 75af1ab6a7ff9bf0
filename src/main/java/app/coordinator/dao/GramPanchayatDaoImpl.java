/*
 * Implements GramPanchayatDao over a Room database. insertAll writes a whole list in one
 * transaction through an INSERT OR REPLACE adapter. Three queries each bind one int and map cursor
 * rows into GramPanchayat objects. They write the entity's public fields directly instead of
 * calling setters. getByDid and getByLbid return lists that are empty on no match, and get returns
 * the first matching row or null. Each query closes its cursor and releases its pooled statement
 * in finally.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GramPanchayatDaoImpl implements GramPanchayatDao {
  /**
   * Database handle shared by the insert adapter and every query.
   */
  private final RoomDatabase __db;

  /**
   * Adapter whose bind copies Type, GPID, LBID and DID into four placeholders in that order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGramPanchayat;

  private final SharedSQLiteStatement __deletionAdapterOfGramPanchayat;

  public GramPanchayatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGramPanchayat = new EntityInsertionAdapter<GramPanchayat>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so GPID, LBID and DID are written exactly as given, including
        // 0. A row that clashes with an existing one replaces it under OR REPLACE.
        return "INSERT OR REPLACE INTO `GramPanchayat`(`Type`,`GPID`,`LBID`,`DID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GramPanchayat value) {
        // Type is a public field read directly; a null Type is stored as SQL NULL.
        if (value.Type == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.Type);
        }
        // The int ids are widened to long for bindLong, so no value is lost.
        stmt.bindLong(2, value.GPID);
        stmt.bindLong(3, value.LBID);
        stmt.bindLong(4, value.DID);
      }
    };
    this.__deletionAdapterOfGramPanchayat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GramPanchayat";
      }
    };
  }

  @Override
  public void insertAll(final List<GramPanchayat> gramPanchayatList) {
    // One transaction for the list: a failure on any element rolls back all of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGramPanchayat.insert(gramPanchayatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GramPanchayat> getByDid(final int did) {
    final String _sql = "SELECT * FROM GramPanchayat where DID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // did is bound as a long and compared with the DID column.
    _statement.bindLong(_argIndex, did);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfGPID = _cursor.getColumnIndexOrThrow("GPID");
      final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
      final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
      // The capacity is preset from the row count; no match gives an empty list.
      final List<GramPanchayat> _result = new ArrayList<GramPanchayat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GramPanchayat _item;
        _item = new GramPanchayat();
        // Fields are assigned directly on the entity, one per column index looked up above.
        _item.Type = _cursor.getString(_cursorIndexOfType);
        _item.GPID = _cursor.getInt(_cursorIndexOfGPID);
        _item.LBID = _cursor.getInt(_cursorIndexOfLBID);
        _item.DID = _cursor.getInt(_cursorIndexOfDID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GramPanchayat get(final int Id) {
    final String _sql = "SELECT * FROM GramPanchayat where GPID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Id is matched against GPID, not against a separate id column.
    _statement.bindLong(_argIndex, Id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfGPID = _cursor.getColumnIndexOrThrow("GPID");
      final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
      final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
      final GramPanchayat _result;
      // Only the first row is read. With no ORDER BY, if several rows share one GPID, which one is
      // returned is not fixed; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new GramPanchayat();
        _result.Type = _cursor.getString(_cursorIndexOfType);
        _result.GPID = _cursor.getInt(_cursorIndexOfGPID);
        _result.LBID = _cursor.getInt(_cursorIndexOfLBID);
        _result.DID = _cursor.getInt(_cursorIndexOfDID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GramPanchayat> getByLbid(final int Id) {
    final String _sql = "SELECT * FROM GramPanchayat where LBID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Id is matched against LBID here, so the result holds every row of that LBID.
    _statement.bindLong(_argIndex, Id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfGPID = _cursor.getColumnIndexOrThrow("GPID");
      final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
      final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
      // The same row mapping as getByDid; an empty list when nothing matches.
      final List<GramPanchayat> _result = new ArrayList<GramPanchayat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GramPanchayat _item;
        _item = new GramPanchayat();
        _item.Type = _cursor.getString(_cursorIndexOfType);
        _item.GPID = _cursor.getInt(_cursorIndexOfGPID);
        _item.LBID = _cursor.getInt(_cursorIndexOfLBID);
        _item.DID = _cursor.getInt(_cursorIndexOfDID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other queries: cursor, then pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
