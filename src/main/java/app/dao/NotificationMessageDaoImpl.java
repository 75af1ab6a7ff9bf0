/*
 * Stores and reads notification messages in a Room table, using per-row flags instead of removing
 * rows: isNew marks a message unread and isDeleted hides it. The constructor builds an insert
 * adapter and four reusable update or delete statements once. Each write method borrows one of
 * them, runs it inside a database transaction and hands it back in a finally block. Read methods
 * build a pooled query, map every cursor row into a NotificationMessage by column name, and
 * release the cursor and the query afterward. Marking a message read or deleted only changes
 * flags, so the counts and lists see the change through their isNew and isDeleted filters.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

public final class NotificationMessageDaoImpl implements NotificationMessageDao {
    /**
     * The database every statement and query in this class runs against; the transactions begun on
     * it wrap both the shared statements and the insertion adapter.
     */
    private final RoomDatabase db;

    /**
     * Writes one NotificationMessage as a full row; the nine getters are bound in the same order
     * as the column list, so adding a column means changing both the query text and bind.
     */
    private final EntityInsertionAdapter<NotificationMessage> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement markDeletedStatement;

    private final SharedSQLiteStatement markAsReadStatement;

    private final SharedSQLiteStatement markAllAsReadStatement;

    /**
     * Each anonymous subclass only supplies SQL text or bind logic; Room compiles the SQL when the
     * adapter or statement is used.
     */
    public NotificationMessageDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<NotificationMessage>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means that inserting a message which clashes with a stored row
                // on a unique key overwrites that whole row, including its isNew and isDeleted
                // flags, instead of failing.
                return "INSERT OR REPLACE INTO `NotificationMessage`(`id`,`title`,`message`,`role`,`publishedDate`,`activeTillDate`,`isPublic`,`isNew`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationMessage value) {
                // Parameter positions are 1-based and follow the nine placeholders in column
                // order.
                stmt.bindLong(1, value.getId());
                // Nullable text fields are bound as SQL NULL explicitly, because bindString does
                // not accept null.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
                if (value.getRole() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRole());
                }
                if (value.getPublishedDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPublishedDate());
                }
                if (value.getActiveTillDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getActiveTillDate());
                }
                // The three flags are plain ints bound as numbers; the queries below treat isNew=1
                // as unread, isPublic=1 as visible to every role and isDeleted=1 as hidden.
                stmt.bindLong(7, value.getIsPublic());
                stmt.bindLong(8, value.getIsNew());
                stmt.bindLong(9, value.getIsDeleted());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NotificationMessage";
                return _query;
            }
        };
        this.markDeletedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The row stays in the table and only its isDeleted flag changes, so exists still
                // finds it while the list queries drop it.
                final String _query = "UPDATE NotificationMessage SET isDeleted=1 WHERE id = ?";
                return _query;
            }
        };
        this.markAsReadStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Marks one message read by id; isDeleted is left alone, so a deleted message can
                // still be marked read.
                final String _query = "UPDATE NotificationMessage SET isNew=0 WHERE id = ?";
                return _query;
            }
        };
        this.markAllAsReadStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it also clears isNew on rows that are public or already
                // flagged deleted.
                final String _query = "UPDATE NotificationMessage SET isNew=0";
                return _query;
            }
        };
    }

    // Clears the isNew flag on every message; no rows are removed.
    @Override
    public void markAllAsRead() {
        // Borrows the shared compiled statement; the release in the finally block returns it for
        // reuse even when the update throws.
        final SupportSQLiteStatement _stmt = markAllAsReadStatement.acquire();
        // The transaction commits only if setTransactionSuccessful runs; an exception before that
        // makes endTransaction roll the update back.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, so the statement is handed back only after the
            // transaction has finished.
            db.endTransaction();
            markAllAsReadStatement.release(_stmt);
        }
    }

    // Flags the message with the given id as deleted and returns the number of rows changed.
    @Override
    public int deleteById(int id) {
        final SupportSQLiteStatement _stmt = markDeletedStatement.acquire();
        db.beginTransaction();
        try {
            // The id is bound on the shared statement on every call, replacing the previous call's
            // value. For example, deleteById(5) returns 1 if row 5 exists, even if it was already
            // flagged, and 0 for an unknown id.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, id);
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            markDeletedStatement.release(_stmt);
        }
    }

    @Override
    public int countUnread() {
        // Counts only rows with isNew=1, whatever their isDeleted or role, so an unread message
        // that is deleted or meant for another role still adds to the count.
        final String _sql = "SELECT Count(*) FROM NotificationMessage where isNew=1";
        // The 0 is the number of bind arguments; the pooled query is released in finally after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _result;
            // COUNT(*) always yields one row, so the fallback of 0 applies only if the cursor
            // comes back empty.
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
    public List<NotificationMessage> getNotificationsByRole(String category) {
        // Returns messages that are not deleted and either have the given role or are public. For
        // example, with category "A" a row with role "A" and isPublic 0 is returned, a row with
        // role "B" and isPublic 1 is returned, and no row with isDeleted 1 is returned.
        final String _sql = "SELECT * FROM NotificationMessage where isDeleted=0 and (role=? or isPublic=1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null category is bound as NULL, and role = NULL is never true in SQL, so only public,
        // non-deleted messages come back.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            // Column positions are looked up by name once per query, so the mapping does not
            // depend on the table's column order; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfPublishedDate = _cursor.getColumnIndexOrThrow("publishedDate");
            final int _cursorIndexOfActiveTillDate = _cursor.getColumnIndexOrThrow("activeTillDate");
            final int _cursorIndexOfIsPublic = _cursor.getColumnIndexOrThrow("isPublic");
            final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
            final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
            // Sized to the cursor's row count so the list does not grow while filling; an empty
            // result gives an empty list, never null.
            final List<NotificationMessage> _result = new ArrayList<NotificationMessage>(_cursor.getCount());
            // Each row becomes a new NotificationMessage filled through its setters; NULL text
            // columns come back as null strings.
            while (_cursor.moveToNext()) {
                final NotificationMessage _item;
                _item = new NotificationMessage();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                _item.setRole(_tmpRole);
                final String _tmpPublishedDate;
                _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                _item.setPublishedDate(_tmpPublishedDate);
                final String _tmpActiveTillDate;
                _tmpActiveTillDate = _cursor.getString(_cursorIndexOfActiveTillDate);
                _item.setActiveTillDate(_tmpActiveTillDate);
                final int _tmpIsPublic;
                _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic);
                _item.setIsPublic(_tmpIsPublic);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _item.setIsDeleted(_tmpIsDeleted);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NotificationMessage> getAllNotifications() {
        // Unlike getNotificationsByRole, this ignores role entirely and returns only public,
        // non-deleted messages, so messages meant for a single role are never included.
        final String _sql = "SELECT * FROM NotificationMessage where isPublic=1 and isDeleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
            final int _cursorIndexOfPublishedDate = _cursor.getColumnIndexOrThrow("publishedDate");
            final int _cursorIndexOfActiveTillDate = _cursor.getColumnIndexOrThrow("activeTillDate");
            final int _cursorIndexOfIsPublic = _cursor.getColumnIndexOrThrow("isPublic");
            final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
            final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
            // Same per-row mapping as getNotificationsByRole; a change to the table's columns must
            // be made in both loops and in the insert adapter.
            final List<NotificationMessage> _result = new ArrayList<NotificationMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationMessage _item;
                _item = new NotificationMessage();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                _item.setMessage(_tmpMessage);
                final String _tmpRole;
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
                _item.setRole(_tmpRole);
                final String _tmpPublishedDate;
                _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                _item.setPublishedDate(_tmpPublishedDate);
                final String _tmpActiveTillDate;
                _tmpActiveTillDate = _cursor.getString(_cursorIndexOfActiveTillDate);
                _item.setActiveTillDate(_tmpActiveTillDate);
                final int _tmpIsPublic;
                _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic);
                _item.setIsPublic(_tmpIsPublic);
                final int _tmpIsNew;
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
                _item.setIsNew(_tmpIsNew);
                final int _tmpIsDeleted;
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _item.setIsDeleted(_tmpIsDeleted);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(NotificationMessage notificationMessage) {
        // Wraps the single-row insert in its own transaction so it commits by itself; if the
        // insert throws, endTransaction rolls it back.
        db.beginTransaction();
        try {
            insertionAdapter.insert(notificationMessage);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Returns whether a message with the given id exists.
    @Override
    public boolean exists(int id) {
        // EXISTS yields a single 0 or 1 and stops at the first match. It ignores isDeleted, so a
        // message flagged deleted still counts as existing.
        final String _sql = "SELECT EXISTS(SELECT * FROM NotificationMessage WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final Cursor _cursor = db.query(_statement);
        try {
            final boolean _result;
            // 1 maps to true and 0 to false; an empty cursor is treated as false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
