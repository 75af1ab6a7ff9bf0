/*
 * Saves and loads one SwachagrahiDataSyncStatus record of eleven values: the swachhagrahi id and
 * ten flags. The insert adapter writes each flag as the integer 1 or 0 inside a transaction.
 * getSyncStatus reads the first matching row and turns each integer back into a boolean, so the
 * two lists of columns must keep the same order and spelling.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.SwachagrahiDataSyncStatus;

/**
 * Keeps one row of sync flags per swachhagrahi; an insert replaces the stored row.
 */
public final class SwachagrahiDataSyncStatusDaoImpl implements SwachagrahiDataSyncStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwachagrahiDataSyncStatus> __insertionAdapter;

  public SwachagrahiDataSyncStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<SwachagrahiDataSyncStatus>(__db) {
      @Override
      public String createQuery() {
        // The column order here decides the placeholder numbers in bind: swachhagrahiId is 1 and
        // the ten flags take 2 to 11 in the listed order. A new flag needs a column here, a
        // placeholder and a bind line.
        return "INSERT OR REPLACE INTO `SwachagrahiDataSyncStatus`(`swachhagrahiId`,`isSCHOOL_SYNC`,`isANGANWADI_SYNC`,`isGPBHAWAN_SYNC`,`isCSCEntry_SYNC`,`isTOILETLESS_HOUSEHOLD_SYNC`,`isTOILETLESS_HOUSEHOLD_STATUS_SYNC`,`isCSC_REQUIRED_STATUS_SYNC`,`isCSC_PROGRESS_STATUS_SYNC`,`isVILLAGE_ACTION_PLAN_SYNC`,`isACTIVITY_DETAIL_SYNC`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwachagrahiDataSyncStatus value) {
        stmt.bindLong(1, value.getSwachhagrahiId());
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1 and false
        // binds 0.
        stmt.bindLong(2, value.isSCHOOL_SYNC() ? 1 : 0);
        stmt.bindLong(3, value.isANGANWADI_SYNC() ? 1 : 0);
        stmt.bindLong(4, value.isGPBHAWAN_SYNC() ? 1 : 0);
        stmt.bindLong(5, value.isCSCEntry_SYNC() ? 1 : 0);
        stmt.bindLong(6, value.isTOILETLESS_HOUSEHOLD_SYNC() ? 1 : 0);
        stmt.bindLong(7, value.isTOILETLESS_HOUSEHOLD_STATUS_SYNC() ? 1 : 0);
        stmt.bindLong(8, value.isCSC_REQUIRED_STATUS_SYNC() ? 1 : 0);
        stmt.bindLong(9, value.isCSC_PROGRESS_STATUS_SYNC() ? 1 : 0);
        stmt.bindLong(10, value.isVILLAGE_ACTION_PLAN_SYNC() ? 1 : 0);
        stmt.bindLong(11, value.isACTIVITY_DETAIL_SYNC() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(SwachagrahiDataSyncStatus status) {
    // The transaction makes the replace all-or-nothing: if insert throws, endTransaction runs
    // without setTransactionSuccessful and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when nothing is stored for the swachhagrahi yet.
   */
  @Override
  public SwachagrahiDataSyncStatus getSyncStatus(int swcid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SwachagrahiDataSyncStatus where swachhagrahiId=?", 1);
    _statement.bindLong(1, swcid);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the first row is read; moveToFirst returns false on an empty cursor, which is how a
      // missing id is detected.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final SwachagrahiDataSyncStatus _result = new SwachagrahiDataSyncStatus();
      _result.setSwachhagrahiId(_cursor.getInt(_cursor.getColumnIndexOrThrow("swachhagrahiId")));
      // Any non-zero integer reads back as true, so a stored 1 gives true and 0 gives false,
      // matching what bind writes.
      _result.setSCHOOL_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isSCHOOL_SYNC")) != 0);
      _result.setANGANWADI_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isANGANWADI_SYNC")) != 0);
      _result.setGPBHAWAN_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isGPBHAWAN_SYNC")) != 0);
      _result.setCSCEntry_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isCSCEntry_SYNC")) != 0);
      _result.setTOILETLESS_HOUSEHOLD_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isTOILETLESS_HOUSEHOLD_SYNC")) != 0);
      _result.setTOILETLESS_HOUSEHOLD_STATUS_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isTOILETLESS_HOUSEHOLD_STATUS_SYNC")) != 0);
      _result.setCSC_REQUIRED_STATUS_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isCSC_REQUIRED_STATUS_SYNC")) != 0);
      _result.setCSC_PROGRESS_STATUS_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isCSC_PROGRESS_STATUS_SYNC")) != 0);
      _result.setVILLAGE_ACTION_PLAN_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isVILLAGE_ACTION_PLAN_SYNC")) != 0);
      _result.setACTIVITY_DETAIL_SYNC(_cursor.getInt(_cursor.getColumnIndexOrThrow("isACTIVITY_DETAIL_SYNC")) != 0);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
