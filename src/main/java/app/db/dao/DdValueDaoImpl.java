/*
 * Stores and reads DDValue rows through a Room database. insertAll upserts a batch in one
 * transaction, and deleteAll clears the whole table through a shared prepared statement. The two
 * readers query by ddlId alone or by ddlId plus ID, mapping each column onto DDValue setters.
 * Reads close their cursor and release their query in finally blocks, so nothing but the database
 * outlives a call.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.ArrayList;
import java.util.List;

public final class DdValueDaoImpl implements DdValueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DDValue> __insertAdapterOfDDValue;

  private final SharedSQLiteStatement __deleteAdapterOfDDValue;

  public DdValueDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDDValue = new EntityInsertionAdapter<DDValue>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing row on a unique or key constraint replaces it. ID is
        // bound as given, so an ID of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `DDValue`(`ddlId`,`ddlName`,`Typehi`,`ID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DDValue entity) {
        statement.bindLong(1, entity.getDdlId());
        if (entity.getDdlName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDdlName());
        }
        if (entity.getTypehi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypehi());
        }
        statement.bindLong(4, entity.getID());
      }
    };
    this.__deleteAdapterOfDDValue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DDValue";
      }
    };
  }

  @Override
  public void insertAll(final List<DDValue> list) {
    // The batch is written in one transaction, so a failure partway through leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertAdapterOfDDValue.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and handed back in finally, after
    // endTransaction, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __deleteAdapterOfDDValue.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in the table; on an empty table it succeeds and affects nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapterOfDDValue.release(_stmt);
    }
  }

  @Override
  public List<DDValue> getByDdlId(final int ddlId) {
    // Returns every value with this ddlId, or an empty list when there are none; the order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM DDValue where ddlId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ddlId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDdlId = _cursor.getColumnIndexOrThrow("ddlId");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final List<DDValue> _result = new ArrayList<DDValue>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DDValue _item;
        _item = new DDValue();
        final int _tmpDdlId;
        _tmpDdlId = _cursor.getInt(_cursorIndexOfDdlId);
        _item.setDdlId(_tmpDdlId);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _item.setDdlName(_tmpDdlName);
        final String _tmpTypehi;
        _tmpTypehi = _cursor.getString(_cursorIndexOfTypehi);
        _item.setTypehi(_tmpTypehi);
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DDValue getByDdlIdAndId(final int ddlId, final int id) {
    // SQLite matches column names case-insensitively, so Id here refers to the ID column.
    final String _sql = "SELECT * FROM DDValue where ddlId=? and Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ddlId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDdlId = _cursor.getColumnIndexOrThrow("ddlId");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final DDValue _result;
      // Only the first matching row is mapped. With no match the method returns null, so callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        _result = new DDValue();
        final int _tmpDdlId;
        _tmpDdlId = _cursor.getInt(_cursorIndexOfDdlId);
        _result.setDdlId(_tmpDdlId);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _result.setDdlName(_tmpDdlName);
        final String _tmpTypehi;
        _tmpTypehi = _cursor.getString(_cursorIndexOfTypehi);
        _result.setTypehi(_tmpTypehi);
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _result.setID(_tmpID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
