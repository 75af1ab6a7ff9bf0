/*
 * Declares the Room database that stores the swachhagrahi's IEC data and hands out one DAO per
 * table group. Callers get the database only through getInstance, which builds it on first use
 * under the file name "iec-db". They then ask it for the DAO they need.
 */
package in.nic.bhopal.sbmodf.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.dao.ActivityCategoryDao;
;
import app.db.dao.ActivityCategoryLevelMappingDao;
;
import app.db.dao.ActivityLevelDao;
;
import app.db.dao.ActivitySubTypeDao;
;
import app.db.dao.ActivityTypeDao;
;
import app.db.dao.AnganwadiEntryDao;
;
import app.db.dao.CSCEntryDao;
;
import app.db.dao.CSCRequiredReasonDao;
;
import app.db.dao.CSCRequiredStatusDao;
;
import app.db.dao.CscOperatedByDao;
;
import app.db.dao.CscProgressEntryDao;
;
import app.db.dao.DdValueDao;
;
import app.db.dao.GpBhawanEntryDao;
;
import app.db.dao.IecActivityDetailDao;
;
import app.db.dao.MappedVillageDao;
;
import app.db.dao.SchoolEntryDao;
;
import app.db.dao.SchoolTypeDao;
;
import app.db.dao.SwachagrahiDataSyncStatusDao;
;
import app.db.dao.ToiletConstructionProgressDao;
;
import app.db.dao.ToiletlessFamilyDao;
;
import app.db.dao.VillageActionPlanDao;
;
import app.db.dao.VillageEntranceDao;
;
import app.db.dao.WasteSubTypeDao;
;

/**
 * The swachhagrahi's own data: the IEC and sanitation entries kept offline until uploaded, and the
 * drop-down masters they are filled from. getInstance keeps a single instance per process, as
 * CommonApplicationDB and CoordinatorDB do.
 */
public abstract class IECApplicationDB extends RoomDatabase {

    /**
     * Set once by getInstance and kept for the rest of the process.
     */
    private static IECApplicationDB instance;

    /**
     * The on-device file name. Changing it opens a separate, empty database.
     */
    private static String databaseName = "iec-db";

    /**
     * IECApplicationDB_Impl implements each abstract getter. It creates the DAO on the first call
     * and returns the same object on every later call.
     */
    public abstract ActivityCategoryDao activityCategoryDao();

    public abstract ActivityCategoryLevelMappingDao activityCategoryLevelMappingDao();

    public abstract ActivityLevelDao activityLevelDao();

    public abstract ActivitySubTypeDao activitySubTypeDao();

    public abstract ActivityTypeDao activityTypeDao();

    public abstract AnganwadiEntryDao anganwadiEntryDao();

    public abstract CSCEntryDao cscEntryDao();

    public abstract CscOperatedByDao cscOperatedByDao();

    public abstract CscProgressEntryDao cscProgressEntryDao();

    public abstract CSCRequiredReasonDao cscRequiredReasonDao();

    public abstract CSCRequiredStatusDao cscRequiredStatusDao();

    public abstract DdValueDao ddValueDao();

    public abstract GpBhawanEntryDao gpBhawanEntryDao();

    public abstract IecActivityDetailDao iecActivityDetailDao();

    public abstract SchoolEntryDao schoolEntryDao();

    public abstract SchoolTypeDao schoolTypeDao();

    public abstract SwachagrahiDataSyncStatusDao swachagrahiDataSyncStatusDao();

    public abstract ToiletConstructionProgressDao toiletConstructionProgressDao();

    public abstract ToiletlessFamilyDao toiletlessFamilyDao();

    public abstract VillageActionPlanDao villageActionPlanDao();

    public abstract MappedVillageDao villageDao();

    public abstract VillageEntranceDao villageEntranceDao();

    public abstract WasteSubTypeDao wasteSubTypeDao();

    private static IECApplicationDB buildDatabase(Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        // fallbackToDestructiveMigration means that if the schema version on the device differs
        // and no migration exists, all tables are dropped and recreated. Any entries not yet
        // uploaded are lost when that happens.
        return Room.databaseBuilder(context, IECApplicationDB.class, databaseName)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Because the method is synchronized, two threads cannot build two instances at once. The
     * database is built with the context from the first call, and later contexts are ignored.
     */
    public static synchronized IECApplicationDB getInstance(Context context) {
        if (instance == null) {
            instance = buildDatabase(context);
        }
        return instance;
    }
}
