/*
 * Keeps the coordinator module's local tables in one Room database that the whole process shares.
 * Callers get the instance through getInstance, which builds it on the first call, then ask it for
 * one of the abstract DAO accessors to read and write a single table group. The instance lives in
 * a static field, so every DAO handed out works against the same open database.
 */
package in.nic.bhopal.sbmodf.coordinator_db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.Executors;

import app.coordinator.dao.AdvertisementDao;
import app.coordinator.dao.AlbumDao;
import app.coordinator.dao.AlbumPhotoDao;
import app.coordinator.dao.AlbumVideoLinkDao;
import app.coordinator.dao.BestPracticeDao;
import app.coordinator.dao.CircularDao;
import app.coordinator.dao.CscStatusDao;
import app.coordinator.dao.EventCategoryDao;
import app.coordinator.dao.EventDao;
import app.coordinator.dao.EventDocDao;
import app.coordinator.dao.EventPhotoDao;
import app.coordinator.dao.GramPanchayatDao;
import app.coordinator.dao.LocalBodyDao;
import app.coordinator.dao.OrderDetailDao;
import app.coordinator.dao.PressReleaseDao;
import app.coordinator.dao.PublisherDao;
import app.coordinator.dao.TenderDao;
import app.coordinator.dao.TrainingWorkshopDao;
import app.coordinator.dao.TrainingWorkshopPhotoDao;
import app.coordinator.dao.VCMinuteDao;
import app.coordinator.dao.VillageCscStatusDao;
import app.coordinator.dao.VillageCscStatusWithImageDao;
import app.coordinator.dao.VillageDao;

public abstract class CoordinatorDB extends RoomDatabase {

    /**
     * Shared instance, assigned only inside the synchronized getInstance, so concurrent first
     * calls cannot build two databases on the same file.
     */
    private static CoordinatorDB instance;

    /**
     * SQLite file name Room opens; every build uses this name, so all callers reach the same
     * on-disk data.
     */
    private static String databaseName = "coordinator-db";

    /**
     * Lazy singleton: only the first call's context is used to build, and later calls return the
     * cached instance whatever context they pass.
     */
    public static synchronized CoordinatorDB getInstance(Context context){
        if(instance == null){
            instance = buildDatabase(context);
        }
        return instance;
    }

    private static CoordinatorDB buildDatabase(Context context) {
        // allowMainThreadQueries stops Room from rejecting DAO calls made on the UI thread, and
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes with no migration supplied, so stored rows are lost on such an upgrade.
        return Room.databaseBuilder(context,CoordinatorDB.class, databaseName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Background task scheduled on callback; currently does nothing
                        Executors.newSingleThreadScheduledExecutor().execute(() -> {

                        });
                    }
                })
                .build();
    }

    /**
     * Each accessor below hands out the DAO for one table group, all bound to this shared
     * instance.
     */
    public abstract EventDao eventDao();

    public abstract OrderDetailDao orderDetailDao();

    public abstract EventCategoryDao eventCategoryDao();

    public abstract EventDocDao eventDocDao();

    public abstract EventPhotoDao eventPhotoDao();

    public abstract LocalBodyDao localBodyDao();

    public abstract GramPanchayatDao gramPanchayatDao();

    public abstract PressReleaseDao pressReleaseDao();

    public abstract TenderDao tenderDao();

    public abstract TrainingWorkshopDao trainingWorkshopDao();

    public abstract VCMinuteDao vcMinuteDao();

    public abstract VillageCscStatusWithImageDao villageCscStatusWithImageDao();

    public abstract VillageDao villageDao();

    public abstract VillageCscStatusDao villageCscStatusDao();

    public abstract PublisherDao publisherDao();

    public abstract CscStatusDao cscStatusDao();

    public abstract TrainingWorkshopPhotoDao trainingWorkshopPhotoDao();

    public abstract CircularDao circularDao();

    public abstract BestPracticeDao bestPracticeDao();

    public abstract AdvertisementDao advertisementDao();

    public abstract AlbumDao albumDao();

    public abstract AlbumVideoLinkDao albumVideoLinkDao();

    public abstract AlbumPhotoDao albumPhotoDao();


}
