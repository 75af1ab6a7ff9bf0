/*
 * Writes and clears the ActivityLevel table through Room. insertAll upserts a batch of id/name
 * rows in one transaction. clear deletes every row through a compiled statement that is reused
 * between calls. Nothing here reads rows back.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.ActivityLevel;

import java.util.List;

public final class ActivityLevelDaoImpl implements ActivityLevelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfActivityLevel;

  private final SharedSQLiteStatement __deleteAdapter;

  public ActivityLevelDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfActivityLevel = new EntityInsertionAdapter<ActivityLevel>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key collides with a stored one overwrite it, instead of
        // making the whole batch fail.
        return "INSERT OR REPLACE INTO `ActivityLevel`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLevel value) {
        stmt.bindLong(1, value.id);
        // A missing name is written as SQL NULL, while id is a plain number bound as-is.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.__deleteAdapter = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityLevel";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ActivityLevel> data) {
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row of the batch back.
    db.beginTransaction();
    try {
      __insertionAdapterOfActivityLevel.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __deleteAdapter.release(_stmt);
    }
  }
}
