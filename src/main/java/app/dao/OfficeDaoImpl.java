/*
 * Gives Room-backed access to the Office table. A list of offices is written in one transaction,
 * the whole table can be cleared, and offices are read back filtered by their DID column. Writes
 * use the insert adapter and the shared delete statement built in the constructor, and the
 * statement is acquired before and released after its transaction. The read builds a pooled query
 * and maps each cursor row into an Office by column name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.Office;

import java.util.ArrayList;
import java.util.List;

public final class OfficeDaoImpl implements OfficeDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<Office> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByDidStatement;

    public OfficeDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Office>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites any stored row that clashes on a unique key instead
                // of failing, so writing the same offices again replaces the stored rows.
                return "INSERT OR REPLACE INTO `Office`(`DID`,`LBID`,`OfficeName`,`OfficeID`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Office value) {
                // Bind positions 1 to 4 follow the column order DID, LBID, OfficeName, OfficeID;
                // only OfficeName can be null, and it is then bound as SQL NULL.
                stmt.bindLong(1, value.getDID());
                stmt.bindLong(2, value.getLBID());
                if (value.getOfficeName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOfficeName());
                }
                stmt.bindLong(4, value.getOfficeID());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Office";
                return _query;
            }
        };
        this.deleteByDidStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Office where DID=?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<Office> list) {
        // Every row of the list goes through one transaction, so if any insert throws,
        // endTransaction rolls back the whole list; an empty list commits with no rows written.
        db.beginTransaction();
        try {
            insertionAdapter.insert(list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Borrows the shared DELETE statement and returns it in finally after the transaction
        // ends, even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<Office> getOfficesByDid(int did) {
        // For example, getOfficesByDid(12) binds 12 to the single placeholder and returns every
        // office whose DID is 12, in whatever order SQLite yields since there is no ORDER BY; an
        // unknown DID gives an empty list.
        final String _sql = "SELECT * FROM Office where DID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, did);
        final Cursor _cursor = db.query(_statement);
        try {
            // Indexes are resolved by column name once, before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfDID = _cursor.getColumnIndexOrThrow("DID");
            final int _cursorIndexOfLBID = _cursor.getColumnIndexOrThrow("LBID");
            final int _cursorIndexOfOfficeName = _cursor.getColumnIndexOrThrow("OfficeName");
            final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
            // Presized to the row count; the cursor and the pooled query are both released in
            // finally, whether the mapping succeeds or throws.
            final List<Office> _result = new ArrayList<Office>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Office _item;
                _item = new Office();
                final int _tmpDID;
                _tmpDID = _cursor.getInt(_cursorIndexOfDID);
                _item.setDID(_tmpDID);
                final int _tmpLBID;
                _tmpLBID = _cursor.getInt(_cursorIndexOfLBID);
                _item.setLBID(_tmpLBID);
                final String _tmpOfficeName;
                _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
                _item.setOfficeName(_tmpOfficeName);
                final int _tmpOfficeID;
                _tmpOfficeID = _cursor.getInt(_cursorIndexOfOfficeID);
                _item.setOfficeID(_tmpOfficeID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
