/*
 * Implements DistrictDao on a RoomDatabase in the Room pattern, reading and writing the District
 * fields id and name directly. insertAll stores a list in one transaction, and deleteAll empties
 * the table through a shared prepared statement. get returns the first row with the given id, or
 * null. getAll returns every row sorted by name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.District;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DistrictDaoImpl implements DistrictDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDistrict;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistrictDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a district that conflicts with an existing row replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `District`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        stmt.bindLong(1, value.id);
        // A null name is stored as SQL NULL through bindNull.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM District";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<District> records) {
    __db.beginTransaction();
    try {
      // If any insert throws, the whole list is rolled back, because setTransactionSuccessful is
      // skipped.
      __insertionAdapterOfDistrict.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public District get(int districtId) {
    final String _sql = "SELECT * FROM District where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as the single query parameter at index 1, matching the one placeholder in
    // the SQL.
    _statement.bindLong(_argIndex, districtId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final District _result;
      // Only the first matching row is used; with no match, callers receive null.
      if(_cursor.moveToFirst()) {
        _result = new District();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<District> getAll() {
    // Sorting uses SQLite's default comparison of the name column; rows with a NULL name sort
    // first.
    final String _sql = "SELECT * FROM District order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<District> _result = new ArrayList<District>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final District _item;
        _item = new District();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
