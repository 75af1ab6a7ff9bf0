/*
 * Keeps EventCategory rows, an integer Id and a CategoryName, in a Room database and rebuilds them
 * as objects. Writes go through a replacing insert adapter or a shared delete statement, each
 * wrapped in a transaction that commits only if the statement finishes. Reads bind the id where
 * there is one, walk the cursor and copy Id and CategoryName into fresh EventCategory objects. The
 * cursor and the pooled query are released in finally blocks whatever happens.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;

import java.util.ArrayList;
import java.util.List;

public final class EventCategoryDaoImpl implements EventCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEventCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCategory = new EntityInsertionAdapter<EventCategory>(__db) {
      @Override
      public String createQuery() {
        // Rows that clash on a key are replaced; bind fills Id first and CategoryName second,
        // matching the column list.
        return "INSERT OR REPLACE INTO `EventCategory`(`Id`,`CategoryName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCategory value) {
        stmt.bindLong(1, value.getId());
        // CategoryName may be null and is then stored as NULL.
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventCategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<EventCategory> categories) {
    // One transaction covers the list, so a failure on any row rolls back the rows already written
    // in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every row; the shared statement is compiled once and handed out again after its
    // release in finally.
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
  public EventCategory get(int id) {
    // limit 1 stops at the first match; with no match moveToFirst returns false and null is
    // returned.
    final String _sql = "SELECT * FROM EventCategory where Id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      final EventCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new EventCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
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
  public List<EventCategory> getAll() {
    final String _sql = "SELECT * FROM EventCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("CategoryName");
      // Capacity is set to the row count so the list does not grow while filling; an empty table
      // gives an empty list, never null.
      final List<EventCategory> _result = new ArrayList<EventCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventCategory _item;
        _item = new EventCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
