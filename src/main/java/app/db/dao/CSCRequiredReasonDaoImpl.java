/*
 * Implements CSCRequiredReasonDao over Room. insertAll writes village and reason ID pairs through
 * one prepared INSERT OR REPLACE inside a single transaction. get reads one village's pairs back,
 * creating a new CSCRequiredReason for each row and closing the cursor and query in finally.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CSCRequiredReasonDaoImpl implements CSCRequiredReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCSCRequiredReason;

  public CSCRequiredReasonDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCSCRequiredReason = new EntityInsertionAdapter<CSCRequiredReason>(__db) {
      @Override
      public String createQuery() {
        // Both columns are bound as numbers in the order shown. OR REPLACE makes a row that
        // clashes on an existing key overwrite that row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `CSCRequiredReason`(`VillageId`,`Reason_ID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CSCRequiredReason value) {
        stmt.bindLong(1, value.getVillageId());
        stmt.bindLong(2, value.getReason_ID());
      }
    };
  }

  /**
   * The whole list goes in one transaction; it is rolled back if any insert throws, because
   * setTransactionSuccessful is then never reached.
   */
  @Override
  public void insertAll(final List<CSCRequiredReason> reasons) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCSCRequiredReason.insert(reasons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CSCRequiredReason> get(final int villageId) {
    // Returns an empty list when the village has no rows. Column positions are resolved once, and
    // getColumnIndexOrThrow throws if either column is missing.
    final String _sql = "SELECT * FROM CSCRequiredReason where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfReasonID = _cursor.getColumnIndexOrThrow("Reason_ID");
      final List<CSCRequiredReason> _result = new ArrayList<CSCRequiredReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CSCRequiredReason _item;
        _item = new CSCRequiredReason();
        final int _tmpVillageId;
        _tmpVillageId = _cursor.getInt(_cursorIndexOfVillageId);
        _item.setVillageId(_tmpVillageId);
        final int _tmpReason_ID;
        _tmpReason_ID = _cursor.getInt(_cursorIndexOfReasonID);
        _item.setReason_ID(_tmpReason_ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
