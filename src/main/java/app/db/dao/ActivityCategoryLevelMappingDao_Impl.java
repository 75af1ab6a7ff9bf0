/*
 * Writes ActivityCategoryLevelMapping rows, each carrying categoryId, levelId and activityTypeId,
 * to a Room database and empties that table. The constructor builds an insert-or-replace adapter
 * and a shared delete statement once. insertAll and clear each run inside a transaction on the
 * same RoomDatabase.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.db.model.ActivityCategoryLevelMapping;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ActivityCategoryLevelMappingDao_Impl implements ActivityCategoryLevelMappingDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ActivityCategoryLevelMapping> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public ActivityCategoryLevelMappingDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ActivityCategoryLevelMapping>(database) {
      @Override
      public String createQuery() {
        // Placeholder order is id, categoryId, levelId, activityTypeId, and bind must fill
        // positions 1 to 4 in that order; a row with an existing id is replaced.
        return "INSERT OR REPLACE INTO `ActivityCategoryLevelMapping`(`id`,`categoryId`,`levelId`,`activityTypeId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ActivityCategoryLevelMapping entity) {
        // Every column goes through bindLong, with no NULL branch like the category table's name
        // has.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.categoryId);
        statement.bindLong(3, entity.levelId);
        statement.bindLong(4, entity.activityTypeId);
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM ActivityCategoryLevelMapping";
      }
    };
  }

  @Override
  public void insertAll(final List<ActivityCategoryLevelMapping> items) {
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, as when insert throws, endTransaction rolls back the
      // whole list.
      this.database.endTransaction();
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
    final RoomDatabase _db = this.database;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
      // Releasing in finally hands the shared delete statement back for reuse whether or not the
      // delete succeeded.
      this.deleteAdapter.release(_stmt);
    }
  }
}
