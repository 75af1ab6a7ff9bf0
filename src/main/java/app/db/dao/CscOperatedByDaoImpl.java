/*
 * Stores and reads CSCOperatedBy rows, each holding an ID and a Typehi text, in the CSCOperatedBy
 * table. insertAll writes a list through an INSERT OR REPLACE adapter inside one transaction.
 * clearAll empties the table with a shared DELETE statement. get and getAll map rows back into new
 * objects. All of them use the one database handle given to the constructor.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;

import java.util.ArrayList;
import java.util.List;

public final class CscOperatedByDaoImpl implements CscOperatedByDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CSCOperatedBy> __insertionAdapterOfCSCOperatedBy;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public CscOperatedByDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCSCOperatedBy = new EntityInsertionAdapter<CSCOperatedBy>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an incoming row that clashes on a unique key overwrite the existing one
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `CSCOperatedBy`(`Typehi`,`ID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CSCOperatedBy value) {
        // Typehi may be null, and is then stored as SQL NULL. ID is always bound.
        if (value.getTypehi() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTypehi());
        }
        stmt.bindLong(2, value.getID());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CSCOperatedBy";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CSCOperatedBy> cSCOperatedBys) {
    // Uses one transaction for the whole list, so a failure part-way through rolls back the rows
    // already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCOperatedBy.insert(cSCOperatedBys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    // Borrows the compiled DELETE from the shared statement helper. It is released in finally,
    // after the transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The affected-row count this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public CSCOperatedBy get(int id) {
    // SQLite matches column names case-insensitively, so Id here refers to the ID column.
    final String _sql = "SELECT * FROM CSCOperatedBy where Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final CSCOperatedBy _result;
      // Returns null when no row has that id. If several rows matched, only the first would be
      // read.
      if(_cursor.moveToFirst()) {
        _result = new CSCOperatedBy();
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

  @Override
  public List<CSCOperatedBy> getAll() {
    final String _sql = "SELECT * FROM CSCOperatedBy";
    // The query takes zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      // An empty table yields an empty list, not null.
      final List<CSCOperatedBy> _result = new ArrayList<CSCOperatedBy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CSCOperatedBy _item;
        _item = new CSCOperatedBy();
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
}
