/*
 * Stores and reads AlbumPhoto rows in a Room-backed SQLite table. Writes go through one insert
 * adapter that binds each entity's ten fields into an INSERT OR REPLACE, and reads rebuild new
 * entities field by field from a cursor. Every write runs in its own transaction that commits only
 * when setTransactionSuccessful is reached, so a thrown exception rolls the write back. The
 * database passed to the constructor is the only shared state, and the adapters are built once
 * there and reused by each call.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class AlbumPhotoDaoImpl implements AlbumPhotoDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll, so both write with the same
   * SQL, column order and conflict rule.
   */
  private final EntityInsertionAdapter<AlbumPhoto> __insertionAdapterOfAlbumPhoto;

  /**
   * Holds one compiled DELETE that deleteAll borrows with acquire and must hand back with release.
   */
  private final SharedSQLiteStatement __deleteAdapter;

  public AlbumPhotoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumPhoto = new EntityInsertionAdapter<AlbumPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, leaving the column value to the table
        // definition, while a nonzero id goes in as given; OR REPLACE removes a row that clashes
        // on a unique key before inserting the new one.
        return "INSERT OR REPLACE INTO `AlbumPhoto`(`id`,`Album_ID`,`Photo_Path`,`Caption_Hi`,`Caption_En`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumPhoto value) {
        // Parameter positions must follow the column list in createQuery, with id at 1 and
        // uploaded at 10; a shifted index would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString is never given null here; a missing text value is stored as SQL NULL instead.
        if (value.getAlbum_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlbum_ID());
        }
        if (value.getPhoto_Path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto_Path());
        }
        if (value.getCaption_Hi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCaption_Hi());
        }
        if (value.getCaption_En() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaption_En());
        }
        // OfficeID and Insert_By are bound through bindLong with no null check.
        stmt.bindLong(6, value.getOfficeID());
        stmt.bindLong(7, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIMEI());
        }
        final int _tmp;
        // The flag is stored as an integer, true as 1 and false as 0, which is the encoding
        // deleteUploaded's uploaded = 1 test matches.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AlbumPhoto";
      }
    };
  }

  @Override
  public List<AlbumPhoto> getByInsertBy(long Insert_By) {
    // Returns every photo whose Insert_By equals the argument as new AlbumPhoto objects; with no
    // match the list is empty.
    final String _sql = "SELECT * FROM AlbumPhoto where Insert_By=?";
    // acquire takes a pooled query holder sized for one argument, and release in the finally block
    // gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Insert_By);
    final Cursor _cursor = this.__db.query(_statement);
    try {
      // Column positions are resolved by name once before the loop; getColumnIndexOrThrow fails if
      // the result lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAlbumID = _cursor.getColumnIndexOrThrow("Album_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfCaptionHi = _cursor.getColumnIndexOrThrow("Caption_Hi");
      final int _cursorIndexOfCaptionEn = _cursor.getColumnIndexOrThrow("Caption_En");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // getCount presizes the list to the number of rows returned.
      final List<AlbumPhoto> _result = new ArrayList<AlbumPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlbumPhoto _item;
        _item = new AlbumPhoto();
        final int _tmpId;
        // id is read with getInt, while OfficeID and Insert_By below are read as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlbum_ID;
        _tmpAlbum_ID = _cursor.getString(_cursorIndexOfAlbumID);
        _item.setAlbum_ID(_tmpAlbum_ID);
        final String _tmpPhoto_Path;
        _tmpPhoto_Path = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.setPhoto_Path(_tmpPhoto_Path);
        final String _tmpCaption_Hi;
        _tmpCaption_Hi = _cursor.getString(_cursorIndexOfCaptionHi);
        _item.setCaption_Hi(_tmpCaption_Hi);
        final String _tmpCaption_En;
        _tmpCaption_En = _cursor.getString(_cursorIndexOfCaptionEn);
        _item.setCaption_En(_tmpCaption_En);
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
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any nonzero value reads as true, so the 1 written by the insert adapter comes back as
        // true and 0 as false.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a mapping step throws, so the cursor is closed and the query holder returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<AlbumPhoto> albumPhotoList) {
    // All items share one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row this call wrote.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumPhoto.insert(albumPhotoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM AlbumPhoto WHERE uploaded = 1");
    // The delete commits only if executeUpdateDelete returns without throwing.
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
    // Removes every row, uploaded or not, unlike deleteUploaded; the shared statement is released
    // only after the transaction has ended.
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
  public void insert(AlbumPhoto entity) {
    // Single-row counterpart of insertAll, using the same adapter and its OR REPLACE rule.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumPhoto.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlbumPhoto> getByAlbumId(long Insert_By) {
    // Same row mapping as getByInsertBy, but filtered on Album_ID with the long argument bound as
    // the match value.
    final String _sql = "SELECT * FROM AlbumPhoto where Album_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Insert_By);
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAlbumID = _cursor.getColumnIndexOrThrow("Album_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfCaptionHi = _cursor.getColumnIndexOrThrow("Caption_Hi");
      final int _cursorIndexOfCaptionEn = _cursor.getColumnIndexOrThrow("Caption_En");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final List<AlbumPhoto> _result = new ArrayList<AlbumPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlbumPhoto _item;
        _item = new AlbumPhoto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlbum_ID;
        _tmpAlbum_ID = _cursor.getString(_cursorIndexOfAlbumID);
        _item.setAlbum_ID(_tmpAlbum_ID);
        final String _tmpPhoto_Path;
        _tmpPhoto_Path = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.setPhoto_Path(_tmpPhoto_Path);
        final String _tmpCaption_Hi;
        _tmpCaption_Hi = _cursor.getString(_cursorIndexOfCaptionHi);
        _item.setCaption_Hi(_tmpCaption_Hi);
        final String _tmpCaption_En;
        _tmpCaption_En = _cursor.getString(_cursorIndexOfCaptionEn);
        _item.setCaption_En(_tmpCaption_En);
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
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByAlbumId(long id) {
    // COUNT(*) yields one row even when nothing matches, so the count is read from column 0 of the
    // first row.
    final String _sql = "SELECT Count(*) FROM AlbumPhoto where Album_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _result;
      // The else branch gives 0 if the cursor is empty.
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
}
