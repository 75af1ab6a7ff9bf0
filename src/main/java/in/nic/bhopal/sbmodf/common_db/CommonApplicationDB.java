/*
 * Provides one process-wide Room database named odf-plus-db, with DAO accessors for the app's
 * tables. getInstance builds it on the first call and returns the same instance afterwards. The
 * builder allows queries on the main thread. With fallbackToDestructiveMigration, the database is
 * recreated when the builder has no migration for a version change.
 */
package in.nic.bhopal.sbmodf.common_db;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Executors;

import app.dao.ActiveUserDao;
import app.dao.ComplaintTypeDao;
import app.dao.DistrictDao;
import app.dao.FaqTypeDao;
import app.dao.NotificationMessageDao;
import app.dao.OfficeDao;
import app.dao.RecentIECActivityDao;
import app.dao.UserDao;
import app.dao.UserProfileDao;

public abstract class CommonApplicationDB extends RoomDatabase {

    private static CommonApplicationDB instance;
    private static String databaseName = "odf-plus-db";

    public abstract ActiveUserDao activeUserDao();
    public abstract UserProfileDao userProfileDao();
    public abstract ComplaintTypeDao complaintTypeDao();
    public abstract DistrictDao districtDao();
    public abstract UserDao userDao();
    public abstract RecentIECActivityDao recentIECActivityDao();
    public abstract FaqTypeDao faqTypeDao();
    public abstract NotificationMessageDao notificationMessageDao();
    public abstract OfficeDao officeDao();




    private static CommonApplicationDB buildDatabase(Context app) {
        return Room.databaseBuilder(app, CommonApplicationDB.class, databaseName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        Executors.newSingleThreadScheduledExecutor().execute(() -> {
                        });
                    }
                })

                .build();
    }

    /**
     * Synchronized so that two threads calling at once cannot build two instances; only the
     * context passed on the first call is used to build the database.
     */
    public static synchronized CommonApplicationDB getInstance(Context app) {
        if (instance == null) {
            instance = buildDatabase(app);
        }
        return instance;
    }

    /**
     * Moves the schema from version 15 to 16 by dropping the NotificationMessage table if it
     * exists; the rest of the method only writes log lines.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Log.e("migration","called");

            database.execSQL("DROP TABLE IF EXISTS `NotificationMessage`");
            Log.e("DROP table","called");

            Log.e("crate table","called");


        }
    };


}
