/*
 * Implements EventPhotoDao over a Room database. The constructor builds a ten-column INSERT OR
 * REPLACE adapter and a shared DELETE statement, which insert, insertAll and deleteAll each run
 * inside a transaction. Both list queries map rows the same way: look up column indexes by name
 * once, then build one EventPhoto per cursor row through its setters. countByEventId reads a
 * single integer. Each query borrows a pooled RoomSQLiteQuery and hands it back in finally after
 * closing the cursor.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EventPhotoDaoImpl implements EventPhotoDao {
  /**
   * Database handle shared by every method for transactions, queries and compiled statements.
   */
  private final RoomDatabase __db;

  /**
   * Adapter used for both single and batch inserts. Its bind maps one EventPhoto onto the ten
   * placeholders in the order of the column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventPhoto;

  /**
   * Reusable DELETE statement for the whole table. deleteAll acquires it and must hand it back
   * with release.
   */
  private final SharedSQLiteStatement __deletionAdapterOfEventPhoto;

  public EventPhotoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventPhoto = new EntityInsertionAdapter<EventPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new photo with id 0 is not stored under key 0. A
        // nonzero id that clashes with an existing row replaces that row.
        return "INSERT OR REPLACE INTO `EventPhoto`(`id`,`Event_ID`,`Photo_Path`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`lat`,`lon`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPhoto value) {
        stmt.bindLong(1, value.getId());
        if (value.getEvent_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent_ID());
        }
        if (value.getPhoto_Path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto_Path());
        }
        // OfficeID and Insert_By are primitive longs bound as they are, so they are never NULL
        // here; an unset value is written as 0.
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
        stmt.bindDouble(8, value.getLat());
        stmt.bindDouble(9, value.getLon());
        final int _tmp;
        // uploaded goes in as 1 or 0. The readers treat any nonzero value as true, and
        // deleteUploaded matches only the value 1.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfEventPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EventPhoto";
      }
    };
  }

  @Override
  public void insertAll(final List<EventPhoto> photos) {
    // The whole list is inserted in one transaction. If the third of five photos fails, the first
    // two are rolled back too, so the table gets all of the list or none of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. This returns it for reuse whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfEventPhoto.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfEventPhoto.release(_stmt);
    }
  }

  @Override
  public void deleteUploaded() {
    // Only uploaded photos are removed; photos not yet uploaded stay, whoever saved them, so that
    // they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM EventPhoto WHERE uploaded = 1");
    // The delete is committed only when executeUpdateDelete returns normally; otherwise
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EventPhoto photo) {
    // Same transaction pattern as insertAll, for a single photo.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventPhoto> getByInsertBy(final long bharatkosh) {
    final String _sql = "SELECT * FROM EventPhoto where Insert_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bharatkosh is bound as a long at the one placeholder and compared with Insert_By.
    _statement.bindLong(_argIndex, bharatkosh);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventID = _cursor.getColumnIndexOrThrow("Event_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // The list capacity is preset from the row count. An empty result gives an empty list, never
      // null.
      final List<EventPhoto> _result = new ArrayList<EventPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventPhoto _item;
        _item = new EventPhoto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEvent_ID;
        _tmpEvent_ID = _cursor.getString(_cursorIndexOfEventID);
        _item.setEvent_ID(_tmpEvent_ID);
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
        // Any nonzero stored value reads as uploaded.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByEventId(final String eventid) {
    // Count(*) always returns exactly one row, so the 0 in the else branch only guards an empty
    // cursor. An unknown eventid yields 0 from the query itself.
    final String _sql = "SELECT Count(*) FROM EventPhoto where Event_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventid is bound as NULL, and Event_ID=NULL matches no row, so the count comes back
    // 0.
    if (eventid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result: the count.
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
  public List<EventPhoto> getByEventId(final String eventid) {
    final String _sql = "SELECT * FROM EventPhoto where Event_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here matches nothing, so a null eventid always gives an empty list.
    if (eventid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventID = _cursor.getColumnIndexOrThrow("Event_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // Rows are mapped exactly as in getByInsertBy. The list is empty, not null, when no photo
      // has this Event_ID.
      final List<EventPhoto> _result = new ArrayList<EventPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventPhoto _item;
        _item = new EventPhoto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEvent_ID;
        _tmpEvent_ID = _cursor.getString(_cursorIndexOfEventID);
        _item.setEvent_ID(_tmpEvent_ID);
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
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in the same order as the other queries: cursor first, then the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
