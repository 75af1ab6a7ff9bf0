/*
 * Stores and reads AlbumVideoLink rows in SQLite through the RoomDatabase passed to the
 * constructor. The constructor prepares two reusable helpers: an insertion adapter that maps each
 * object's eleven fields onto an INSERT OR REPLACE, and a shared DELETE of the whole table. Each
 * write runs in its own transaction that commits only once setTransactionSuccessful is reached, so
 * a statement that throws leaves the table as it was. The query methods bind one argument, read
 * the cursor by column name into new objects or a count, and close the cursor and release the
 * pooled query in a finally block.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no row data itself; every call goes to the database given to the constructor, using
 * helpers built once there.
 */
public final class AlbumVideoLinkDaoImpl implements AlbumVideoLinkDao {
  private final RoomDatabase __db;

  /**
   * Supplies the SQL from createQuery and fills it per object through bind; both insert and
   * insertAll go through it.
   */
  private final EntityInsertionAdapter<AlbumVideoLink> __insertionAdapterOfAlbumVideoLink;

  /**
   * One compiled DELETE reused by every deleteAll call; acquire hands it out and release returns
   * it, so each acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlbumVideoLinkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumVideoLink = new EntityInsertionAdapter<AlbumVideoLink>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object never saved (id 0) gets a key chosen by
        // the database when id is the integer primary key, while a non-zero id that already exists
        // has its row replaced rather than causing a conflict error.
        return "INSERT OR REPLACE INTO `AlbumVideoLink`(`id`,`Album_ID`,`Photo_Path`,`Video_Link`,`Caption_Hi`,`Caption_En`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AlbumVideoLink value) {
        // Placeholder numbers must follow the column list in createQuery, 1 for id through 11 for
        // uploaded; adding or moving a column means renumbering every bind after it.
        statement.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable String is bound as SQL NULL instead,
        // and getString in the queries returns it as null again.
        if (value.getAlbum_ID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAlbum_ID());
        }
        if (value.getPhoto_Path() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPhoto_Path());
        }
        if (value.getVideo_Link() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getVideo_Link());
        }
        if (value.getCaption_Hi() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCaption_Hi());
        }
        if (value.getCaption_En() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCaption_En());
        }
        // OfficeID and Insert_By come from primitive getters and so cannot be null; they are bound
        // directly.
        statement.bindLong(7, value.getOfficeID());
        statement.bindLong(8, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getIMEI());
        }
        // The boolean is stored as 1 or 0; deleteUploaded removes only rows holding 1 here.
        final int _tmp = value.isUploaded() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlbumVideoLink";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AlbumVideoLink> videoLinks) {
    // All items share one transaction: if the adapter throws on, say, the third of five objects,
    // setTransactionSuccessful is skipped and endTransaction also rolls back the first two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumVideoLink.insert(videoLinks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM AlbumVideoLink WHERE uploaded = 1");
    // Commits only when the delete finishes; an exception skips setTransactionSuccessful and the
    // delete is rolled back.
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
    // Borrows the shared DELETE; it is handed back in the finally block after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even when the delete throws, so the next deleteAll can acquire the statement again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final AlbumVideoLink videoLink) {
    __db.beginTransaction();
    try {
      // A non-zero id that already exists replaces the whole stored row, uploaded flag included,
      // rather than merging fields.
      __insertionAdapterOfAlbumVideoLink.insert(videoLink);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlbumVideoLink> getByAlbumId(final long Album_ID) {
    // Returns an empty list, never null, when no row matches.
    final String _sql = "SELECT * FROM AlbumVideoLink where Album_ID=?";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the finally
    // block, so it must not be used after return.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Album_ID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the mapping does not depend on the column order of SELECT *;
      // a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAlbumID = _cursor.getColumnIndexOrThrow("Album_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("Video_Link");
      final int _cursorIndexOfCaptionHi = _cursor.getColumnIndexOrThrow("Caption_Hi");
      final int _cursorIndexOfCaptionEn = _cursor.getColumnIndexOrThrow("Caption_En");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // Capacity is taken from the row count so the list does not regrow while filling.
      final List<AlbumVideoLink> _result = new ArrayList<AlbumVideoLink>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlbumVideoLink _item;
        _item = new AlbumVideoLink();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlbum_ID;
        _tmpAlbum_ID = _cursor.getString(_cursorIndexOfAlbumID);
        _item.setAlbum_ID(_tmpAlbum_ID);
        final String _tmpPhoto_Path;
        _tmpPhoto_Path = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.setPhoto_Path(_tmpPhoto_Path);
        final String _tmpVideo_Link;
        _tmpVideo_Link = _cursor.getString(_cursorIndexOfVideoLink);
        _item.setVideo_Link(_tmpVideo_Link);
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
        // Any non-zero value reads as true: 1 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here covers every exit, including an exception thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlbumVideoLink> getByOwner(final long Insert_By) {
    // Same row mapping as getByAlbumId, filtered on Insert_By instead; without ORDER BY the row
    // order is whatever SQLite returns.
    final String _sql = "SELECT * FROM AlbumVideoLink where Insert_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Insert_By);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAlbumID = _cursor.getColumnIndexOrThrow("Album_ID");
      final int _cursorIndexOfPhotoPath = _cursor.getColumnIndexOrThrow("Photo_Path");
      final int _cursorIndexOfVideoLink = _cursor.getColumnIndexOrThrow("Video_Link");
      final int _cursorIndexOfCaptionHi = _cursor.getColumnIndexOrThrow("Caption_Hi");
      final int _cursorIndexOfCaptionEn = _cursor.getColumnIndexOrThrow("Caption_En");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final List<AlbumVideoLink> _result = new ArrayList<AlbumVideoLink>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlbumVideoLink _item;
        _item = new AlbumVideoLink();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAlbum_ID;
        _tmpAlbum_ID = _cursor.getString(_cursorIndexOfAlbumID);
        _item.setAlbum_ID(_tmpAlbum_ID);
        final String _tmpPhoto_Path;
        _tmpPhoto_Path = _cursor.getString(_cursorIndexOfPhotoPath);
        _item.setPhoto_Path(_tmpPhoto_Path);
        final String _tmpVideo_Link;
        _tmpVideo_Link = _cursor.getString(_cursorIndexOfVideoLink);
        _item.setVideo_Link(_tmpVideo_Link);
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
  public int countByAlbumId(final long album_id) {
    // Count(*) always yields exactly one row, with 0 for an album that has no links, so the else
    // branch below only guards against an empty cursor.
    final String _sql = "SELECT Count(*) FROM AlbumVideoLink where Album_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, album_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the query returns.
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
