/*
 * Persists and reads LocalBody rows through Room. insertAll writes a whole list in one
 * transaction, getByDid returns every row whose DID matches, and get returns the first row whose
 * LBID matches, or null. Each query acquires a pooled statement, binds its one argument, maps
 * columns by name into new LocalBody objects, and closes the cursor and releases the statement in
 * finally. Calls share only the database and the prepared insert adapter, so they can be made in
 * any order.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;

import java.util.ArrayList;
import java.util.List;

public final class LocalBodyDaoImpl implements LocalBodyDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<LocalBody> insertAdapter;

    private final SharedSQLiteStatement deleteAdapter;

    public LocalBodyDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<LocalBody>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides with an existing one on a unique or primary
                // key overwrite it instead of aborting the insert.
                return "INSERT OR REPLACE INTO `LocalBody`(`Type`,`LBID`,`DID`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocalBody entity) {
                // Placeholders are 1-based and follow the column order Type, LBID, DID; only Type
                // can be null, so it alone needs a bindNull branch.
                if (entity.Type == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.Type);
                }
                statement.bindLong(2, entity.LBID);
                statement.bindLong(3, entity.DID);
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LocalBody";
            }
        };
    }

    @Override
    public void insertAll(final List<LocalBody> LocalBody) {
        // The transaction makes the list all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so a failure on the
        // third of three rows leaves none of them written.
        database.beginTransaction();
        try {
            insertAdapter.insert(LocalBody);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LocalBody> getByDid(final int did) {
        // The second argument is the number of bind slots, and the pooled query must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalBody where DID=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, did);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
            final int _cursorIndexOfBlockID = _cursor.getColumnIndexOrThrow("LBID");
            final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
            // Sized to the row count; with no matching rows the loop never runs and an empty list,
            // not null, is returned.
            final List<LocalBody> _result = new ArrayList<LocalBody>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalBody _item;
                _item = new LocalBody();
                _item.Type = _cursor.getString(_cursorIndexOfType);
                _item.LBID = _cursor.getInt(_cursorIndexOfBlockID);
                _item.DID = _cursor.getInt(_cursorIndexOfDID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LocalBody get(final int tlbid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalBody where LBID=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tlbid);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
            final int _cursorIndexOfBlockID = _cursor.getColumnIndexOrThrow("LBID");
            final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
            final LocalBody _result;
            // Only the first matching row is read; further matches are ignored and no match yields
            // null, so callers must check for it.
            if (_cursor.moveToFirst()) {
                _result = new LocalBody();
                _result.Type = _cursor.getString(_cursorIndexOfType);
                _result.LBID = _cursor.getInt(_cursorIndexOfBlockID);
                _result.DID = _cursor.getInt(_cursorIndexOfDID);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
