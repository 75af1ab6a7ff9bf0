/*
 * Implements FaqTypeDao on a RoomDatabase in the Room pattern. insertAll writes a list of id and
 * name pairs in one transaction, and deleteAll clears the table with a shared prepared statement
 * acquired and released per call. getAll maps every row, ordered by name, into new FaqType objects
 * through their setters.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.FaqType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FaqTypeDaoImpl implements FaqTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFaqType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaqTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqType = new EntityInsertionAdapter<FaqType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a new row replace one it conflicts with instead of failing.
        return "INSERT OR REPLACE INTO `FaqType`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqType value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL and is never passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaqType";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<FaqType> records) {
    __db.beginTransaction();
    try {
      // All records commit together or, if one insert throws, not at all.
      __insertionAdapterOfFaqType.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released in finally, after endTransaction, whether or not the delete
    // succeeds.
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
  public List<FaqType> getAll() {
    final String _sql = "SELECT * FROM FaqType order by name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // An empty table gives an empty list, never null.
      final List<FaqType> _result = new ArrayList<FaqType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqType _item;
        _item = new FaqType();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
