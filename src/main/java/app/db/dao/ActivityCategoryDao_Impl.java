/*
 * Writes ActivityCategory rows to a Room database and empties that table. The constructor builds
 * an insert-or-replace adapter and a shared delete statement once. insertAll and clear each run
 * their statement inside a transaction on the same RoomDatabase.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.db.model.ActivityCategory;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ActivityCategoryDao_Impl implements ActivityCategoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ActivityCategory> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public ActivityCategoryDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ActivityCategory>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose id already exists, so inserting the same list
        // again does not fail on duplicate ids.
        return "INSERT OR REPLACE INTO `ActivityCategory`(`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActivityCategory entity) {
        statement.bindLong(1, entity.id);
        // A null name is bound explicitly as SQL NULL instead of being passed to bindString.
        if (entity.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.name);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM ActivityCategory";
      }
    };
  }

  @Override
  public void insertAll(final List<ActivityCategory> items) {
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, so an exception from
      // insert rolls back every row in the list.
      this.database.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The delete statement is shared and reused; release in the finally block returns it even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
    final RoomDatabase _db = this.database;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
      this.deleteAdapter.release(_stmt);
    }
  }
}
