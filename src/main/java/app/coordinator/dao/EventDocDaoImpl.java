/*
 * Stores and reads EventDoc rows through a Room database. The constructor builds an insert adapter
 * on the shared database handle. insert runs that adapter inside a transaction. getByEventId binds
 * one id, reads at most one row from a cursor and copies its six columns into a new EventDoc.
 * Nullable strings are bound as SQL NULL, and the uploaded flag travels as the integers 1 and 0.
 * Every query closes its cursor and releases its pooled statement in a finally block, so each call
 * leaves nothing open even when a read throws.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventDoc;

@SuppressWarnings("unchecked")
public final class EventDocDaoImpl implements EventDocDao {
  /**
   * Database handle shared by every method; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement has six placeholders; bind fills them in the order of the
   * column list, from id through uploaded.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventDoc;

  private final SharedSQLiteStatement __deletionAdapterOfEventDoc;

  public EventDocDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventDoc = new EntityInsertionAdapter<EventDoc>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a bound id of 0 as NULL, so a fresh EventDoc whose id is still 0 is not
        // written with key 0. A nonzero id, say 5, that conflicts with an existing row makes OR
        // REPLACE overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `EventDoc`(`id`,`Event_ID`,`Doc_Path`,`lat`,`lon`,`uploaded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDoc value) {
        stmt.bindLong(1, value.getId());
        // A null Event_ID is bound with bindNull so the column holds SQL NULL; the same pattern
        // follows for Doc_Path.
        if (value.getEvent_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent_ID());
        }
        if (value.getDoc_Path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoc_Path());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; the reader below turns any nonzero
        // value back into true.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfEventDoc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM EventDoc";
      }
    };
  }

  @Override
  public void insert(final EventDoc doc) {
    // The insert commits only if it returns normally. A throw skips setTransactionSuccessful, and
    // endTransaction then rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDoc.insert(doc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EventDoc getByEventId(final String eventid) {
    // LIMIT 1 with no ORDER BY: when several rows share one Event_ID, which of them comes back is
    // not fixed.
    final String _sql = "SELECT * FROM EventDoc where Event_ID=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventid is bound as NULL. Event_ID=NULL is never true in SQL, so that call always
    // returns null.
    if (eventid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name. getColumnIndexOrThrow throws if a column is
      // missing rather than returning -1.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventID = _cursor.getColumnIndexOrThrow("Event_ID");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final EventDoc _result;
      // An empty result gives null, so callers must check for it before use.
      if(_cursor.moveToFirst()) {
        _result = new EventDoc();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpEvent_ID;
        _tmpEvent_ID = _cursor.getString(_cursorIndexOfEventID);
        _result.setEvent_ID(_tmpEvent_ID);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        _result.setDoc_Path(_tmpDoc_Path);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _result.setUploaded(_tmpUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, in finally, so neither is left
      // open if a column read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
