/*
 * Keeps WasteSubType rows in Room. insertAll writes rows through one prepared INSERT OR REPLACE
 * inside a transaction, and deleteAll empties the table with a shared DELETE statement. Three
 * queries read rows back by category, by ID or all at once. Each read maps Cat_DisposalType_ID,
 * Typehi and ID onto a new WasteSubType per row, then closes the cursor and releases the pooled
 * query in finally. Calling deleteAll and then insertAll leaves the table holding exactly the
 * inserted list.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.WasteSubType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WasteSubTypeDaoImpl implements WasteSubTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWasteSubType;

  private final SharedSQLiteStatement __deletionAdapter;

  public WasteSubTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWasteSubType = new EntityInsertionAdapter<WasteSubType>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order they are bound below. A row that clashes on an existing
        // key is overwritten instead of failing the insert.
        return "INSERT OR REPLACE INTO `WasteSubType`(`Cat_DisposalType_ID`,`Typehi`,`ID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WasteSubType value) {
        stmt.bindLong(1, value.getCat_DisposalType_ID());
        // Typehi may be null and is then stored as SQL NULL; the two IDs are always bound as
        // numbers.
        if (value.getTypehi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypehi());
        }
        stmt.bindLong(3, value.getID());
      }
    };
    this.__deletionAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every WasteSubType row is removed.
        final String _query = "DELETE FROM WasteSubType";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<WasteSubType> subTypes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfWasteSubType.insert(subTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and handed back in finally, so it is
    // returned even if the delete throws. Without the successful flag, endTransaction rolls the
    // delete back.
    final SupportSQLiteStatement _stmt = __deletionAdapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapter.release(_stmt);
    }
  }

  @Override
  public List<WasteSubType> getByCategoryId(final int catId) {
    // Returns an empty list when no subtype has this category.
    final String _sql = "SELECT * FROM WasteSubType where Cat_DisposalType_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCatDisposalTypeID = _cursor.getColumnIndexOrThrow("Cat_DisposalType_ID");
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final List<WasteSubType> _result = new ArrayList<WasteSubType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WasteSubType _item;
        _item = new WasteSubType();
        final int _tmpCat_DisposalType_ID;
        _tmpCat_DisposalType_ID = _cursor.getInt(_cursorIndexOfCatDisposalTypeID);
        _item.setCat_DisposalType_ID(_tmpCat_DisposalType_ID);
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
  public WasteSubType get(final int id) {
    // The filter names Id while the column is ID. SQLite matches column names without regard to
    // case, so this selects on that same column.
    final String _sql = "SELECT * FROM WasteSubType where Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCatDisposalTypeID = _cursor.getColumnIndexOrThrow("Cat_DisposalType_ID");
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      final WasteSubType _result;
      // Only the first matching row is mapped. Null is returned when nothing matches, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new WasteSubType();
        final int _tmpCat_DisposalType_ID;
        _tmpCat_DisposalType_ID = _cursor.getInt(_cursorIndexOfCatDisposalTypeID);
        _result.setCat_DisposalType_ID(_tmpCat_DisposalType_ID);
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
  public List<WasteSubType> getAll() {
    final String _sql = "SELECT * FROM WasteSubType";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCatDisposalTypeID = _cursor.getColumnIndexOrThrow("Cat_DisposalType_ID");
      final int _cursorIndexOfTypehi = _cursor.getColumnIndexOrThrow("Typehi");
      final int _cursorIndexOfID = _cursor.getColumnIndexOrThrow("ID");
      // Capacity comes from the row count; the list is empty for an empty table.
      final List<WasteSubType> _result = new ArrayList<WasteSubType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WasteSubType _item;
        _item = new WasteSubType();
        final int _tmpCat_DisposalType_ID;
        _tmpCat_DisposalType_ID = _cursor.getInt(_cursorIndexOfCatDisposalTypeID);
        _item.setCat_DisposalType_ID(_tmpCat_DisposalType_ID);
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
