/*
 * Stores MappedVillage rows in the SwachhagrahiCybeTia table and reads back the rows for one
 * employee. Inserts go through a cached adapter and deletes through a shared statement, each
 * inside its own transaction. The query binds the employee id, copies each row's six columns into
 * a new MappedVillage through its setters, and releases the pooled query when it is done.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.MappedVillage;

import java.util.ArrayList;
import java.util.List;

public final class MappedVillageDaoImpl implements MappedVillageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MappedVillage> __insertionAdapter;

  private final SharedSQLiteStatement __deleteAdapter;

  public MappedVillageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<MappedVillage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a clashing row instead of failing; the column order here fixes the
        // placeholder indexes that bind uses.
        return "INSERT OR REPLACE INTO `SwachhagrahiCybeTia`(`gPID`,`villageID`,`swachhaGrihiID`,`gpName`,`villageName`,`mappedDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MappedVillage value) {
        stmt.bindLong(1, value.getGPID());
        stmt.bindLong(2, value.getVillageID());
        stmt.bindLong(3, value.getSwachhaGrihiID());
        // The three text columns take placeholders 4 to 6 in this order, so gpName goes to 4 and
        // mappedDate (i = 2) goes to 6; a null entry is bound as SQL NULL.
        String[] texts = {value.getGpName(), value.getVillageName(), value.getMappedDate()};
        for (int i = 0; i < texts.length; i++) {
          if (texts[i] == null) {
            stmt.bindNull(4 + i);
          } else {
            stmt.bindString(4 + i, texts[i]);
          }
        }
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SwachhagrahiCybeTia";
      }
    };
  }

  @Override
  public void insertAll(List<MappedVillage> villages) {
    // One transaction covers the whole list: an exception skips setTransactionSuccessful, and
    // endTransaction then rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(villages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAdapter.release(_stmt);
    }
  }

  @Override
  public List<MappedVillage> getByEmployeeId(int employeeId) {
    // swachhaGrihiID is matched against employeeId and the rows come back sorted by villageName;
    // no match gives an empty list, never null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SwachhagrahiCybeTia where swachhaGrihiID=? order by villageName", 1);
    _statement.bindLong(1, employeeId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<MappedVillage> _result = new ArrayList<MappedVillage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MappedVillage _item = new MappedVillage();
        // Each column index is looked up by name on every row, so a renamed column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        _item.setGPID(_cursor.getInt(_cursor.getColumnIndexOrThrow("gPID")));
        _item.setVillageID(_cursor.getInt(_cursor.getColumnIndexOrThrow("villageID")));
        _item.setSwachhaGrihiID(_cursor.getInt(_cursor.getColumnIndexOrThrow("swachhaGrihiID")));
        _item.setGpName(_cursor.getString(_cursor.getColumnIndexOrThrow("gpName")));
        _item.setVillageName(_cursor.getString(_cursor.getColumnIndexOrThrow("villageName")));
        _item.setMappedDate(_cursor.getString(_cursor.getColumnIndexOrThrow("mappedDate")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
