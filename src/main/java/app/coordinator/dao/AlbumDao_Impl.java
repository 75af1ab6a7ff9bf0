/*
 * Stores and reads Album rows in a Room database using SQL written out in full. The constructor
 * prepares three reusable pieces on one database: an insert-or-replace adapter shared by insert
 * and insertAll, a delete-all statement, and an update keyed by idOnServer. Each write runs inside
 * a transaction that commits only when setTransactionSuccessful is reached, so an exception rolls
 * the change back. getAlbums runs a fresh query each call and copies every row, column by column,
 * into a new Album.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class AlbumDao_Impl implements AlbumDao {
  /**
   * The database that every statement and query in this class runs on; it also owns the
   * transactions each write opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so a single Album and a list are written with the same SQL and
   * binding.
   */
  private final EntityInsertionAdapter<Album> __insertionAdapterOfAlbum;

  /**
   * Reusable compiled statement; a caller acquires it before use and releases it afterwards, as
   * deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public AlbumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbum = new EntityInsertionAdapter<Album>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key clashes with an existing one replaces it in full:
        // inserting an Album with id 5 when row 5 exists overwrites all thirteen columns. nullif
        // turns an id of 0 into NULL, so an Album whose id was never set is inserted with a NULL
        // id, leaving the key to the table.
        return "INSERT OR REPLACE INTO `Album`(`id`,`idOnServer`,`Title_Hi`,`Title_En`,`Subject`,`Subject_Hi`,`Album_Type_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Album value) {
        // Placeholder numbers follow the column list in createQuery; reordering one side without
        // the other puts values in the wrong columns.
        statement.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent, since bindString rejects null.
        if (value.getIdOnServer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdOnServer());
        }
        if (value.getTitle_Hi() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle_Hi());
        }
        if (value.getTitle_En() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle_En());
        }
        if (value.getSubject() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSubject());
        }
        if (value.getSubject_Hi() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSubject_Hi());
        }
        statement.bindLong(7, value.getAlbum_Type_ID());
        statement.bindLong(8, value.getOfficeID());
        statement.bindLong(9, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIMEI());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; getAlbums reads any non-zero value back as true.
        _tmp = value.isUploaded() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Album";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the four text fields and OfficeID change; id, Album_Type_ID, Insert_By, Insert_IP,
        // IMEI, uploaded and published keep their stored values.
        final String _query = "UPDATE Album SET Title_Hi = ?,Title_En = ?,Subject = ?, Subject_Hi = ?,OfficeID = ? WHERE idOnServer = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Album album) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbum.insert(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Album> album) {
    __db.beginTransaction();
    try {
      // All items go in one transaction, so a failure on any of them leaves none of the list
      // saved.
      __insertionAdapterOfAlbum.insert(album);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is released in finally, so it becomes available again even when the delete
    // throws.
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

  /**
   * Values bind by SQL placeholder, not by parameter position: subject, the fourth parameter,
   * fills placeholder 3, and subject_Hi, the third, fills placeholder 4. Rows are matched on
   * idOnServer; a null idOnServer binds NULL, and because NULL = NULL is not true in SQL, no row
   * changes.
   */
  @Override
  public void update(final String title_Hi, final String title_En, final String subject_Hi,
      final String subject, final long officeID, final String idOnServer) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (title_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title_Hi);
      }
      _argIndex = 2;
      if (title_En == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title_En);
      }
      _argIndex = 3;
      if (subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subject);
      }
      _argIndex = 4;
      if (subject_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subject_Hi);
      }
      _argIndex = 5;
      // officeID is a primitive long, so it is always bound as a number and has no null branch.
      _stmt.bindLong(_argIndex, officeID);
      _argIndex = 6;
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      // The count of changed rows is not returned, so the caller is not told when no row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<Album> getAlbums(final int albumTypeId, final long insertBy) {
    final String _sql = "SELECT * FROM Album where Album_Type_ID=? and Insert_By=?";
    // Two placeholders, filled with albumTypeId and then insertBy. For example, (2, 15) returns
    // every album of type 2 with Insert_By 15, and an empty list when none match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, albumTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, insertBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfTitleHi = _cursor.getColumnIndexOrThrow("Title_Hi");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("Title_En");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfSubjectHi = _cursor.getColumnIndexOrThrow("Subject_Hi");
      final int _cursorIndexOfAlbumTypeID = _cursor.getColumnIndexOrThrow("Album_Type_ID");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      // Sized to the row count, so the list does not need to grow while it fills.
      final List<Album> _result = new ArrayList<Album>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Album _item;
        _item = new Album();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpTitle_Hi;
        _tmpTitle_Hi = _cursor.getString(_cursorIndexOfTitleHi);
        _item.setTitle_Hi(_tmpTitle_Hi);
        final String _tmpTitle_En;
        _tmpTitle_En = _cursor.getString(_cursorIndexOfTitleEn);
        _item.setTitle_En(_tmpTitle_En);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubject_Hi;
        _tmpSubject_Hi = _cursor.getString(_cursorIndexOfSubjectHi);
        _item.setSubject_Hi(_tmpSubject_Hi);
        final int _tmpAlbum_Type_ID;
        _tmpAlbum_Type_ID = _cursor.getInt(_cursorIndexOfAlbumTypeID);
        _item.setAlbum_Type_ID(_tmpAlbum_Type_ID);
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
        // Any non-zero stored value reads as true.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpPublished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        _item.setPublished(_tmpPublished);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query statement in finally frees both, even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
