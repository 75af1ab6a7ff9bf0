/*
 * Stores ActivitySubType id/name rows and reads them back through Room. insertAll upserts a batch
 * in one transaction, and deleteAll empties the table. get fetches one row by id, and getSubTypes
 * finds the subtypes linked to an activity type, level and category through the
 * ActivityTypeSubTypeMapping table. Each read acquires a pooled RoomSQLiteQuery and binds its
 * arguments by 1-based position. It then closes the cursor and releases the query in finally.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.ActivitySubType;

import java.util.ArrayList;
import java.util.List;

public final class ActivitySubTypeDaoImpl implements ActivitySubTypeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfActivitySubType;

  private final SharedSQLiteStatement __deleteAdapter;

  public ActivitySubTypeDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfActivitySubType = new EntityInsertionAdapter<ActivitySubType>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a stored row whose key collides, instead of aborting the batch.
        return "INSERT OR REPLACE INTO `ActivitySubType`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivitySubType value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivitySubType";
        return _query;
      }
    };
  }

  @Override
  public List<ActivitySubType> getSubTypes(final int atid, final int lvlid, final int catid) {
    // The IN subquery needs all three ids to match on the same mapping row. A subtype mapped twice
    // still comes back once: mapping rows (1,2,3,5) and (1,2,3,5) yield subtype 5 a single time.
    // With no match the result is an empty list, not null.
    final String _sql = "SELECT * FROM ActivitySubType where id IN (select subActivityTypeId from ActivityTypeSubTypeMapping where activityTypeId=? and levelId=? and categoryId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, atid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lvlid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, catid);
    final Cursor _cursor = db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the id or name column is missing from the result, before
      // any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The list is presized to the row count and filled in the order the cursor returns rows.
      final List<ActivitySubType> _result = new ArrayList<ActivitySubType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivitySubType _item;
        _item = new ActivitySubType();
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

  @Override
  public void insertAll(final List<ActivitySubType> data) {
    // All rows commit together, or none do if an insert throws.
    db.beginTransaction();
    try {
      __insertionAdapterOfActivitySubType.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The compiled delete is released only after the transaction ends, in finally, so a failed
    // delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __deleteAdapter.release(_stmt);
    }
  }

  @Override
  public ActivitySubType get(final int Id) {
    // SQLite column names are case-insensitive, so Id here matches the id column.
    final String _sql = "SELECT * FROM ActivitySubType where Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Id);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final ActivitySubType _result;
      // Only the first matching row is mapped. With no match the method returns null rather than
      // an empty object.
      if(_cursor.moveToFirst()) {
        _result = new ActivitySubType();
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
}
