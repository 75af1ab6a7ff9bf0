/*
 * Keeps Publisher rows, each an id and a name, in a Room database: it writes a list of them,
 * clears the table, and reads one publisher or all of them. The insert adapter and the delete-all
 * statement are created once in the constructor and reused. The two reads build a fresh query on
 * each call and map the Id and PublisherName columns into new Publisher objects. Writes run inside
 * transactions that roll back if an exception skips setTransactionSuccessful.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class PublisherDao_Impl implements PublisherDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Publisher> __insertionAdapterOfPublisher;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PublisherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublisher = new EntityInsertionAdapter<Publisher>(__db) {
      @Override
      public String createQuery() {
        // Unlike the Album and PressRelease inserts, Id is bound as is with no nullif, so a
        // Publisher with id 0 is stored under key 0. OR REPLACE overwrites any row whose key
        // clashes.
        return "INSERT OR REPLACE INTO `Publisher`(`Id`,`PublisherName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Publisher value) {
        statement.bindLong(1, value.getId());
        if (value.getPublisherName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPublisherName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Publisher";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Publisher> list) {
    __db.beginTransaction();
    try {
      // The list commits as one transaction, so a failure on any item leaves none of it saved.
      __insertionAdapterOfPublisher.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired outside the transaction and released in finally once the
    // transaction ends.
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
  public Publisher get(final int id) {
    // limit 1 reads at most one row. For example, get(3) returns the publisher with Id 3, or null
    // when none exists.
    final String _sql = "SELECT * FROM Publisher where Id=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPublisherName = _cursor.getColumnIndexOrThrow("PublisherName");
      final Publisher _result;
      // moveToFirst is false on an empty result, and that case yields null instead of an
      // exception.
      if (_cursor.moveToFirst()) {
        _result = new Publisher();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPublisherName;
        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        _result.setPublisherName(_tmpPublisherName);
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
  public List<Publisher> getAll() {
    final String _sql = "SELECT * FROM Publisher";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfPublisherName = _cursor.getColumnIndexOrThrow("PublisherName");
      // An empty table gives an empty list, not null.
      final List<Publisher> _result = new ArrayList<Publisher>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Publisher _item;
        _item = new Publisher();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPublisherName;
        _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        _item.setPublisherName(_tmpPublisherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
