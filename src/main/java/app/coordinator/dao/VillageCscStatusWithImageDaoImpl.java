/*
 * Stores and reads VillageCscStatusWithImage rows through Room; each row holds several ids, a
 * latitude and longitude, two photo columns and an uploaded flag. Writes go through one INSERT OR
 * REPLACE adapter or a shared DELETE statement, each wrapped in its own transaction on __db. Three
 * readers run filtered SELECTs and map every column into a fresh object using the same copy loop.
 * The adapter's bind and the reader loops must list the same 13 columns, so a new column means
 * editing all four. Pooled statements and query objects are returned in finally blocks so later
 * calls can reuse them.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VillageCscStatusWithImageDaoImpl implements VillageCscStatusWithImageDao {
  /**
   * Database every method runs on; each write opens and ends its own transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 13 columns of one entity per execution; used by insert and insertAll.
   */
  private final EntityInsertionAdapter<VillageCscStatusWithImage> __insertionAdapterOfVillageCscStatusWithImage;

  /**
   * Shared statement whose SQL clears every row of the table.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Acquired by deleteByCrudBy; it removes only the given CRUD_By's rows whose uploaded is 1.
   */
  private final SharedSQLiteStatement deleteUploadedStatement;

  public VillageCscStatusWithImageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageCscStatusWithImage = new EntityInsertionAdapter<VillageCscStatusWithImage>(__db) {
      // SQL used by the insertion adapter
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a clashing key overwrite the stored row. nullif(?, 0) sends NULL
        // for an id of 0, so an unsaved entity with id 0 lets an INTEGER PRIMARY KEY column take a
        // fresh rowid, while an id of 12 is written as 12.
        return "INSERT OR REPLACE INTO `VillageCscStatusWithImage`(`id`,`idOnServer`,`cscId`,`tempCscId`,`cscStatusId`,`lat`,`lon`,`photo1`,`photo2`,`CRUD_By`,`IMEI`,`uploaded`,`insertDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // binds the entity's fields to the insert statement
      @Override
      public void bind(SupportSQLiteStatement stmt, VillageCscStatusWithImage value) {
        // Positions 1 to 5 hold the ids, all bound as long; none has a null branch, so an unset id
        // is stored as 0 and not as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdOnServer());
        stmt.bindLong(3, value.getCscId());
        stmt.bindLong(4, value.getTempCscId());
        stmt.bindLong(5, value.getCscStatusId());
        // Coordinates are bound as doubles at positions 6 and 7, which keeps their fractional
        // part.
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        // Photo columns are nullable strings; NULL is bound when a photo is absent, so bindString
        // never gets null.
        if (value.getPhoto1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoto1());
        }
        if (value.getPhoto2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto2());
        }
        stmt.bindLong(10, value.getCRUD_By());
        if (value.getIMEI() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIMEI());
        }
        // true is stored as 1 and false as 0. The uploaded=1 test in deleteUploadedStatement and
        // the uploaded=0 test in getWithImageByCrudBy compare against these values.
        final int _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // insertDate is stored as a plain long, in whatever unit the caller set.
        stmt.bindLong(13, value.getInsertDate());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM VillageCscStatusWithImage";
        return _query;
      }
    };
    this.deleteUploadedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is the CRUD_By value. For example, if CRUD_By 5 has one uploaded row
        // and one pending row, only the uploaded row is removed.
        String _query = "DELETE FROM VillageCscStatusWithImage where CRUD_By=? and uploaded=1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<VillageCscStatusWithImage> villageCscStatusWithImages) {
    // The list is inserted as a unit: if any element fails, endTransaction rolls back the rest,
    // and an empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageCscStatusWithImage.insert(villageCscStatusWithImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VillageCscStatusWithImage> getWithImageByCrudBy(long crudBy) {
    // Selects rows not yet uploaded whose tempCscId equals the argument. The value passed as
    // crudBy is compared with tempCscId, and CRUD_By is not part of the filter.
    final String _sql = "SELECT * FROM VillageCscStatusWithImage where tempCscId=? and uploaded=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,crudBy);
    final Cursor _cursor = __db.query(_statement );
    try {
      // Column positions are resolved by name once; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfCscId = _cursor.getColumnIndexOrThrow("cscId");
      final int _cursorIndexOfTempCscId = _cursor.getColumnIndexOrThrow("tempCscId");
      final int _cursorIndexOfCscStatusId = _cursor.getColumnIndexOrThrow("cscStatusId");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
      final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // Presized to the row count; no match yields an empty list, never null.
      final List<VillageCscStatusWithImage> _result = new ArrayList<VillageCscStatusWithImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VillageCscStatusWithImage _item;
        final long _tmpId;
        // Each column is copied into a local in the order bind writes them; cscStatusId is read as
        // an int and lat/lon as doubles.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getLong(_cursorIndexOfIdOnServer);
        final long _tmpCscId;
        _tmpCscId = _cursor.getLong(_cursorIndexOfCscId);
        final long _tmpTempCscId;
        _tmpTempCscId = _cursor.getLong(_cursorIndexOfTempCscId);
        final int _tmpCscStatusId;
        _tmpCscStatusId = _cursor.getInt(_cursorIndexOfCscStatusId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpPhoto1;
        _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
        final String _tmpPhoto2;
        _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero value reads as true, so rows kept by the uploaded=0 filter come back as
        // false.
        _tmpUploaded = _tmp != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        // Filled through setters after the no-argument constructor; a field left out here keeps
        // the constructor's default.
        _item = new VillageCscStatusWithImage();
        _item.setId(_tmpId);
        _item.setIdOnServer(_tmpIdOnServer);
        _item.setCscId(_tmpCscId);
        _item.setTempCscId(_tmpTempCscId);
        _item.setCscStatusId(_tmpCscStatusId);
        _item.setLat(_tmpLat);
        _item.setLon(_tmpLon);
        _item.setPhoto1(_tmpPhoto1);
        _item.setPhoto2(_tmpPhoto2);
        _item.setCRUD_By(_tmpCRUD_By);
        _item.setIMEI(_tmpIMEI);
        _item.setUploaded(_tmpUploaded);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query whether mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VillageCscStatusWithImage> getWithImageByCrudByAndRange(long crudBy, long tempCscId) {
    // Matches CRUD_By and tempCscId exactly and returns uploaded and pending rows alike, since
    // uploaded is not filtered.
    final String _sql = "SELECT * FROM VillageCscStatusWithImage where CRUD_By=? and tempCscId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,crudBy);
    _argIndex = 2;
    // Arguments follow the placeholder order: crudBy first, then tempCscId.
    _statement.bindLong(_argIndex,tempCscId);
    final Cursor _cursor = __db.query(_statement );
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfCscId = _cursor.getColumnIndexOrThrow("cscId");
      final int _cursorIndexOfTempCscId = _cursor.getColumnIndexOrThrow("tempCscId");
      final int _cursorIndexOfCscStatusId = _cursor.getColumnIndexOrThrow("cscStatusId");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
      final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<VillageCscStatusWithImage> _result = new ArrayList<VillageCscStatusWithImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VillageCscStatusWithImage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getLong(_cursorIndexOfIdOnServer);
        final long _tmpCscId;
        _tmpCscId = _cursor.getLong(_cursorIndexOfCscId);
        final long _tmpTempCscId;
        _tmpTempCscId = _cursor.getLong(_cursorIndexOfTempCscId);
        final int _tmpCscStatusId;
        _tmpCscStatusId = _cursor.getInt(_cursorIndexOfCscStatusId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpPhoto1;
        _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
        final String _tmpPhoto2;
        _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // uploaded may be true or false here, since this query does not filter on it.
        _tmpUploaded = _tmp != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item = new VillageCscStatusWithImage();
        _item.setId(_tmpId);
        _item.setIdOnServer(_tmpIdOnServer);
        _item.setCscId(_tmpCscId);
        _item.setTempCscId(_tmpTempCscId);
        _item.setCscStatusId(_tmpCscStatusId);
        _item.setLat(_tmpLat);
        _item.setLon(_tmpLon);
        _item.setPhoto1(_tmpPhoto1);
        _item.setPhoto2(_tmpPhoto2);
        _item.setCRUD_By(_tmpCRUD_By);
        _item.setIMEI(_tmpIMEI);
        _item.setUploaded(_tmpUploaded);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(VillageCscStatusWithImage villageCscStatusWithImage) {
    __db.beginTransaction();
    try {
      // Single-row counterpart of insertAll, in its own transaction; a key clash replaces the
      // stored row.
      __insertionAdapterOfVillageCscStatusWithImage.insert(villageCscStatusWithImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCrudBy(long crudBy) {
    // Acquired before the transaction and released in finally. It deletes only this CRUD_By's rows
    // already marked uploaded, so pending rows stay, and an unknown crudBy deletes nothing.
    final SupportSQLiteStatement _stmt = deleteUploadedStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, crudBy);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful above was not reached, ending the transaction here rolls the
      // delete back.
      __db.endTransaction();
      deleteUploadedStatement.release(_stmt);
    }
  }

  @Override
  public List<VillageCscStatusWithImage> getWithImageByCrudByAndId(long crudBy, long cscId) {
    // Matches rows by CRUD_By and cscId, not tempCscId, and returns them whatever their uploaded
    // flag.
    final String _sql = "SELECT * FROM VillageCscStatusWithImage where CRUD_By=? and cscId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,crudBy);
    _argIndex = 2;
    // crudBy binds placeholder 1 and cscId binds placeholder 2.
    _statement.bindLong(_argIndex,cscId);
    final Cursor _cursor = __db.query(_statement );
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfCscId = _cursor.getColumnIndexOrThrow("cscId");
      final int _cursorIndexOfTempCscId = _cursor.getColumnIndexOrThrow("tempCscId");
      final int _cursorIndexOfCscStatusId = _cursor.getColumnIndexOrThrow("cscStatusId");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
      final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<VillageCscStatusWithImage> _result = new ArrayList<VillageCscStatusWithImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VillageCscStatusWithImage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getLong(_cursorIndexOfIdOnServer);
        final long _tmpCscId;
        _tmpCscId = _cursor.getLong(_cursorIndexOfCscId);
        final long _tmpTempCscId;
        _tmpTempCscId = _cursor.getLong(_cursorIndexOfTempCscId);
        final int _tmpCscStatusId;
        _tmpCscStatusId = _cursor.getInt(_cursorIndexOfCscStatusId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final String _tmpPhoto1;
        _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
        final String _tmpPhoto2;
        _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item = new VillageCscStatusWithImage();
        _item.setId(_tmpId);
        _item.setIdOnServer(_tmpIdOnServer);
        _item.setCscId(_tmpCscId);
        _item.setTempCscId(_tmpTempCscId);
        _item.setCscStatusId(_tmpCscStatusId);
        _item.setLat(_tmpLat);
        _item.setLon(_tmpLon);
        _item.setPhoto1(_tmpPhoto1);
        _item.setPhoto2(_tmpPhoto2);
        _item.setCRUD_By(_tmpCRUD_By);
        _item.setIMEI(_tmpIMEI);
        _item.setUploaded(_tmpUploaded);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }
}
