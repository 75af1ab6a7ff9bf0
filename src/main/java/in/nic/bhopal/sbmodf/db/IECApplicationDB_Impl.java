/*
 * Implements IECApplicationDB on top of Room. createOpenHelper supplies the SQL that creates and
 * drops every table, and each DAO getter creates its DAO once, on first use. Room calls
 * createOpenHelper and createInvalidationTracker while the database is being built. On first open
 * createAllTables runs, and on each open the invalidation tracker is bound to the live connection.
 * When the stored schema version differs, dropAllTables and then createAllTables run, because
 * IECApplicationDB uses destructive fallback. Invalidation tracking and clearAllTables both use
 * TABLES, so TABLES, createAllTables and dropAllTables must name the same tables.
 */
package in.nic.bhopal.sbmodf.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.ActivityCategoryDao;
import app.db.dao.ActivityCategoryDao_Impl;
import app.db.dao.ActivityCategoryLevelMappingDao;
import app.db.dao.ActivityCategoryLevelMappingDao_Impl;
import app.db.dao.ActivityLevelDao;
import app.db.dao.ActivityLevelDaoImpl;
import app.db.dao.ActivitySubTypeDao;
import app.db.dao.ActivitySubTypeDaoImpl;
import app.db.dao.ActivityTypeDao;
import app.db.dao.ActivityTypeDaoImpl;
import app.db.dao.AnganwadiEntryDao;
import app.db.dao.AnganwadiEntryDaoImpl;
import app.db.dao.CSCEntryDao;
import app.db.dao.CSCProgressDaoImpl;
import app.db.dao.CSCRequiredReasonDao;
import app.db.dao.CSCRequiredReasonDaoImpl;
import app.db.dao.CSCRequiredStatusDao;
import app.db.dao.CscEntryDaoImpl;
import app.db.dao.CscOperatedByDao;
import app.db.dao.CscOperatedByDaoImpl;
import app.db.dao.CscProgressEntryDao;
import app.db.dao.CscRequiredStatusDaoImpl;
import app.db.dao.DdValueDao;
import app.db.dao.DdValueDaoImpl;
import app.db.dao.GpBhawanEntryDao;
import app.db.dao.GpBhawanEntryDao_Impl;
import app.db.dao.IECActivityDetailDaoImpl;
import app.db.dao.IecActivityDetailDao;
import app.db.dao.MappedVillageDao;
import app.db.dao.MappedVillageDaoImpl;
import app.db.dao.SchoolEntryDao;
import app.db.dao.SchoolEntryDaoImpl;
import app.db.dao.SchoolTypeDao;
import app.db.dao.SchoolTypeDaoImpl;
import app.db.dao.SwachagrahiDataSyncStatusDao;
import app.db.dao.SwachagrahiDataSyncStatusDaoImpl;
import app.db.dao.ToiletConstructionProgressDao;
import app.db.dao.ToiletProgressDaoImpl;
import app.db.dao.ToiletlessFamilyDao;
import app.db.dao.ToiletlessFamilyDaoImpl;
import app.db.dao.VillageActionPlanDao;
import app.db.dao.VillageActionPlanDaoImpl;
import app.db.dao.VillageEntranceDao;
import app.db.dao.VillageEntranceDao_Impl;
import app.db.dao.WasteSubTypeDao;
import app.db.dao.WasteSubTypeDaoImpl;

/**
 * The swachhagrahi and IEC database: the tables the DAOs in app.db.dao write and read, one DAO
 * instance per type, built the same way as CoordinatorDB_Impl.
 */
public final class IECApplicationDB_Impl extends IECApplicationDB {
  /**
   * Every table that the invalidation tracker watches and that clearAllTables empties. The list
   * includes ActivityTypeSubTypeMapping and SwachhagrahiCybeTia, which no DAO getter here is named
   * after but which createAllTables still creates. A table left out of this array would be neither
   * cleared nor observed.
   */
  private static final String[] TABLES = {"ActivityCategory", "ActivityCategoryLevelMapping", "ActivityLevel", "ActivitySubType", "ActivityType", "ActivityTypeSubTypeMapping", "AnganwadiEntry", "CSCEntry", "CSCOperatedBy", "CSCProgressEntry", "CSCRequiredReason", "CSCRequiredStatus", "DDValue", "GPBhawanEntry", "IECActivityDetail", "SchoolEntry", "SchoolType", "SwachagrahiDataSyncStatus", "SwachhagrahiCybeTia", "ToiletConstructionProgress", "ToiletlessFamily", "VillageActionPlan", "VillageEntrance", "WasteSubType"};

  /**
   * Each DAO field starts null and is filled once by its getter. volatile makes the assigned
   * reference visible to threads that read it outside the lock.
   */
  private volatile ActivityCategoryDao _activityCategoryDao;

  private volatile ActivityCategoryLevelMappingDao _activityCategoryLevelMappingDao;

  private volatile ActivityLevelDao _activityLevelDao;

  private volatile ActivitySubTypeDao _activitySubTypeDao;

  private volatile ActivityTypeDao _activityTypeDao;

  private volatile AnganwadiEntryDao _anganwadiEntryDao;

  private volatile CSCEntryDao _cscEntryDao;

  private volatile CscOperatedByDao _cscOperatedByDao;

  private volatile CscProgressEntryDao _cscProgressEntryDao;

  private volatile CSCRequiredReasonDao _cscRequiredReasonDao;

  private volatile CSCRequiredStatusDao _cscRequiredStatusDao;

  private volatile DdValueDao _ddValueDao;

  private volatile GpBhawanEntryDao _gpBhawanEntryDao;

  private volatile IecActivityDetailDao _iecActivityDetailDao;

  private volatile SchoolEntryDao _schoolEntryDao;

  private volatile SchoolTypeDao _schoolTypeDao;

  private volatile SwachagrahiDataSyncStatusDao _swachagrahiDataSyncStatusDao;

  private volatile ToiletConstructionProgressDao _toiletConstructionProgressDao;

  private volatile ToiletlessFamilyDao _toiletlessFamilyDao;

  private volatile VillageActionPlanDao _villageActionPlanDao;

  private volatile MappedVillageDao _villageDao;

  private volatile VillageEntranceDao _villageEntranceDao;

  private volatile WasteSubTypeDao _wasteSubTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. A database on the device at another version goes
    // through Room's migration path, which here means dropping and recreating every table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ActivityCategory and the next three lookup tables are keyed by the id they carry, with
        // no AUTOINCREMENT. Inserting an id that already exists conflicts with the stored row, and
        // the DAO's insert strategy decides what happens then.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityCategory` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Each mapping row links a category, a level and an activity type by id. Only id is
        // unique, so the same combination can appear under several ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityCategoryLevelMapping` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityLevel` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivitySubType` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityType` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The four ids together form the key, so a given activity type, level, category and
        // sub-type combination is stored at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityTypeSubTypeMapping` (`activityTypeId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `subActivityTypeId` INTEGER NOT NULL, PRIMARY KEY(`activityTypeId`, `levelId`, `categoryId`, `subActivityTypeId`))");
        // The entry tables share the leading columns GPId, VillageId, gpName, villageName and
        // idOnServer, and the trailing columns from Insert_IP to insertDate. id is the local
        // AUTOINCREMENT key, and SQLite never reuses its values, even after rows are deleted.
        // idOnServer is nullable TEXT and stays null until an upload reply sets it. Every INTEGER
        // or REAL column marked NOT NULL must be given a value on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnganwadiEntry` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Institution_Name` TEXT, `No_students` INTEGER NOT NULL, `Is_toilet_available` INTEGER NOT NULL, `Is_toilet_usable` INTEGER NOT NULL, `wet_waste_disposal_type_id` INTEGER NOT NULL, `dry_waste_disposal_type_id` INTEGER NOT NULL, `gray_water_disposal_type_id` INTEGER NOT NULL, `black_water_disposal_type_id` INTEGER NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // CSC_Location and CSC_Number are TEXT, so a number entered with leading zeros keeps them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSCEntry` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Is_Being_used_by_public_community_CSC` INTEGER NOT NULL, `O_And_M_CSC` INTEGER NOT NULL, `CSC_O_And_M_By` INTEGER NOT NULL, `CSC_Location` TEXT, `CSC_Number` TEXT, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // CSCOperatedBy, like SchoolType and WasteSubType, is keyed by ID alone, so each ID
        // appears once. Typehi is its only text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSCOperatedBy` (`Typehi` TEXT, `ID` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // lat and lon are REAL NOT NULL, so a row must store numbers for them even when no
        // location was captured.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSCProgressEntry` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Physical_Progress_Status_CSC` INTEGER NOT NULL, `Complete_MonthID` INTEGER NOT NULL, `Complete_YearID` INTEGER NOT NULL, `photo1` TEXT, `photo2` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // Keyed by village and reason, so one village can hold several reasons but each reason
        // only once. This table has no local id or upload columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSCRequiredReason` (`VillageId` INTEGER NOT NULL, `Reason_ID` INTEGER NOT NULL, PRIMARY KEY(`VillageId`, `Reason_ID`))");
        // No_Of_CSC is NOT NULL, so a row always stores a count, whatever Is_village_Need_CSC
        // holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CSCRequiredStatus` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Is_village_Need_CSC` INTEGER NOT NULL, `No_Of_CSC` INTEGER NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // The key pairs ddlId with ID, so the same ID may repeat across different ddlId lists. For
        // example, ID 1 under ddlId 3 and ID 1 under ddlId 7 are separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DDValue` (`ddlId` INTEGER NOT NULL, `ddlName` TEXT, `Typehi` TEXT, `ID` INTEGER NOT NULL, PRIMARY KEY(`ddlId`, `ID`))");
        // Has the same toilet and waste-disposal columns as SchoolEntry and AnganwadiEntry, but no
        // institution name or student count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GPBhawanEntry` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Is_toilet_available` INTEGER NOT NULL, `Is_toilet_usable` INTEGER NOT NULL, `wet_waste_disposal_type_id` INTEGER NOT NULL, `dry_waste_disposal_type_id` INTEGER NOT NULL, `gray_water_disposal_type_id` INTEGER NOT NULL, `black_water_disposal_type_id` INTEGER NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // The widest entry table, holding the IECActivityDetail records that the upload callbacks
        // mark as uploaded. Activity_DateTime and GramSabha_Date are TEXT, so SQLite compares and
        // sorts them as strings, not as dates. photo1 to photo3 and odfCertificatePath are
        // nullable, so a record can be saved before all of them are set. The last four columns are
        // nullable TEXT even where they hold counts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IECActivityDetail` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Category_ID` INTEGER NOT NULL, `Level_ID` INTEGER NOT NULL, `Activity_ID` INTEGER NOT NULL, `Sub_Activity_ID` INTEGER NOT NULL, `Activity_DateTime` TEXT, `Target_Audiance_TypeID` INTEGER NOT NULL, `Target_Audience_Count` INTEGER NOT NULL, `Activity_Place_Type_ID` INTEGER NOT NULL, `Activity_Place_HOD_Name` TEXT, `Activity_Place_HOD_Gender_ID` INTEGER NOT NULL, `Activity_Place_HOD_MobileNo` TEXT, `Used_IEC_Material_Type_ID` INTEGER NOT NULL, `Built_Infrastructure_Type_Id` INTEGER NOT NULL, `Built_Infrastructure_Completion_Year` INTEGER NOT NULL, `Built_Infrastructure_Completion_Month` INTEGER NOT NULL, `Nigrani_Samiti_Members_count` INTEGER NOT NULL, `Meeting_Group_Type_Id` INTEGER NOT NULL, `Nigrani_Samiti_Member_1_Name` TEXT, `Nigrani_Samiti_Member_1_Gender_ID` INTEGER NOT NULL, `Nigrani_Samiti_Member_1_MobileNo` TEXT, `Nigrani_Samiti_Member_2_Name` TEXT, `Nigrani_Samiti_Member_2_Gender_ID` INTEGER NOT NULL, `Nigrani_Samiti_Member_2_MobileNo` TEXT, `photo1` TEXT, `photo2` TEXT, `photo3` TEXT, `odfCertificatePath` TEXT, `GramSabha_Date` TEXT, `IPC_session_organized_With_Whom` INTEGER NOT NULL, `isOpenDefecationFound` INTEGER NOT NULL, `isDryPlasticFound` INTEGER NOT NULL, `isDirtyWaterFound` INTEGER NOT NULL, `OpenDefecation_Responsible` INTEGER NOT NULL, `DryPlastic_Responsible` INTEGER NOT NULL, `DirtyWater_Responsible` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL, `Activity_Place` TEXT, `NoTreesPlanted` TEXT, `SingleUsePlasticCollected` TEXT, `No_Of_Estimated_participants_ceremony` TEXT)");
        // Differs from AnganwadiEntry only by the Institution_Type column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolEntry` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Institution_Type` INTEGER NOT NULL, `Institution_Name` TEXT, `No_students` INTEGER NOT NULL, `Is_toilet_available` INTEGER NOT NULL, `Is_toilet_usable` INTEGER NOT NULL, `wet_waste_disposal_type_id` INTEGER NOT NULL, `dry_waste_disposal_type_id` INTEGER NOT NULL, `gray_water_disposal_type_id` INTEGER NOT NULL, `black_water_disposal_type_id` INTEGER NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolType` (`ID` INTEGER NOT NULL, `Typehi` TEXT, PRIMARY KEY(`ID`))");
        // One row per swachhagrahi, keyed by swachhagrahiId, with one NOT NULL integer per kind of
        // data. swachhagrahiId is INTEGER here, while the entry tables keep swachagrahiId as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SwachagrahiDataSyncStatus` (`swachhagrahiId` INTEGER NOT NULL, `isSCHOOL_SYNC` INTEGER NOT NULL, `isANGANWADI_SYNC` INTEGER NOT NULL, `isGPBHAWAN_SYNC` INTEGER NOT NULL, `isCSCEntry_SYNC` INTEGER NOT NULL, `isTOILETLESS_HOUSEHOLD_SYNC` INTEGER NOT NULL, `isTOILETLESS_HOUSEHOLD_STATUS_SYNC` INTEGER NOT NULL, `isCSC_REQUIRED_STATUS_SYNC` INTEGER NOT NULL, `isCSC_PROGRESS_STATUS_SYNC` INTEGER NOT NULL, `isVILLAGE_ACTION_PLAN_SYNC` INTEGER NOT NULL, `isACTIVITY_DETAIL_SYNC` INTEGER NOT NULL, PRIMARY KEY(`swachhagrahiId`))");
        // Keyed by swachhagrahi and village, so a village may be mapped to several swachhagrahis
        // but only once to each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SwachhagrahiCybeTia` (`gPID` INTEGER NOT NULL, `villageID` INTEGER NOT NULL, `swachhaGrihiID` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `mappedDate` TEXT, PRIMARY KEY(`swachhaGrihiID`, `villageID`))");
        // Amount_to_be_paid_to_Swachhagrahi is REAL, so any sums read back from it are floating
        // point.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ToiletConstructionProgress` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Samagra_Family_ID` INTEGER NOT NULL, `Head_Name` TEXT, `benefPhotoPath` TEXT, `IMIS` INTEGER NOT NULL, `Manufactured` INTEGER NOT NULL, `Geo_tagging` INTEGER NOT NULL, `Is_Payment_Beneficiary_Agency` INTEGER NOT NULL, `Amount_to_be_paid_to_Swachhagrahi` REAL NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // Aadhar_Number is TEXT, so it is stored exactly as entered, leading zeros included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ToiletlessFamily` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Samagra_Family_ID` INTEGER NOT NULL, `Head_Name` TEXT, `Aadhar_Number` TEXT, `Gender` INTEGER NOT NULL, `Card_Category` INTEGER NOT NULL, `Cast_Category` INTEGER NOT NULL, `Is_Household_Eligible_For_Incentive_Amount` INTEGER NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // The key is village plus Action_Plan_Type, so each village holds at most one plan of each
        // type. Unlike most entry tables, there is no local id column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VillageActionPlan` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `Action_Plan_Type` INTEGER NOT NULL, `Approval_Date` TEXT, `pdfPath` TEXT, `Is_Village_Action_plan_Been_Prepared` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL, PRIMARY KEY(`VillageId`, `Action_Plan_Type`))");
        // Keyed by VillageId alone, so each village has one entrance record, and saving it again
        // under the same VillageId conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VillageEntrance` (`GPId` INTEGER NOT NULL, `VillageId` INTEGER NOT NULL, `gpName` TEXT, `villageName` TEXT, `idOnServer` TEXT, `No_Of_Village_Ward` INTEGER NOT NULL, `Village_Population` INTEGER NOT NULL, `Number_of_households` INTEGER NOT NULL, `Number_of_households_with_Toilet` INTEGER NOT NULL, `Number_of_households_without_toilet` INTEGER NOT NULL, `Number_of_unusable_toilets` INTEGER NOT NULL, `Number_of_toilets_with_septic_tank` INTEGER NOT NULL, `Number_of_toilets_with_onepit` INTEGER NOT NULL, `Is_CSC_constructed` INTEGER NOT NULL, `Number_of_CSC_constructed` INTEGER NOT NULL, `Number_of_Schools` INTEGER NOT NULL, `Number_of_Anganwadis` INTEGER NOT NULL, `Is_GP_Bhawan_exists` INTEGER NOT NULL, `Number_of_hotels_dhabas` INTEGER NOT NULL, `Is_Weekly_HaatBazar` INTEGER NOT NULL, `Insert_IP` TEXT, `CRUD_By` INTEGER NOT NULL, `swachagrahiId` TEXT, `IMEI` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `isUploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL, PRIMARY KEY(`VillageId`))");
        // Cat_DisposalType_ID links each sub-type to a disposal category, but no foreign key is
        // declared, so SQLite does not check the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WasteSubType` (`Cat_DisposalType_ID` INTEGER NOT NULL, `Typehi` TEXT, `ID` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // room_master_table holds the identity row that Room reads on open and compares with the
        // first hash passed to RoomOpenHelper below. The two values must stay equal, or Room
        // refuses to open the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even when createAllTables runs again after
        // a drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a0f2cc6c4eb4a6cf578c810ffc15676')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table created above so that the destructive fallback can rebuild an empty
        // schema. room_master_table is not dropped here; createAllTables rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `ActivityCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityCategoryLevelMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityLevel`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivitySubType`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityType`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityTypeSubTypeMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `AnganwadiEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `CSCEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `CSCOperatedBy`");
        _db.execSQL("DROP TABLE IF EXISTS `CSCProgressEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `CSCRequiredReason`");
        _db.execSQL("DROP TABLE IF EXISTS `CSCRequiredStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `DDValue`");
        _db.execSQL("DROP TABLE IF EXISTS `GPBhawanEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `IECActivityDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolType`");
        _db.execSQL("DROP TABLE IF EXISTS `SwachagrahiDataSyncStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `SwachhagrahiCybeTia`");
        _db.execSQL("DROP TABLE IF EXISTS `ToiletConstructionProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `ToiletlessFamily`");
        _db.execSQL("DROP TABLE IF EXISTS `VillageActionPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `VillageEntrance`");
        _db.execSQL("DROP TABLE IF EXISTS `WasteSubType`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist on a fresh database. mCallbacks holds callbacks added on the
        // builder, and IECApplicationDB's builder adds none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before any callback runs, so a
        // callback that queries already sees a tracked connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "3a0f2cc6c4eb4a6cf578c810ffc15676", "96a782fc3d4f45f144a42e9ffbd9468a");
    // The helper uses the file name from the configuration, which is the databaseName given in
    // IECApplicationDB.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open callback runs when this helper first opens the database, not when the helper is
    // created here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observed queries are invalidated when any table in TABLES changes, so a table missing from
    // the array would never trigger a refresh.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is never
    // reached and endTransaction rolls every table back. No foreign keys are declared, so the
    // order of TABLES does not matter.
    super.beginTransaction();
    try {
      for (String _table : TABLES) {
        // A DELETE keeps each table's AUTOINCREMENT counter, so new local ids continue after the
        // highest old one instead of starting again at 1.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ActivityCategoryDao activityCategoryDao() {
    // This is double-checked creation. The unlocked null test avoids taking the lock once the DAO
    // exists, and the second test inside synchronized stops two threads that both saw null from
    // creating two DAOs. Every getter below follows the same steps and locks on this database, so
    // no two of them run their creation step at the same time.
    if (_activityCategoryDao == null) {
      synchronized (this) {
        if (_activityCategoryDao == null) {
          _activityCategoryDao = new ActivityCategoryDao_Impl(this);
        }
      }
    }
    return _activityCategoryDao;
  }

  @Override
  public ActivityCategoryLevelMappingDao activityCategoryLevelMappingDao() {
    if (_activityCategoryLevelMappingDao == null) {
      synchronized (this) {
        if (_activityCategoryLevelMappingDao == null) {
          _activityCategoryLevelMappingDao = new ActivityCategoryLevelMappingDao_Impl(this);
        }
      }
    }
    return _activityCategoryLevelMappingDao;
  }

  @Override
  public ActivityLevelDao activityLevelDao() {
    if (_activityLevelDao == null) {
      synchronized (this) {
        if (_activityLevelDao == null) {
          _activityLevelDao = new ActivityLevelDaoImpl(this);
        }
      }
    }
    return _activityLevelDao;
  }

  @Override
  public ActivitySubTypeDao activitySubTypeDao() {
    if (_activitySubTypeDao == null) {
      synchronized (this) {
        if (_activitySubTypeDao == null) {
          _activitySubTypeDao = new ActivitySubTypeDaoImpl(this);
        }
      }
    }
    return _activitySubTypeDao;
  }

  @Override
  public ActivityTypeDao activityTypeDao() {
    if (_activityTypeDao == null) {
      synchronized (this) {
        if (_activityTypeDao == null) {
          _activityTypeDao = new ActivityTypeDaoImpl(this);
        }
      }
    }
    return _activityTypeDao;
  }

  @Override
  public AnganwadiEntryDao anganwadiEntryDao() {
    if (_anganwadiEntryDao == null) {
      synchronized (this) {
        if (_anganwadiEntryDao == null) {
          _anganwadiEntryDao = new AnganwadiEntryDaoImpl(this);
        }
      }
    }
    return _anganwadiEntryDao;
  }

  @Override
  public CSCEntryDao cscEntryDao() {
    if (_cscEntryDao == null) {
      synchronized (this) {
        if (_cscEntryDao == null) {
          _cscEntryDao = new CscEntryDaoImpl(this);
        }
      }
    }
    return _cscEntryDao;
  }

  @Override
  public CscOperatedByDao cscOperatedByDao() {
    if (_cscOperatedByDao == null) {
      synchronized (this) {
        if (_cscOperatedByDao == null) {
          _cscOperatedByDao = new CscOperatedByDaoImpl(this);
        }
      }
    }
    return _cscOperatedByDao;
  }

  @Override
  public CscProgressEntryDao cscProgressEntryDao() {
    if (_cscProgressEntryDao == null) {
      synchronized (this) {
        if (_cscProgressEntryDao == null) {
          _cscProgressEntryDao = new CSCProgressDaoImpl(this);
        }
      }
    }
    return _cscProgressEntryDao;
  }

  @Override
  public CSCRequiredReasonDao cscRequiredReasonDao() {
    if (_cscRequiredReasonDao == null) {
      synchronized (this) {
        if (_cscRequiredReasonDao == null) {
          _cscRequiredReasonDao = new CSCRequiredReasonDaoImpl(this);
        }
      }
    }
    return _cscRequiredReasonDao;
  }

  @Override
  public CSCRequiredStatusDao cscRequiredStatusDao() {
    if (_cscRequiredStatusDao == null) {
      synchronized (this) {
        if (_cscRequiredStatusDao == null) {
          _cscRequiredStatusDao = new CscRequiredStatusDaoImpl(this);
        }
      }
    }
    return _cscRequiredStatusDao;
  }

  @Override
  public DdValueDao ddValueDao() {
    if (_ddValueDao == null) {
      synchronized (this) {
        if (_ddValueDao == null) {
          _ddValueDao = new DdValueDaoImpl(this);
        }
      }
    }
    return _ddValueDao;
  }

  @Override
  public GpBhawanEntryDao gpBhawanEntryDao() {
    if (_gpBhawanEntryDao == null) {
      synchronized (this) {
        if (_gpBhawanEntryDao == null) {
          _gpBhawanEntryDao = new GpBhawanEntryDao_Impl(this);
        }
      }
    }
    return _gpBhawanEntryDao;
  }

  @Override
  public IecActivityDetailDao iecActivityDetailDao() {
    if (_iecActivityDetailDao == null) {
      synchronized (this) {
        if (_iecActivityDetailDao == null) {
          _iecActivityDetailDao = new IECActivityDetailDaoImpl(this);
        }
      }
    }
    return _iecActivityDetailDao;
  }

  @Override
  public SchoolEntryDao schoolEntryDao() {
    if (_schoolEntryDao == null) {
      synchronized (this) {
        if (_schoolEntryDao == null) {
          _schoolEntryDao = new SchoolEntryDaoImpl(this);
        }
      }
    }
    return _schoolEntryDao;
  }

  @Override
  public SchoolTypeDao schoolTypeDao() {
    if (_schoolTypeDao == null) {
      synchronized (this) {
        if (_schoolTypeDao == null) {
          _schoolTypeDao = new SchoolTypeDaoImpl(this);
        }
      }
    }
    return _schoolTypeDao;
  }

  @Override
  public SwachagrahiDataSyncStatusDao swachagrahiDataSyncStatusDao() {
    if (_swachagrahiDataSyncStatusDao == null) {
      synchronized (this) {
        if (_swachagrahiDataSyncStatusDao == null) {
          _swachagrahiDataSyncStatusDao = new SwachagrahiDataSyncStatusDaoImpl(this);
        }
      }
    }
    return _swachagrahiDataSyncStatusDao;
  }

  @Override
  public ToiletConstructionProgressDao toiletConstructionProgressDao() {
    if (_toiletConstructionProgressDao == null) {
      synchronized (this) {
        if (_toiletConstructionProgressDao == null) {
          _toiletConstructionProgressDao = new ToiletProgressDaoImpl(this);
        }
      }
    }
    return _toiletConstructionProgressDao;
  }

  @Override
  public ToiletlessFamilyDao toiletlessFamilyDao() {
    if (_toiletlessFamilyDao == null) {
      synchronized (this) {
        if (_toiletlessFamilyDao == null) {
          _toiletlessFamilyDao = new ToiletlessFamilyDaoImpl(this);
        }
      }
    }
    return _toiletlessFamilyDao;
  }

  @Override
  public VillageActionPlanDao villageActionPlanDao() {
    if (_villageActionPlanDao == null) {
      synchronized (this) {
        if (_villageActionPlanDao == null) {
          _villageActionPlanDao = new VillageActionPlanDaoImpl(this);
        }
      }
    }
    return _villageActionPlanDao;
  }

  @Override
  public MappedVillageDao villageDao() {
    if (_villageDao == null) {
      synchronized (this) {
        if (_villageDao == null) {
          _villageDao = new MappedVillageDaoImpl(this);
        }
      }
    }
    // As with every getter here, the same DAO object is returned on each call for as long as this
    // database instance lives. The getter's name, villageDao, differs from its type,
    // MappedVillageDao, so callers must use villageDao().
    return _villageDao;
  }

  @Override
  public VillageEntranceDao villageEntranceDao() {
    if (_villageEntranceDao == null) {
      synchronized (this) {
        if (_villageEntranceDao == null) {
          _villageEntranceDao = new VillageEntranceDao_Impl(this);
        }
      }
    }
    return _villageEntranceDao;
  }

  @Override
  public WasteSubTypeDao wasteSubTypeDao() {
    if (_wasteSubTypeDao == null) {
      synchronized (this) {
        if (_wasteSubTypeDao == null) {
          _wasteSubTypeDao = new WasteSubTypeDaoImpl(this);
        }
      }
    }
    return _wasteSubTypeDao;
  }
}
