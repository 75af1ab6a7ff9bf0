/*
 * Reads and writes ActivityType rows in SQLite through Room's statement helpers. Writes go through
 * a cached insert adapter or a shared delete statement, each in its own transaction. Both lookups
 * bind their arguments into a pooled query and pass it to read, which turns the cursor rows into
 * ActivityType objects.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.ActivityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores ActivityType rows and resolves them through ActivityCategoryLevelMapping, in the same way
 * as ActivitySubTypeDaoImpl.
 */
public final class ActivityTypeDaoImpl implements ActivityTypeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ActivityType> __insertionAdapterOfActivityType;

  private final SharedSQLiteStatement __deleteAdapter;

  public ActivityTypeDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfActivityType = new EntityInsertionAdapter<ActivityType>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key clashes with a stored one instead of raising a
        // constraint error, so inserting the same list twice leaves one copy of each row.
        return "INSERT OR REPLACE INTO `ActivityType`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityType value) {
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
        return "DELETE FROM ActivityType";
      }
    };
  }

  @Override
  public void insertAll(final List<ActivityType> data) {
    // All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole batch back.
    db.beginTransaction();
    try {
      __insertionAdapterOfActivityType.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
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
  public List<ActivityType> getByTypeAndLevel(final int tid, final int lvlid) {
    // tid is bound to categoryId and lvlid to levelId in the mapping subquery; when no mapping
    // matches, the result is an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityType where id IN (select activityTypeId from ActivityCategoryLevelMapping where categoryId=? and levelId=?)", 2);
    _statement.bindLong(1, tid);
    _statement.bindLong(2, lvlid);
    return read(_statement);
  }

  @Override
  public ActivityType get(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ActivityType where id=?", 1);
    _statement.bindLong(1, id);
    final List<ActivityType> _result = read(_statement);
    // read never returns null, so an empty list here means no row has that id, and the method
    // answers null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<ActivityType> read(RoomSQLiteQuery _statement) {
    // The cursor is closed and the pooled query is released in finally, so the statement passed in
    // must not be used again after this call.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<ActivityType> _result = new ArrayList<ActivityType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ActivityType _item = new ActivityType();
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
