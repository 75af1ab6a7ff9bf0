/*
 * Implements ComplaintTypeDao on a RoomDatabase in the Room pattern. insertAll writes a whole list
 * in one transaction. deleteAll clears the table through a shared prepared statement. getAll reads
 * every row into new ComplaintType objects. Writing goes through getters and reading through
 * setters, with null strings bound as NULL and the active flag stored as 1 or 0.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.ComplaintType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ComplaintTypeDaoImpl implements ComplaintTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfComplaintType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ComplaintTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComplaintType = new EntityInsertionAdapter<ComplaintType>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders match bind indexes 1 to 6 in this column order, so Id is bound
        // last, at index 6. OR REPLACE overwrites any row the new one conflicts with.
        return "INSERT OR REPLACE INTO `ComplaintType`(`OrderBy`,`IconPath`,`IsActive`,`TypeEn`,`TypeHi`,`Id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComplaintType value) {
        stmt.bindLong(1, value.getOrderBy());
        // A null icon path is bound as SQL NULL and is never passed to bindString. The same check
        // is used for TypeEn and TypeHi.
        if (value.getIconPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIconPath());
        }
        final int _tmp;
        // true is stored as 1 and false as 0; getAll reads any value other than 0 back as true.
        _tmp = value.isIsActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getTypeEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeEn());
        }
        if (value.getTypeHi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeHi());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComplaintType";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ComplaintType> records) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and none of the rows is kept.
      __insertionAdapterOfComplaintType.insert(records);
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
  public List<ComplaintType> getAll() {
    // There is no ORDER BY, so the rows come back in whatever order the database returns them.
    final String _sql = "SELECT * FROM ComplaintType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("OrderBy");
      final int _cursorIndexOfIconPath = _cursor.getColumnIndexOrThrow("IconPath");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("IsActive");
      final int _cursorIndexOfTypeEn = _cursor.getColumnIndexOrThrow("TypeEn");
      final int _cursorIndexOfTypeHi = _cursor.getColumnIndexOrThrow("TypeHi");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      // The list is sized up front to the cursor's row count, and stays empty when the table has
      // no rows.
      final List<ComplaintType> _result = new ArrayList<ComplaintType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ComplaintType _item;
        _item = new ComplaintType();
        final int _tmpOrderBy;
        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
        _item.setOrderBy(_tmpOrderBy);
        final String _tmpIconPath;
        _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        _item.setIconPath(_tmpIconPath);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setIsActive(_tmpIsActive);
        final String _tmpTypeEn;
        _tmpTypeEn = _cursor.getString(_cursorIndexOfTypeEn);
        _item.setTypeEn(_tmpTypeEn);
        final String _tmpTypeHi;
        _tmpTypeHi = _cursor.getString(_cursorIndexOfTypeHi);
        _item.setTypeHi(_tmpTypeHi);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the return value is computed and also when an exception is thrown.
      _statement.release();
    }
  }
}
