/*
 * Stores CscStatus rows, each a Type string and an integer ID, in a Room database and reads them
 * back as objects. The constructor prepares a replacing insert adapter and a shared delete
 * statement on the same database. Each write runs in its own transaction, so a thrown error leaves
 * the table as it was. Reads bind their argument into a pooled query and copy each cursor row into
 * a new CscStatus, then close the cursor and return the query to the pool.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus;

import java.util.ArrayList;
import java.util.List;

public final class CscStatusDaoImpl implements CscStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCscStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CscStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCscStatus = new EntityInsertionAdapter<CscStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // aborting the batch; bind fills the placeholders in column order, Type then ID.
        return "INSERT OR REPLACE INTO `CscStatus`(`Type`,`ID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CscStatus value) {
        // A null Type is stored as SQL NULL; ID is a primitive and is always bound as a number.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        stmt.bindLong(2, value.getID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CscStatus";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<CscStatus> cscStatus) {
    // The whole list goes in one transaction: setTransactionSuccessful is reached only if every
    // row inserts, otherwise endTransaction rolls back and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCscStatus.insert(cscStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even when the delete throws.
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
  public CscStatus get(int id) {
    final String _sql = "SELECT * FROM CscStatus where ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final CscStatus _result;
      // With no LIMIT, several rows with the same ID could match; only the first one the cursor
      // yields is returned, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new CscStatus();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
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

  @Override
  public List<CscStatus> getAll() {
    final String _sql = "SELECT * FROM CscStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final List<CscStatus> _result = new ArrayList<CscStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CscStatus _item;
        _item = new CscStatus();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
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
}
