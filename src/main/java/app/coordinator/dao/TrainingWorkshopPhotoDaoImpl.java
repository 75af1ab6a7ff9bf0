/*
 * Stores TrainingWorkshopPhoto rows, each tied to a workshop through TrainingWorkshop_ID, in a
 * Room database and reads them back by inserting user or by workshop. The constructor builds an
 * INSERT OR REPLACE adapter and a shared full-delete statement over one database handle, and each
 * write runs in its own transaction that commits only once its statement completes. Both list
 * reads use the same row-to-object mapping, while countByWorkshopId runs a single COUNT without
 * loading any rows.
 */
package app.coordinator.dao;

import android.database.Cursor;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingWorkshopPhotoDaoImpl implements TrainingWorkshopPhotoDao {
  private final androidx.room.RoomDatabase __db;

  // Backs insert and insertAll; OR REPLACE overwrites a row that clashes on a unique key rather
  // than failing.
  private final EntityInsertionAdapter<TrainingWorkshopPhoto> __insertionAdapterOfTrainingWorkshopPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrainingWorkshopPhotoDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingWorkshopPhoto = new EntityInsertionAdapter<TrainingWorkshopPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database can fill it in; a photo with id 7
        // is written as 7 and replaces a row already holding that key.
        return "INSERT OR REPLACE INTO `TrainingWorkshopPhoto`(`id`,`TrainingWorkshop_ID`,`Photo_Path`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`lat`,`lon`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingWorkshopPhoto value) {
        // Positions 1 to 10 follow the column list of the INSERT above and must change with it.
        stmt.bindLong(1, value.getId());
        if (value.getTrainingWorkshop_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrainingWorkshop_ID());
        }
        if (value.getPhoto_Path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto_Path());
        }
        // OfficeID and Insert_By come from number getters and are always bound as integers, never
        // NULL.
        stmt.bindLong(4, value.getOfficeID());
        stmt.bindLong(5, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIMEI());
        }
        // lat and lon go in as REAL values; bindDouble takes a primitive, so they are never NULL
        // here.
        stmt.bindDouble(8, value.getLat());
        stmt.bindDouble(9, value.getLon());
        // Only an uploaded flag exists for photos, stored as 1 or 0.
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrainingWorkshopPhoto";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<TrainingWorkshopPhoto> photos) {
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure on any photo leaves none written; an
      // empty list commits with no change.
      __insertionAdapterOfTrainingWorkshopPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM TrainingWorkshopPhoto WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every photo row, uploaded or not.
    final SupportSQLiteStatement _stmt =  __preparedStmtOfDeleteAll.acquire();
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
  public void insert(TrainingWorkshopPhoto photo) {
    __db.beginTransaction();
    try {
      // Uses the same OR REPLACE adapter, so saving a photo again with the same id overwrites its
      // row.
      __insertionAdapterOfTrainingWorkshopPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrainingWorkshopPhoto> getByInsertBy(long userId) {
    // Filters by Insert_By only; selecting every column lets the index lookups below find each
    // name.
    final String _sql = "SELECT * FROM TrainingWorkshopPhoto where Insert_By=?";
    // Pooled query with one argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once before the loop; a missing column throws before any row is
      // mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTrainingWorkshopID = _cursor.getColumnIndexOrThrow("TrainingWorkshop_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // Presized to the row count; no photos for the user gives an empty list, not null.
      final List<TrainingWorkshopPhoto> _result = new ArrayList<TrainingWorkshopPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingWorkshopPhoto _item;
        _item = new TrainingWorkshopPhoto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTrainingWorkshop_ID;
        _tmpTrainingWorkshop_ID = _cursor.getString(_cursorIndexOfTrainingWorkshopID);
        _item.setTrainingWorkshop_ID(_tmpTrainingWorkshop_ID);
        final String _tmpPhoto_Path;
        _tmpPhoto_Path = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.setPhoto_Path(_tmpPhoto_Path);
        final long _tmpOfficeID;
        _tmpOfficeID = _cursor.getLong(_cursorIndexOfOfficeID);
        _item.setOfficeID(_tmpOfficeID);
        final long _tmpInsert_By;
        _tmpInsert_By = _cursor.getLong(_cursorIndexOfInsertBy);
        _item.setInsert_By(_tmpInsert_By);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final double _tmpLat;
        // Coordinates come back as the doubles that were bound on insert.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero stored value reads as uploaded: 1 gives true, 0 gives false.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByWorkshopId(String id) {
    // COUNT(*) yields a single row, so the answer is column 0 of that row.
    final String _sql = "SELECT Count(*) FROM TrainingWorkshopPhoto where TrainingWorkshop_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because TrainingWorkshop_ID = NULL is never true in SQL, the count
    // is then 0.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // If the cursor holds no row, 0 is returned instead of reading from an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrainingWorkshopPhoto> getByWorkshopId(String id) {
    // Same filter as countByWorkshopId but loads whole rows; a workshop with 3 photos gives 3
    // there and a list of 3 here.
    final String _sql = "SELECT * FROM TrainingWorkshopPhoto where TrainingWorkshop_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the count, a null id matches no row and the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once; the mapping below matches getByInsertBy field for
      // field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTrainingWorkshopID = _cursor.getColumnIndexOrThrow("TrainingWorkshop_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // Presized to the row count; a workshop with no photos yields an empty list.
      final List<TrainingWorkshopPhoto> _result = new ArrayList<TrainingWorkshopPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingWorkshopPhoto _item;
        _item = new TrainingWorkshopPhoto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTrainingWorkshop_ID;
        _tmpTrainingWorkshop_ID = _cursor.getString(_cursorIndexOfTrainingWorkshopID);
        _item.setTrainingWorkshop_ID(_tmpTrainingWorkshop_ID);
        final String _tmpPhoto_Path;
        _tmpPhoto_Path = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.setPhoto_Path(_tmpPhoto_Path);
        final long _tmpOfficeID;
        _tmpOfficeID = _cursor.getLong(_cursorIndexOfOfficeID);
        _item.setOfficeID(_tmpOfficeID);
        final long _tmpInsert_By;
        _tmpInsert_By = _cursor.getLong(_cursorIndexOfInsertBy);
        _item.setInsert_By(_tmpInsert_By);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Stored 1 reads as true, 0 as false, and any other non-zero value also as true.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally so a throw while mapping does not leave the cursor open or the query out
      // of its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
