/*
 * Keeps RecentIECActivity records in a Room table that is written in bulk, cleared as a whole and
 * read back in full. The constructor builds a fifteen-column insert adapter and a shared DELETE
 * statement. insertAll and deleteAll each run inside their own transaction, and deleteAll acquires
 * the shared statement before its transaction and releases it after. getAll maps every row back
 * into a RecentIECActivity by column name; the insert binding and the read mapping follow the same
 * fifteen columns, so a column change has to be made in both.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

import java.util.ArrayList;
import java.util.List;

public final class RecentIECActivityDaoImpl implements RecentIECActivityDao {
    private final RoomDatabase db;

    /**
     * Holds the bind logic for one activity row; the same adapter handles every element of the
     * list passed to insertAll.
     */
    private final EntityInsertionAdapter<RecentIECActivity> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public RecentIECActivityDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<RecentIECActivity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and leaves any other id as given: id 0
                // reaches SQLite as NULL, while id 42 is written as 42. Through OR REPLACE, a row
                // that clashes with a stored row on a unique key overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `RecentIECActivity`(`id`,`Photo_2`,`Photo_1`,`SWGPhoto`,`SWGName`,`DistrictName`,`LBName`,`GPName`,`VillageName`,`ActivitySubType`,`ActivityType`,`Activity_Level`,`CategoryType`,`ActivityDate`,`ActivityId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentIECActivity value) {
                // Position 1 is the id that nullif inspects; positions 2 to 14 are text and 15 is
                // ActivityId, in the column order of the query above.
                stmt.bindLong(1, value.getId());
                // Each text field is bound as SQL NULL when its getter returns null, because
                // bindString does not take null; the thirteen text columns all follow this
                // pattern.
                if (value.getPhoto_2() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhoto_2());
                }
                if (value.getPhoto_1() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhoto_1());
                }
                if (value.getSWGPhoto() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSWGPhoto());
                }
                if (value.getSWGName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSWGName());
                }
                if (value.getDistrictName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDistrictName());
                }
                if (value.getLBName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLBName());
                }
                if (value.getGPName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGPName());
                }
                if (value.getVillageName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getVillageName());
                }
                if (value.getActivitySubType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getActivitySubType());
                }
                if (value.getActivityType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getActivityType());
                }
                if (value.getActivity_Level() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getActivity_Level());
                }
                if (value.getCategoryType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCategoryType());
                }
                if (value.getActivityDate() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getActivityDate());
                }
                // ActivityId is a separate int column from id and is bound as given, including 0;
                // only id goes through nullif.
                stmt.bindLong(15, value.getActivityId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM RecentIECActivity";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<RecentIECActivity> recentIECActivity) {
        // The whole list is inserted in one transaction: if any element fails, endTransaction also
        // rolls back the ones before it, and an empty list commits nothing.
        db.beginTransaction();
        try {
            insertionAdapter.insert(recentIECActivity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Clears every row; the shared statement is released in finally after the transaction
        // ends, whether or not the delete succeeded.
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
    public List<RecentIECActivity> getAll() {
        // Has no WHERE and no ORDER BY, so every stored activity is returned in the order SQLite
        // yields; an empty table gives an empty list, not null.
        final String _sql = "SELECT * FROM RecentIECActivity";
        // Takes zero bind arguments; the cursor and the pooled query are both released in the
        // finally block, cursor first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            // Column indexes are found by name once before the loop, so the query's column order
            // does not matter; a renamed column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            // The variable names drop the underscore (Photo2 for Photo_2), but the lookups use the
            // exact column names with underscores.
            final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("Photo_2");
            final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("Photo_1");
            final int _cursorIndexOfSWGPhoto = _cursor.getColumnIndexOrThrow("SWGPhoto");
            final int _cursorIndexOfSWGName = _cursor.getColumnIndexOrThrow("SWGName");
            final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("DistrictName");
            final int _cursorIndexOfLBName = _cursor.getColumnIndexOrThrow("LBName");
            final int _cursorIndexOfGPName = _cursor.getColumnIndexOrThrow("GPName");
            final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("VillageName");
            final int _cursorIndexOfActivitySubType = _cursor.getColumnIndexOrThrow("ActivitySubType");
            final int _cursorIndexOfActivityType = _cursor.getColumnIndexOrThrow("ActivityType");
            final int _cursorIndexOfActivityLevel = _cursor.getColumnIndexOrThrow("Activity_Level");
            final int _cursorIndexOfCategoryType = _cursor.getColumnIndexOrThrow("CategoryType");
            final int _cursorIndexOfActivityDate = _cursor.getColumnIndexOrThrow("ActivityDate");
            final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("ActivityId");
            // Presized to the row count so the list does not resize while rows are added.
            final List<RecentIECActivity> _result = new ArrayList<RecentIECActivity>(_cursor.getCount());
            // Each cursor row becomes a new RecentIECActivity; NULL text columns come back as null
            // strings through getString.
            while (_cursor.moveToNext()) {
                final RecentIECActivity _item;
                _item = new RecentIECActivity();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpPhoto_2;
                _tmpPhoto_2 = _cursor.getString(_cursorIndexOfPhoto2);
                _item.setPhoto_2(_tmpPhoto_2);
                final String _tmpPhoto_1;
                _tmpPhoto_1 = _cursor.getString(_cursorIndexOfPhoto1);
                _item.setPhoto_1(_tmpPhoto_1);
                final String _tmpSWGPhoto;
                _tmpSWGPhoto = _cursor.getString(_cursorIndexOfSWGPhoto);
                _item.setSWGPhoto(_tmpSWGPhoto);
                final String _tmpSWGName;
                _tmpSWGName = _cursor.getString(_cursorIndexOfSWGName);
                _item.setSWGName(_tmpSWGName);
                final String _tmpDistrictName;
                _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
                _item.setDistrictName(_tmpDistrictName);
                final String _tmpLBName;
                _tmpLBName = _cursor.getString(_cursorIndexOfLBName);
                _item.setLBName(_tmpLBName);
                final String _tmpGPName;
                _tmpGPName = _cursor.getString(_cursorIndexOfGPName);
                _item.setGPName(_tmpGPName);
                final String _tmpVillageName;
                _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
                _item.setVillageName(_tmpVillageName);
                final String _tmpActivitySubType;
                _tmpActivitySubType = _cursor.getString(_cursorIndexOfActivitySubType);
                _item.setActivitySubType(_tmpActivitySubType);
                final String _tmpActivityType;
                _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
                _item.setActivityType(_tmpActivityType);
                final String _tmpActivity_Level;
                _tmpActivity_Level = _cursor.getString(_cursorIndexOfActivityLevel);
                _item.setActivity_Level(_tmpActivity_Level);
                final String _tmpCategoryType;
                _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
                _item.setCategoryType(_tmpCategoryType);
                final String _tmpActivityDate;
                _tmpActivityDate = _cursor.getString(_cursorIndexOfActivityDate);
                _item.setActivityDate(_tmpActivityDate);
                final int _tmpActivityId;
                // ActivityId is read as an int, matching how it is bound at position 15.
                _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
                _item.setActivityId(_tmpActivityId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
