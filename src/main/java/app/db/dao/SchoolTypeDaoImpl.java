/*
 * Stores SchoolType rows of ID and Typehi through Room. insertAll upserts a batch in one
 * transaction, and deleteAll removes all rows through a reused compiled statement. getAll reads
 * the whole table back into a list. Each read releases its cursor and pooled query in finally, so
 * an exception while mapping does not leak them.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.SchoolType;

import java.util.ArrayList;
import java.util.List;

public final class SchoolTypeDaoImpl implements SchoolTypeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfSchoolType;

  private final SharedSQLiteStatement __deleteAdapter;

  public SchoolTypeDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfSchoolType = new EntityInsertionAdapter<SchoolType>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a reload of the same types overwrite colliding rows instead of failing
        // the batch.
        return "INSERT OR REPLACE INTO `SchoolType`(`ID`,`Typehi`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolType value) {
        stmt.bindLong(1, value.getID());
        if (value.getTypehi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypehi());
        }
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SchoolType";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SchoolType> data) {
    // The batch runs in a single transaction, so a failing row rolls the whole batch back.
    db.beginTransaction();
    try {
      __insertionAdapterOfSchoolType.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before and released after the transaction, in finally, so it is
    // always handed back for reuse.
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
  public List<SchoolType> getAll() {
    final String _sql = "SELECT * FROM SchoolType";
    // The query has no placeholders, so it is acquired with zero arguments. An empty table yields
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Lookup by name throws if ID or Typehi is absent, which ties the mapping to the table's
      // column names.
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final List<SchoolType> _result = new ArrayList<SchoolType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolType _item;
        _item = new SchoolType();
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        _item.setID(_tmpID);
        final String _tmpTypehi;
        _tmpTypehi = _cursor.getString(_cursorIndexOfTypehi);
        _item.setTypehi(_tmpTypehi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
