/*
 * Sets up and runs the local SQLite store behind CoordinatorDB through the Room library. It
 * defines twenty-three tables, checks their shape after an upgrade, empties them on request and
 * hands out one DAO object per table. Room calls createOpenHelper once; the RoomOpenHelper
 * callback built there decides when createAllTables, dropAllTables, onCreate, onOpen and
 * validateMigration run. onOpen stores the database and starts change tracking for the table names
 * given in createInvalidationTracker. The table names in createAllTables, dropAllTables,
 * validateMigration, clearAllTables and createInvalidationTracker are the same twenty-three, so
 * adding or renaming a table means changing every one of those lists. The DAO accessors build
 * their objects lazily and all lock the same database instance.
 */
package in.nic.bhopal.sbmodf.coordinator_db;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.coordinator.dao.AdvertisementDao;
import app.coordinator.dao.AdvertisementDaoImpl;
import app.coordinator.dao.AlbumDao;
import app.coordinator.dao.AlbumDao_Impl;
import app.coordinator.dao.AlbumPhotoDao;
import app.coordinator.dao.AlbumPhotoDaoImpl;
import app.coordinator.dao.AlbumVideoLinkDao;
import app.coordinator.dao.AlbumVideoLinkDaoImpl;
import app.coordinator.dao.BestPracticeDao;
import app.coordinator.dao.BestPracticeDaoImpl;
import app.coordinator.dao.CircularDao;
import app.coordinator.dao.CircularDaoImpl;
import app.coordinator.dao.CscStatusDao;
import app.coordinator.dao.CscStatusDaoImpl;
import app.coordinator.dao.EventCategoryDao;
import app.coordinator.dao.EventCategoryDaoImpl;
import app.coordinator.dao.EventDao;
import app.coordinator.dao.EventDaoImpl;
import app.coordinator.dao.EventDocDao;
import app.coordinator.dao.EventDocDaoImpl;
import app.coordinator.dao.EventPhotoDao;
import app.coordinator.dao.EventPhotoDaoImpl;
import app.coordinator.dao.GramPanchayatDao;
import app.coordinator.dao.GramPanchayatDaoImpl;
import app.coordinator.dao.LocalBodyDao;
import app.coordinator.dao.LocalBodyDaoImpl;
import app.coordinator.dao.OrderDetailDao;
import app.coordinator.dao.OrderDetailDaoImpl;
import app.coordinator.dao.PressReleaseDao;
import app.coordinator.dao.PressReleaseDao_Impl;
import app.coordinator.dao.PublisherDao;
import app.coordinator.dao.PublisherDao_Impl;
import app.coordinator.dao.TenderDao;
import app.coordinator.dao.TenderDaoImpl;
import app.coordinator.dao.TrainingWorkshopDao;
import app.coordinator.dao.TrainingWorkshopDaoImpl;
import app.coordinator.dao.TrainingWorkshopPhotoDao;
import app.coordinator.dao.TrainingWorkshopPhotoDaoImpl;
import app.coordinator.dao.VCMinuteDao;
import app.coordinator.dao.VcMinuteDaoImpl;
import app.coordinator.dao.VillageCscStatusDao;
import app.coordinator.dao.VillageCscStatusDaoImpl;
import app.coordinator.dao.VillageCscStatusWithImageDao;
import app.coordinator.dao.VillageCscStatusWithImageDaoImpl;
import app.coordinator.dao.VillageDao;
import app.coordinator.dao.VillageDaoImpl;

/**
 * Concrete database that overrides CoordinatorDB's setup hooks and its DAO accessors. Each DAO is
 * built on first request with this instance as its constructor argument, so all of them share this
 * object's open helper, transactions and invalidation tracker. The unchecked-warning suppression
 * covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class CoordinatorDB_Impl extends CoordinatorDB {
  /**
   * Filled on the first vcMinuteDao() call and then reused; volatile so a thread that reads it
   * outside the lock sees a fully built object or null, never a partly built one.
   */
  private volatile VCMinuteDao _vCMinuteDao;

  /**
   * Cache for advertisementDao(); stays null until that method is first called, then holds the
   * same AdvertisementDaoImpl for the life of this database.
   */
  private volatile AdvertisementDao _advertisementDao;

  /**
   * Cache for pressReleaseDao(), holding a PressReleaseDao_Impl once built; written only inside
   * the synchronized block of that accessor.
   */
  private volatile PressReleaseDao _pressReleaseDao;

  /**
   * Cache for tenderDao(); null means not yet built, which is the only signal the accessor uses to
   * decide whether to construct TenderDaoImpl.
   */
  private volatile TenderDao _tenderDao;

  /**
   * Cache for cscStatusDao(); set once under the lock on this database and never reset by any code
   * shown here.
   */
  private volatile CscStatusDao _cscStatusDao;

  /**
   * Cache for villageCscStatusDao(); read without a lock on the fast path, which is why it is
   * volatile.
   */
  private volatile VillageCscStatusDao _villageCscStatusDao;

  /**
   * Cache for villageCscStatusWithImageDao(), holding one VillageCscStatusWithImageDaoImpl after
   * the first call.
   */
  private volatile VillageCscStatusWithImageDao _villageCscStatusWithImageDao;

  /**
   * Cache for localBodyDao(); built lazily like the others, so a DAO nobody asks for is never
   * constructed.
   */
  private volatile LocalBodyDao _localBodyDao;

  /**
   * Cache for gramPanchayatDao(); once non-null it is returned directly without taking the lock.
   */
  private volatile GramPanchayatDao _gramPanchayatDao;

  /**
   * Cache for villageDao(); written once inside villageDao()'s synchronized block.
   */
  private volatile VillageDao _villageDao;

  /**
   * Cache for eventDao(); holds an EventDaoImpl bound to this database after the first call.
   */
  private volatile EventDao _eventDao;

  /**
   * Cache for eventPhotoDao(); volatile for the same unlocked first read as the other DAO fields.
   */
  private volatile EventPhotoDao _eventPhotoDao;

  /**
   * Cache for eventDocDao(); null until first requested.
   */
  private volatile EventDocDao _eventDocDao;

  /**
   * Cache for eventCategoryDao(); set once and reused on every later call.
   */
  private volatile EventCategoryDao _eventCategoryDao;

  /**
   * Cache for albumDao(), which builds an AlbumDao_Impl on first use.
   */
  private volatile AlbumDao _albumDao;

  /**
   * Cache for albumPhotoDao(); written under the lock on this database, read with or without it.
   */
  private volatile AlbumPhotoDao _albumPhotoDao;

  /**
   * Cache for albumVideoLinkDao(); null until the first call builds AlbumVideoLinkDaoImpl.
   */
  private volatile AlbumVideoLinkDao _albumVideoLinkDao;

  /**
   * Cache for trainingWorkshopDao(); holds one TrainingWorkshopDaoImpl after the first call.
   */
  private volatile TrainingWorkshopDao _trainingWorkshopDao;

  /**
   * Cache for trainingWorkshopPhotoDao(); follows the same set-once pattern.
   */
  private volatile TrainingWorkshopPhotoDao _trainingWorkshopPhotoDao;

  /**
   * Cache for bestPracticeDao(); built lazily, then returned as is.
   */
  private volatile BestPracticeDao _bestPracticeDao;

  /**
   * Cache for circularDao(); null until the first call builds CircularDaoImpl.
   */
  private volatile CircularDao _circularDao;

  /**
   * Cache for publisherDao(), which builds a PublisherDao_Impl on first use.
   */
  private volatile PublisherDao _publisherDao;

  /**
   * Cache for orderDetailDao(); the last of the twenty-three lazily filled DAO fields.
   */
  private volatile OrderDetailDao _orderDetailDao;

  /**
   * Builds the SQLite open helper that Room uses for every connection to this database. The
   * RoomOpenHelper wraps a delegate holding all schema work, then the helper is created from the
   * configuration's factory with the configured name and that callback. If configuration.name is
   * null the helper opens an in-memory database, so nothing survives closing it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the lifecycle: on first creation it runs createAllTables and onCreate;
    // on each open it compares the hash stored in room_master_table with the first string passed
    // after this delegate and throws if they differ, then calls onOpen; on upgrade it applies
    // migrations and then validateMigration, or drops and recreates the tables when destructive
    // recreation is allowed. 19 is the version number handed to the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs for a database that has no tables yet, and again after dropAllTables when the schema
      // is rebuilt. IF NOT EXISTS makes each statement skip a table that is already there instead
      // of failing. Every statement here must describe the same columns, types, nullability and
      // keys as the matching block in validateMigration, or an upgraded database and a fresh one
      // would differ.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The local id is AUTOINCREMENT, so SQLite never reuses an id, even after its row is
        // deleted; idOnServer is a separate nullable TEXT column. The INTEGER columns, uploaded
        // and published included, are NOT NULL, so inserting a null for any of them fails with a
        // constraint error. This statement has eighteen columns, the same eighteen that
        // validateMigration checks for Event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Event_Title_Hi` TEXT, `Event_Title_En` TEXT, `Event_FromDate` TEXT, `Event_ToDate` TEXT, `Event_Subject` TEXT, `Event_Subject_Hi` TEXT, `Location` TEXT, `Doc_Path` TEXT, `Number_of_Participants` INTEGER NOT NULL, `Category_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Event_ID is TEXT and no foreign key is declared, so SQLite neither checks that it names
        // an existing Event nor removes these rows when an Event is deleted. lat and lon are REAL
        // NOT NULL, so each stored document carries both coordinates; a null coordinate is
        // rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventDoc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Event_ID` TEXT, `Doc_Path` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `uploaded` INTEGER NOT NULL)");
        // Ten columns: the EventDoc linkage and coordinates plus OfficeID, Insert_By, Insert_IP
        // and IMEI. Photo_Path is nullable TEXT, so a row can exist without a path; as with
        // EventDoc, Event_ID is not tied to Event by any constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Event_ID` TEXT, `Photo_Path` TEXT, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `uploaded` INTEGER NOT NULL)");
        // Id is a plain primary key without AUTOINCREMENT, so its values come from the inserted
        // rows rather than from SQLite. A second row with an Id already present violates the key
        // unless the insert asks SQLite to replace or ignore it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventCategory` (`Id` INTEGER NOT NULL, `CategoryName` TEXT, PRIMARY KEY(`Id`))");
        // Thirteen columns. Titles and subjects are split into separate nullable TEXT columns per
        // language suffix, while Album_Type_ID, OfficeID, Insert_By, uploaded and published are
        // NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Title_Hi` TEXT, `Title_En` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Album_Type_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Album_ID is TEXT with no foreign key, so deleting an Album row leaves its photos in
        // place. Captions are two nullable columns, Caption_Hi and Caption_En, so either may be
        // absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Album_ID` TEXT, `Photo_Path` TEXT, `Caption_Hi` TEXT, `Caption_En` TEXT, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL)");
        // Eleven columns: the AlbumPhoto layout with Video_Link added after Photo_Path. Both
        // Photo_Path and Video_Link are nullable TEXT, so a row may carry either, both or neither.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumVideoLink` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Album_ID` TEXT, `Photo_Path` TEXT, `Video_Link` TEXT, `Caption_Hi` TEXT, `Caption_En` TEXT, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL)");
        // Sixteen columns. FromDate and ToDate are stored as TEXT, so SQLite compares them as
        // strings, not as dates; Number_of_Participants and TypeId are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingWorkshop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `FromDate` TEXT, `ToDate` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Location` TEXT, `Number_of_Participants` INTEGER NOT NULL, `Doc_Path` TEXT, `TypeId` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Ten columns, the EventPhoto layout with TrainingWorkshop_ID as the TEXT link. No
        // constraint ties it to TrainingWorkshop, and lat and lon must both be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingWorkshopPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `TrainingWorkshop_ID` TEXT, `Photo_Path` TEXT, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `uploaded` INTEGER NOT NULL)");
        // Fourteen columns; VideoLink sits between IMEI and uploaded here. Column position does
        // not matter to validateMigration, which compares columns by name, type, nullability and
        // key position only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BestPractice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Title_Hi` TEXT, `Title_En` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Doc_Path` TEXT, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `VideoLink` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Fifteen columns. Number and Circular_Date are TEXT; IssuedBy and Category_ID are NOT
        // NULL integers, the same set that OrderDetail uses with Order_Date in place of
        // Circular_Date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Circular` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Number` TEXT, `Circular_Date` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Doc_Path` TEXT, `IssuedBy` INTEGER NOT NULL, `Category_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Same two-column shape as EventCategory: Id is the key and its values come from inserted
        // data, not from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Publisher` (`Id` INTEGER NOT NULL, `PublisherName` TEXT, PRIMARY KEY(`Id`))");
        // Fifteen columns matching Circular except for the Order_Date name; the two tables stay
        // independent, so rows in one never appear in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Number` TEXT, `Order_Date` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Doc_Path` TEXT, `IssuedBy` INTEGER NOT NULL, `Category_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Sixteen columns: the Circular-style layout with VC_Date and an extra nullable
        // Publish_Date TEXT column at the end.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VCMinute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Number` TEXT, `VC_Date` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Doc_Path` TEXT, `IssuedBy` INTEGER NOT NULL, `Category_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL, `Publish_Date` TEXT)");
        // Seventeen columns. Holds both Number and a Title pair besides the Subject pair; Date is
        // a column named after an SQL keyword, which the backquotes around every name allow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Advertisement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Number` TEXT, `Date` TEXT, `Title` TEXT, `Title_Hi` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Doc_Path` TEXT, `IssuedBy` INTEGER NOT NULL, `Category_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Sixteen columns: the Advertisement layout without Number. Date again relies on the
        // backquoted name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PressRelease` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Date` TEXT, `Title` TEXT, `Title_Hi` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Doc_Path` TEXT, `IssuedBy` INTEGER NOT NULL, `Category_ID` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // Twenty-six columns, the widest table. Tender_Value, Tender_EMD and Tender_Document_Cost
        // are REAL NOT NULL, so amounts are stored as floating point and a null amount is
        // rejected; contact fields are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tender` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` TEXT, `Number` TEXT, `Title_Hi` TEXT, `Title_En` TEXT, `FromDate` TEXT, `ToDate` TEXT, `Subject` TEXT, `Subject_Hi` TEXT, `Contact_Person` TEXT, `Email` TEXT, `Phone` TEXT, `Mobile` TEXT, `Address` TEXT, `Doc_Path` TEXT, `Tender_Value` REAL NOT NULL, `Tender_EMD` REAL NOT NULL, `Tender_Document_Cost` REAL NOT NULL, `Category_ID` INTEGER NOT NULL, `IssuedBy` INTEGER NOT NULL, `OfficeID` INTEGER NOT NULL, `Insert_By` INTEGER NOT NULL, `Insert_IP` TEXT, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `published` INTEGER NOT NULL)");
        // ID is the key and is declared after Type; order within the statement does not affect the
        // validateMigration comparison. Values for ID come from inserted rows, not from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CscStatus` (`Type` TEXT, `ID` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        // Unlike the content tables, idOnServer here is INTEGER NOT NULL, so a row that has no
        // server id still needs a number in it. districtId, lbId, gpId, villageId and cscStatusId
        // are NOT NULL integers with no foreign keys; insertDate is an INTEGER, not TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VillageCscStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` INTEGER NOT NULL, `districtId` INTEGER NOT NULL, `lbId` INTEGER NOT NULL, `gpId` INTEGER NOT NULL, `villageId` INTEGER NOT NULL, `cscName` TEXT, `cscLocation` TEXT, `cscStatusId` INTEGER NOT NULL, `CRUD_By` INTEGER NOT NULL, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // cscId and tempCscId are both NOT NULL, so every row must carry a number in each. photo1
        // and photo2 are nullable TEXT, while lat and lon must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VillageCscStatusWithImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idOnServer` INTEGER NOT NULL, `cscId` INTEGER NOT NULL, `tempCscId` INTEGER NOT NULL, `cscStatusId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `photo1` TEXT, `photo2` TEXT, `CRUD_By` INTEGER NOT NULL, `IMEI` TEXT, `uploaded` INTEGER NOT NULL, `insertDate` INTEGER NOT NULL)");
        // VWID is the key; GPID, LBID and DID are stored as plain NOT NULL integers without
        // foreign keys, so nothing in SQLite ties a Village to a GramPanchayat or LocalBody row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Village` (`Type` TEXT, `GPName` TEXT, `VWID` INTEGER NOT NULL, `GPID` INTEGER NOT NULL, `LBID` INTEGER NOT NULL, `DID` INTEGER NOT NULL, PRIMARY KEY(`VWID`))");
        // GPID is the key; LBID and DID are NOT NULL integers with no constraint linking them to
        // LocalBody.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GramPanchayat` (`Type` TEXT, `GPID` INTEGER NOT NULL, `LBID` INTEGER NOT NULL, `DID` INTEGER NOT NULL, PRIMARY KEY(`GPID`))");
        // LBID is the key; DID is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalBody` (`Type` TEXT, `LBID` INTEGER NOT NULL, `DID` INTEGER NOT NULL, PRIMARY KEY(`LBID`))");
        // Room's bookkeeping table. It is not listed in dropAllTables, clearAllTables or the
        // invalidation tracker, so its row survives those operations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps this table to a single row: running
        // createAllTables again overwrites that row instead of adding one. The string must equal
        // the first string passed to RoomOpenHelper below, or the identity check on open throws.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"629153002bfbf2bd0a94253f3ebdfd5e\")");
      }

      // Used by RoomOpenHelper when it rebuilds the schema instead of migrating; createAllTables
      // runs right after. room_master_table is not dropped, but the INSERT OR REPLACE in
      // createAllTables rewrites its row. All data in the twenty-three tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on a database where some tables were never created, so a
        // partial schema can still be rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `EventDoc`");
        _db.execSQL("DROP TABLE IF EXISTS `EventPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `EventCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `Album`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumVideoLink`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainingWorkshop`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainingWorkshopPhoto`");
        _db.execSQL("DROP TABLE IF EXISTS `BestPractice`");
        _db.execSQL("DROP TABLE IF EXISTS `Circular`");
        _db.execSQL("DROP TABLE IF EXISTS `Publisher`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `VCMinute`");
        _db.execSQL("DROP TABLE IF EXISTS `Advertisement`");
        _db.execSQL("DROP TABLE IF EXISTS `PressRelease`");
        _db.execSQL("DROP TABLE IF EXISTS `Tender`");
        _db.execSQL("DROP TABLE IF EXISTS `CscStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `VillageCscStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `VillageCscStatusWithImage`");
        _db.execSQL("DROP TABLE IF EXISTS `Village`");
        _db.execSQL("DROP TABLE IF EXISTS `GramPanchayat`");
        // No foreign keys exist between these tables, so the order of the drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `LocalBody`");
      }

      // Runs after createAllTables on a brand-new database and forwards creation to each callback
      // registered on the builder, in list order. The null check covers the case where no callback
      // list was set.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Without this guard, a database built with no callbacks would throw when mCallbacks is
        // null.
        if (mCallbacks != null) {
          // The size is read once before the loop, so the count of callbacks notified is fixed at
          // the start.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has accepted the identity hash. The order
      // matters: the database is stored first, then change tracking is started, then the builder's
      // callbacks run, so callbacks already see a tracked, usable database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // RoomDatabase reads mDatabase for its own operations, so it has to be set before any
        // callback touches the database.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker; without it, observers of those tables would not be told about
        // writes.
        internalInitInvalidationTracker(_db);
        // Same null guard as in onCreate; callbacks get onOpen on each open, not only the first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks, after migrations have run, that every table matches the schema that
      // createAllTables would build. For each table it builds the expected TableInfo from a column
      // map plus empty foreign-key and index sets, reads the live table with TableInfo.read, and
      // throws IllegalStateException at the first mismatch. The exception aborts opening the
      // database, so a wrong migration fails loudly instead of leaving a bad schema in place.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The number passed to HashMap is only an initial capacity; adding a column without
        // changing it still works.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(18);
        // In TableInfo.Column the boolean is the NOT NULL flag and the last number is the position
        // in the primary key; 1 marks id as the only key column and 0 marks every other column as
        // outside the key.
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEvent.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsEvent.put("Event_Title_Hi", new TableInfo.Column("Event_Title_Hi", "TEXT", false, 0));
        _columnsEvent.put("Event_Title_En", new TableInfo.Column("Event_Title_En", "TEXT", false, 0));
        _columnsEvent.put("Event_FromDate", new TableInfo.Column("Event_FromDate", "TEXT", false, 0));
        _columnsEvent.put("Event_ToDate", new TableInfo.Column("Event_ToDate", "TEXT", false, 0));
        _columnsEvent.put("Event_Subject", new TableInfo.Column("Event_Subject", "TEXT", false, 0));
        _columnsEvent.put("Event_Subject_Hi", new TableInfo.Column("Event_Subject_Hi", "TEXT", false, 0));
        _columnsEvent.put("Location", new TableInfo.Column("Location", "TEXT", false, 0));
        _columnsEvent.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsEvent.put("Number_of_Participants", new TableInfo.Column("Number_of_Participants", "INTEGER", true, 0));
        _columnsEvent.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsEvent.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsEvent.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsEvent.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsEvent.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsEvent.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsEvent.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        // Empty because the Event CREATE statement declares no foreign keys; a foreign key added
        // there would have to be described here as well, or the check would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        // Likewise empty because no index is created on Event.
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        // Reads the live table's columns, foreign keys and indices from the open database, after
        // migrations.
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        // Fails unless name, columns, foreign keys and indices all match. Example: if an upgrade
        // left Event without Location, the read map holds 17 columns against 18 expected, equals
        // returns false, and opening stops here.
        if (! _infoEvent.equals(_existingEvent)) {
          // The message prints both descriptions, so the differing column can be found by
          // comparing Expected and Found.
          throw new IllegalStateException("Migration didn't properly handle Event(in.nic.bhopal.sbmodf.coordinator_db.model.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // EventDoc: six columns, with lat and lon expected as REAL and NOT NULL; a migration that
        // added them as nullable would fail this check.
        final HashMap<String, TableInfo.Column> _columnsEventDoc = new HashMap<String, TableInfo.Column>(6);
        _columnsEventDoc.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEventDoc.put("Event_ID", new TableInfo.Column("Event_ID", "TEXT", false, 0));
        _columnsEventDoc.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsEventDoc.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsEventDoc.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsEventDoc.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventDoc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventDoc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventDoc = new TableInfo("EventDoc", _columnsEventDoc, _foreignKeysEventDoc, _indicesEventDoc);
        final TableInfo _existingEventDoc = TableInfo.read(_db, "EventDoc");
        if (! _infoEventDoc.equals(_existingEventDoc)) {
          throw new IllegalStateException("Migration didn't properly handle EventDoc(in.nic.bhopal.sbmodf.coordinator_db.model.EventDoc).\n"
                  + " Expected:\n" + _infoEventDoc + "\n"
                  + " Found:\n" + _existingEventDoc);
        }
        // EventPhoto: ten columns; Event_ID must stay nullable TEXT, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsEventPhoto = new HashMap<String, TableInfo.Column>(10);
        _columnsEventPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEventPhoto.put("Event_ID", new TableInfo.Column("Event_ID", "TEXT", false, 0));
        _columnsEventPhoto.put("Photo_Path", new TableInfo.Column("Photo_Path", "TEXT", false, 0));
        _columnsEventPhoto.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsEventPhoto.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsEventPhoto.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsEventPhoto.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsEventPhoto.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsEventPhoto.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsEventPhoto.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventPhoto = new TableInfo("EventPhoto", _columnsEventPhoto, _foreignKeysEventPhoto, _indicesEventPhoto);
        final TableInfo _existingEventPhoto = TableInfo.read(_db, "EventPhoto");
        if (! _infoEventPhoto.equals(_existingEventPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle EventPhoto(in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto).\n"
                  + " Expected:\n" + _infoEventPhoto + "\n"
                  + " Found:\n" + _existingEventPhoto);
        }
        // EventCategory: Id is expected as the only key column with position 1, even though it has
        // no AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsEventCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsEventCategory.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsEventCategory.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventCategory = new TableInfo("EventCategory", _columnsEventCategory, _foreignKeysEventCategory, _indicesEventCategory);
        final TableInfo _existingEventCategory = TableInfo.read(_db, "EventCategory");
        if (! _infoEventCategory.equals(_existingEventCategory)) {
          throw new IllegalStateException("Migration didn't properly handle EventCategory(in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory).\n"
                  + " Expected:\n" + _infoEventCategory + "\n"
                  + " Found:\n" + _existingEventCategory);
        }
        // Album: thirteen columns, with Album_Type_ID expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(13);
        _columnsAlbum.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlbum.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsAlbum.put("Title_Hi", new TableInfo.Column("Title_Hi", "TEXT", false, 0));
        _columnsAlbum.put("Title_En", new TableInfo.Column("Title_En", "TEXT", false, 0));
        _columnsAlbum.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsAlbum.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsAlbum.put("Album_Type_ID", new TableInfo.Column("Album_Type_ID", "INTEGER", true, 0));
        _columnsAlbum.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsAlbum.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsAlbum.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsAlbum.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsAlbum.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsAlbum.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("Album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "Album");
        if (! _infoAlbum.equals(_existingAlbum)) {
          throw new IllegalStateException("Migration didn't properly handle Album(in.nic.bhopal.sbmodf.coordinator_db.model.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        // AlbumPhoto: ten columns, both caption columns expected nullable.
        final HashMap<String, TableInfo.Column> _columnsAlbumPhoto = new HashMap<String, TableInfo.Column>(10);
        _columnsAlbumPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlbumPhoto.put("Album_ID", new TableInfo.Column("Album_ID", "TEXT", false, 0));
        _columnsAlbumPhoto.put("Photo_Path", new TableInfo.Column("Photo_Path", "TEXT", false, 0));
        _columnsAlbumPhoto.put("Caption_Hi", new TableInfo.Column("Caption_Hi", "TEXT", false, 0));
        _columnsAlbumPhoto.put("Caption_En", new TableInfo.Column("Caption_En", "TEXT", false, 0));
        _columnsAlbumPhoto.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsAlbumPhoto.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsAlbumPhoto.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsAlbumPhoto.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsAlbumPhoto.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumPhoto = new TableInfo("AlbumPhoto", _columnsAlbumPhoto, _foreignKeysAlbumPhoto, _indicesAlbumPhoto);
        final TableInfo _existingAlbumPhoto = TableInfo.read(_db, "AlbumPhoto");
        if (! _infoAlbumPhoto.equals(_existingAlbumPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle AlbumPhoto(in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto).\n"
                  + " Expected:\n" + _infoAlbumPhoto + "\n"
                  + " Found:\n" + _existingAlbumPhoto);
        }
        // AlbumVideoLink: eleven columns; Video_Link must exist as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAlbumVideoLink = new HashMap<String, TableInfo.Column>(11);
        _columnsAlbumVideoLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlbumVideoLink.put("Album_ID", new TableInfo.Column("Album_ID", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("Photo_Path", new TableInfo.Column("Photo_Path", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("Video_Link", new TableInfo.Column("Video_Link", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("Caption_Hi", new TableInfo.Column("Caption_Hi", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("Caption_En", new TableInfo.Column("Caption_En", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsAlbumVideoLink.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsAlbumVideoLink.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsAlbumVideoLink.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumVideoLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumVideoLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumVideoLink = new TableInfo("AlbumVideoLink", _columnsAlbumVideoLink, _foreignKeysAlbumVideoLink, _indicesAlbumVideoLink);
        final TableInfo _existingAlbumVideoLink = TableInfo.read(_db, "AlbumVideoLink");
        if (! _infoAlbumVideoLink.equals(_existingAlbumVideoLink)) {
          throw new IllegalStateException("Migration didn't properly handle AlbumVideoLink(in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink).\n"
                  + " Expected:\n" + _infoAlbumVideoLink + "\n"
                  + " Found:\n" + _existingAlbumVideoLink);
        }
        // TrainingWorkshop: sixteen columns, including TypeId and Number_of_Participants as NOT
        // NULL integers.
        final HashMap<String, TableInfo.Column> _columnsTrainingWorkshop = new HashMap<String, TableInfo.Column>(16);
        _columnsTrainingWorkshop.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTrainingWorkshop.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("FromDate", new TableInfo.Column("FromDate", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("ToDate", new TableInfo.Column("ToDate", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("Location", new TableInfo.Column("Location", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("Number_of_Participants", new TableInfo.Column("Number_of_Participants", "INTEGER", true, 0));
        _columnsTrainingWorkshop.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("TypeId", new TableInfo.Column("TypeId", "INTEGER", true, 0));
        _columnsTrainingWorkshop.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsTrainingWorkshop.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsTrainingWorkshop.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsTrainingWorkshop.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsTrainingWorkshop.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingWorkshop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingWorkshop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingWorkshop = new TableInfo("TrainingWorkshop", _columnsTrainingWorkshop, _foreignKeysTrainingWorkshop, _indicesTrainingWorkshop);
        final TableInfo _existingTrainingWorkshop = TableInfo.read(_db, "TrainingWorkshop");
        if (! _infoTrainingWorkshop.equals(_existingTrainingWorkshop)) {
          throw new IllegalStateException("Migration didn't properly handle TrainingWorkshop(in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop).\n"
                  + " Expected:\n" + _infoTrainingWorkshop + "\n"
                  + " Found:\n" + _existingTrainingWorkshop);
        }
        // TrainingWorkshopPhoto: ten columns, linked by the nullable TEXT column
        // TrainingWorkshop_ID.
        final HashMap<String, TableInfo.Column> _columnsTrainingWorkshopPhoto = new HashMap<String, TableInfo.Column>(10);
        _columnsTrainingWorkshopPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTrainingWorkshopPhoto.put("TrainingWorkshop_ID", new TableInfo.Column("TrainingWorkshop_ID", "TEXT", false, 0));
        _columnsTrainingWorkshopPhoto.put("Photo_Path", new TableInfo.Column("Photo_Path", "TEXT", false, 0));
        _columnsTrainingWorkshopPhoto.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsTrainingWorkshopPhoto.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsTrainingWorkshopPhoto.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsTrainingWorkshopPhoto.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsTrainingWorkshopPhoto.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsTrainingWorkshopPhoto.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsTrainingWorkshopPhoto.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingWorkshopPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingWorkshopPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainingWorkshopPhoto = new TableInfo("TrainingWorkshopPhoto", _columnsTrainingWorkshopPhoto, _foreignKeysTrainingWorkshopPhoto, _indicesTrainingWorkshopPhoto);
        final TableInfo _existingTrainingWorkshopPhoto = TableInfo.read(_db, "TrainingWorkshopPhoto");
        if (! _infoTrainingWorkshopPhoto.equals(_existingTrainingWorkshopPhoto)) {
          throw new IllegalStateException("Migration didn't properly handle TrainingWorkshopPhoto(in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto).\n"
                  + " Expected:\n" + _infoTrainingWorkshopPhoto + "\n"
                  + " Found:\n" + _existingTrainingWorkshopPhoto);
        }
        // BestPractice: fourteen columns; VideoLink is matched by name, so where it sits in the
        // table does not matter.
        final HashMap<String, TableInfo.Column> _columnsBestPractice = new HashMap<String, TableInfo.Column>(14);
        _columnsBestPractice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBestPractice.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsBestPractice.put("Title_Hi", new TableInfo.Column("Title_Hi", "TEXT", false, 0));
        _columnsBestPractice.put("Title_En", new TableInfo.Column("Title_En", "TEXT", false, 0));
        _columnsBestPractice.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsBestPractice.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsBestPractice.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsBestPractice.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsBestPractice.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsBestPractice.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsBestPractice.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsBestPractice.put("VideoLink", new TableInfo.Column("VideoLink", "TEXT", false, 0));
        _columnsBestPractice.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsBestPractice.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBestPractice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBestPractice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBestPractice = new TableInfo("BestPractice", _columnsBestPractice, _foreignKeysBestPractice, _indicesBestPractice);
        final TableInfo _existingBestPractice = TableInfo.read(_db, "BestPractice");
        if (! _infoBestPractice.equals(_existingBestPractice)) {
          throw new IllegalStateException("Migration didn't properly handle BestPractice(in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice).\n"
                  + " Expected:\n" + _infoBestPractice + "\n"
                  + " Found:\n" + _existingBestPractice);
        }
        // Circular: fifteen columns with Circular_Date as the date column.
        final HashMap<String, TableInfo.Column> _columnsCircular = new HashMap<String, TableInfo.Column>(15);
        _columnsCircular.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCircular.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsCircular.put("Number", new TableInfo.Column("Number", "TEXT", false, 0));
        _columnsCircular.put("Circular_Date", new TableInfo.Column("Circular_Date", "TEXT", false, 0));
        _columnsCircular.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsCircular.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsCircular.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsCircular.put("IssuedBy", new TableInfo.Column("IssuedBy", "INTEGER", true, 0));
        _columnsCircular.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsCircular.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsCircular.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsCircular.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsCircular.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsCircular.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsCircular.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircular = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircular = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircular = new TableInfo("Circular", _columnsCircular, _foreignKeysCircular, _indicesCircular);
        final TableInfo _existingCircular = TableInfo.read(_db, "Circular");
        if (! _infoCircular.equals(_existingCircular)) {
          throw new IllegalStateException("Migration didn't properly handle Circular(in.nic.bhopal.sbmodf.coordinator_db.model.Circular).\n"
                  + " Expected:\n" + _infoCircular + "\n"
                  + " Found:\n" + _existingCircular);
        }
        // Publisher: two columns, Id as the key.
        final HashMap<String, TableInfo.Column> _columnsPublisher = new HashMap<String, TableInfo.Column>(2);
        _columnsPublisher.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsPublisher.put("PublisherName", new TableInfo.Column("PublisherName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublisher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublisher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublisher = new TableInfo("Publisher", _columnsPublisher, _foreignKeysPublisher, _indicesPublisher);
        final TableInfo _existingPublisher = TableInfo.read(_db, "Publisher");
        if (! _infoPublisher.equals(_existingPublisher)) {
          throw new IllegalStateException("Migration didn't properly handle Publisher(in.nic.bhopal.sbmodf.coordinator_db.model.Publisher).\n"
                  + " Expected:\n" + _infoPublisher + "\n"
                  + " Found:\n" + _existingPublisher);
        }
        // OrderDetail: fifteen columns with Order_Date as the date column.
        final HashMap<String, TableInfo.Column> _columnsOrderDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsOrderDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrderDetail.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsOrderDetail.put("Number", new TableInfo.Column("Number", "TEXT", false, 0));
        _columnsOrderDetail.put("Order_Date", new TableInfo.Column("Order_Date", "TEXT", false, 0));
        _columnsOrderDetail.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsOrderDetail.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsOrderDetail.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsOrderDetail.put("IssuedBy", new TableInfo.Column("IssuedBy", "INTEGER", true, 0));
        _columnsOrderDetail.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsOrderDetail.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsOrderDetail.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsOrderDetail.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsOrderDetail.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsOrderDetail.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsOrderDetail.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetail = new TableInfo("OrderDetail", _columnsOrderDetail, _foreignKeysOrderDetail, _indicesOrderDetail);
        final TableInfo _existingOrderDetail = TableInfo.read(_db, "OrderDetail");
        if (! _infoOrderDetail.equals(_existingOrderDetail)) {
          throw new IllegalStateException("Migration didn't properly handle OrderDetail(in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail).\n"
                  + " Expected:\n" + _infoOrderDetail + "\n"
                  + " Found:\n" + _existingOrderDetail);
        }
        // VCMinute: sixteen columns; Publish_Date must be present and nullable.
        final HashMap<String, TableInfo.Column> _columnsVCMinute = new HashMap<String, TableInfo.Column>(16);
        _columnsVCMinute.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVCMinute.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsVCMinute.put("Number", new TableInfo.Column("Number", "TEXT", false, 0));
        _columnsVCMinute.put("VC_Date", new TableInfo.Column("VC_Date", "TEXT", false, 0));
        _columnsVCMinute.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsVCMinute.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsVCMinute.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsVCMinute.put("IssuedBy", new TableInfo.Column("IssuedBy", "INTEGER", true, 0));
        _columnsVCMinute.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsVCMinute.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsVCMinute.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsVCMinute.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsVCMinute.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsVCMinute.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsVCMinute.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        _columnsVCMinute.put("Publish_Date", new TableInfo.Column("Publish_Date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVCMinute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVCMinute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVCMinute = new TableInfo("VCMinute", _columnsVCMinute, _foreignKeysVCMinute, _indicesVCMinute);
        final TableInfo _existingVCMinute = TableInfo.read(_db, "VCMinute");
        if (! _infoVCMinute.equals(_existingVCMinute)) {
          throw new IllegalStateException("Migration didn't properly handle VCMinute(in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute).\n"
                  + " Expected:\n" + _infoVCMinute + "\n"
                  + " Found:\n" + _existingVCMinute);
        }
        // Advertisement: seventeen columns, including Number, Date and both title columns.
        final HashMap<String, TableInfo.Column> _columnsAdvertisement = new HashMap<String, TableInfo.Column>(17);
        _columnsAdvertisement.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAdvertisement.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsAdvertisement.put("Number", new TableInfo.Column("Number", "TEXT", false, 0));
        _columnsAdvertisement.put("Date", new TableInfo.Column("Date", "TEXT", false, 0));
        _columnsAdvertisement.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsAdvertisement.put("Title_Hi", new TableInfo.Column("Title_Hi", "TEXT", false, 0));
        _columnsAdvertisement.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsAdvertisement.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsAdvertisement.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsAdvertisement.put("IssuedBy", new TableInfo.Column("IssuedBy", "INTEGER", true, 0));
        _columnsAdvertisement.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsAdvertisement.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsAdvertisement.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsAdvertisement.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsAdvertisement.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsAdvertisement.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsAdvertisement.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertisement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertisement = new TableInfo("Advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
        final TableInfo _existingAdvertisement = TableInfo.read(_db, "Advertisement");
        if (! _infoAdvertisement.equals(_existingAdvertisement)) {
          throw new IllegalStateException("Migration didn't properly handle Advertisement(in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement).\n"
                  + " Expected:\n" + _infoAdvertisement + "\n"
                  + " Found:\n" + _existingAdvertisement);
        }
        // PressRelease: sixteen columns; no Number column is expected, so a migration that left
        // one behind would fail.
        final HashMap<String, TableInfo.Column> _columnsPressRelease = new HashMap<String, TableInfo.Column>(16);
        _columnsPressRelease.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPressRelease.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsPressRelease.put("Date", new TableInfo.Column("Date", "TEXT", false, 0));
        _columnsPressRelease.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsPressRelease.put("Title_Hi", new TableInfo.Column("Title_Hi", "TEXT", false, 0));
        _columnsPressRelease.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsPressRelease.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsPressRelease.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsPressRelease.put("IssuedBy", new TableInfo.Column("IssuedBy", "INTEGER", true, 0));
        _columnsPressRelease.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsPressRelease.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsPressRelease.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsPressRelease.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsPressRelease.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsPressRelease.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsPressRelease.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPressRelease = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPressRelease = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPressRelease = new TableInfo("PressRelease", _columnsPressRelease, _foreignKeysPressRelease, _indicesPressRelease);
        final TableInfo _existingPressRelease = TableInfo.read(_db, "PressRelease");
        if (! _infoPressRelease.equals(_existingPressRelease)) {
          throw new IllegalStateException("Migration didn't properly handle PressRelease(in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease).\n"
                  + " Expected:\n" + _infoPressRelease + "\n"
                  + " Found:\n" + _existingPressRelease);
        }
        // Tender: twenty-six columns; the three amount columns must be REAL and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTender = new HashMap<String, TableInfo.Column>(26);
        _columnsTender.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTender.put("idOnServer", new TableInfo.Column("idOnServer", "TEXT", false, 0));
        _columnsTender.put("Number", new TableInfo.Column("Number", "TEXT", false, 0));
        _columnsTender.put("Title_Hi", new TableInfo.Column("Title_Hi", "TEXT", false, 0));
        _columnsTender.put("Title_En", new TableInfo.Column("Title_En", "TEXT", false, 0));
        _columnsTender.put("FromDate", new TableInfo.Column("FromDate", "TEXT", false, 0));
        _columnsTender.put("ToDate", new TableInfo.Column("ToDate", "TEXT", false, 0));
        _columnsTender.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsTender.put("Subject_Hi", new TableInfo.Column("Subject_Hi", "TEXT", false, 0));
        _columnsTender.put("Contact_Person", new TableInfo.Column("Contact_Person", "TEXT", false, 0));
        _columnsTender.put("Email", new TableInfo.Column("Email", "TEXT", false, 0));
        _columnsTender.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0));
        _columnsTender.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0));
        _columnsTender.put("Address", new TableInfo.Column("Address", "TEXT", false, 0));
        _columnsTender.put("Doc_Path", new TableInfo.Column("Doc_Path", "TEXT", false, 0));
        _columnsTender.put("Tender_Value", new TableInfo.Column("Tender_Value", "REAL", true, 0));
        _columnsTender.put("Tender_EMD", new TableInfo.Column("Tender_EMD", "REAL", true, 0));
        _columnsTender.put("Tender_Document_Cost", new TableInfo.Column("Tender_Document_Cost", "REAL", true, 0));
        _columnsTender.put("Category_ID", new TableInfo.Column("Category_ID", "INTEGER", true, 0));
        _columnsTender.put("IssuedBy", new TableInfo.Column("IssuedBy", "INTEGER", true, 0));
        _columnsTender.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 0));
        _columnsTender.put("Insert_By", new TableInfo.Column("Insert_By", "INTEGER", true, 0));
        _columnsTender.put("Insert_IP", new TableInfo.Column("Insert_IP", "TEXT", false, 0));
        _columnsTender.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsTender.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsTender.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTender = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTender = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTender = new TableInfo("Tender", _columnsTender, _foreignKeysTender, _indicesTender);
        final TableInfo _existingTender = TableInfo.read(_db, "Tender");
        if (! _infoTender.equals(_existingTender)) {
          throw new IllegalStateException("Migration didn't properly handle Tender(in.nic.bhopal.sbmodf.coordinator_db.model.Tender).\n"
                  + " Expected:\n" + _infoTender + "\n"
                  + " Found:\n" + _existingTender);
        }
        // CscStatus: ID is the key column although Type is listed first in the map.
        final HashMap<String, TableInfo.Column> _columnsCscStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsCscStatus.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsCscStatus.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCscStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCscStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCscStatus = new TableInfo("CscStatus", _columnsCscStatus, _foreignKeysCscStatus, _indicesCscStatus);
        final TableInfo _existingCscStatus = TableInfo.read(_db, "CscStatus");
        if (! _infoCscStatus.equals(_existingCscStatus)) {
          throw new IllegalStateException("Migration didn't properly handle CscStatus(in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus).\n"
                  + " Expected:\n" + _infoCscStatus + "\n"
                  + " Found:\n" + _existingCscStatus);
        }
        // VillageCscStatus: idOnServer is expected as INTEGER NOT NULL here, not the nullable TEXT
        // used by the content tables.
        final HashMap<String, TableInfo.Column> _columnsVillageCscStatus = new HashMap<String, TableInfo.Column>(13);
        _columnsVillageCscStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVillageCscStatus.put("idOnServer", new TableInfo.Column("idOnServer", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("lbId", new TableInfo.Column("lbId", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("gpId", new TableInfo.Column("gpId", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("villageId", new TableInfo.Column("villageId", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("cscName", new TableInfo.Column("cscName", "TEXT", false, 0));
        _columnsVillageCscStatus.put("cscLocation", new TableInfo.Column("cscLocation", "TEXT", false, 0));
        _columnsVillageCscStatus.put("cscStatusId", new TableInfo.Column("cscStatusId", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("CRUD_By", new TableInfo.Column("CRUD_By", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsVillageCscStatus.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsVillageCscStatus.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVillageCscStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVillageCscStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVillageCscStatus = new TableInfo("VillageCscStatus", _columnsVillageCscStatus, _foreignKeysVillageCscStatus, _indicesVillageCscStatus);
        final TableInfo _existingVillageCscStatus = TableInfo.read(_db, "VillageCscStatus");
        if (! _infoVillageCscStatus.equals(_existingVillageCscStatus)) {
          throw new IllegalStateException("Migration didn't properly handle VillageCscStatus(in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus).\n"
                  + " Expected:\n" + _infoVillageCscStatus + "\n"
                  + " Found:\n" + _existingVillageCscStatus);
        }
        // VillageCscStatusWithImage: thirteen columns; cscId and tempCscId are both expected NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsVillageCscStatusWithImage = new HashMap<String, TableInfo.Column>(13);
        _columnsVillageCscStatusWithImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVillageCscStatusWithImage.put("idOnServer", new TableInfo.Column("idOnServer", "INTEGER", true, 0));
        _columnsVillageCscStatusWithImage.put("cscId", new TableInfo.Column("cscId", "INTEGER", true, 0));
        _columnsVillageCscStatusWithImage.put("tempCscId", new TableInfo.Column("tempCscId", "INTEGER", true, 0));
        _columnsVillageCscStatusWithImage.put("cscStatusId", new TableInfo.Column("cscStatusId", "INTEGER", true, 0));
        _columnsVillageCscStatusWithImage.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsVillageCscStatusWithImage.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsVillageCscStatusWithImage.put("photo1", new TableInfo.Column("photo1", "TEXT", false, 0));
        _columnsVillageCscStatusWithImage.put("photo2", new TableInfo.Column("photo2", "TEXT", false, 0));
        _columnsVillageCscStatusWithImage.put("CRUD_By", new TableInfo.Column("CRUD_By", "INTEGER", true, 0));
        _columnsVillageCscStatusWithImage.put("IMEI", new TableInfo.Column("IMEI", "TEXT", false, 0));
        _columnsVillageCscStatusWithImage.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsVillageCscStatusWithImage.put("insertDate", new TableInfo.Column("insertDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVillageCscStatusWithImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVillageCscStatusWithImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVillageCscStatusWithImage = new TableInfo("VillageCscStatusWithImage", _columnsVillageCscStatusWithImage, _foreignKeysVillageCscStatusWithImage, _indicesVillageCscStatusWithImage);
        final TableInfo _existingVillageCscStatusWithImage = TableInfo.read(_db, "VillageCscStatusWithImage");
        if (! _infoVillageCscStatusWithImage.equals(_existingVillageCscStatusWithImage)) {
          throw new IllegalStateException("Migration didn't properly handle VillageCscStatusWithImage(in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage).\n"
                  + " Expected:\n" + _infoVillageCscStatusWithImage + "\n"
                  + " Found:\n" + _existingVillageCscStatusWithImage);
        }
        // Village: VWID holds key position 1; GPID, LBID and DID are ordinary NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsVillage = new HashMap<String, TableInfo.Column>(6);
        _columnsVillage.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsVillage.put("GPName", new TableInfo.Column("GPName", "TEXT", false, 0));
        _columnsVillage.put("VWID", new TableInfo.Column("VWID", "INTEGER", true, 1));
        _columnsVillage.put("GPID", new TableInfo.Column("GPID", "INTEGER", true, 0));
        _columnsVillage.put("LBID", new TableInfo.Column("LBID", "INTEGER", true, 0));
        _columnsVillage.put("DID", new TableInfo.Column("DID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVillage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVillage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVillage = new TableInfo("Village", _columnsVillage, _foreignKeysVillage, _indicesVillage);
        final TableInfo _existingVillage = TableInfo.read(_db, "Village");
        if (! _infoVillage.equals(_existingVillage)) {
          throw new IllegalStateException("Migration didn't properly handle Village(in.nic.bhopal.sbmodf.coordinator_db.model.Village).\n"
                  + " Expected:\n" + _infoVillage + "\n"
                  + " Found:\n" + _existingVillage);
        }
        // GramPanchayat: GPID is the key.
        final HashMap<String, TableInfo.Column> _columnsGramPanchayat = new HashMap<String, TableInfo.Column>(4);
        _columnsGramPanchayat.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsGramPanchayat.put("GPID", new TableInfo.Column("GPID", "INTEGER", true, 1));
        _columnsGramPanchayat.put("LBID", new TableInfo.Column("LBID", "INTEGER", true, 0));
        _columnsGramPanchayat.put("DID", new TableInfo.Column("DID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGramPanchayat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGramPanchayat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGramPanchayat = new TableInfo("GramPanchayat", _columnsGramPanchayat, _foreignKeysGramPanchayat, _indicesGramPanchayat);
        final TableInfo _existingGramPanchayat = TableInfo.read(_db, "GramPanchayat");
        if (! _infoGramPanchayat.equals(_existingGramPanchayat)) {
          throw new IllegalStateException("Migration didn't properly handle GramPanchayat(in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat).\n"
                  + " Expected:\n" + _infoGramPanchayat + "\n"
                  + " Found:\n" + _existingGramPanchayat);
        }
        // LocalBody: the last of the twenty-three checks; LBID is the key.
        final HashMap<String, TableInfo.Column> _columnsLocalBody = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalBody.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsLocalBody.put("LBID", new TableInfo.Column("LBID", "INTEGER", true, 1));
        _columnsLocalBody.put("DID", new TableInfo.Column("DID", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalBody = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalBody = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalBody = new TableInfo("LocalBody", _columnsLocalBody, _foreignKeysLocalBody, _indicesLocalBody);
        final TableInfo _existingLocalBody = TableInfo.read(_db, "LocalBody");
        if (! _infoLocalBody.equals(_existingLocalBody)) {
          throw new IllegalStateException("Migration didn't properly handle LocalBody(in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody).\n"
                  + " Expected:\n" + _infoLocalBody + "\n"
                  + " Found:\n" + _existingLocalBody);
        }
      }
    }, "629153002bfbf2bd0a94253f3ebdfd5e", "b94a26aa77065f2083bbafd0bee1a31f");
    // Names the database file from the configuration and attaches the RoomOpenHelper as its
    // callback, so SQLite's create, open and upgrade events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the helper type depends on how the database was
    // built; Room keeps the returned helper and opens connections through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from all twenty-three tables in one transaction, keeping the tables
   * themselves. Because the DELETEs share that transaction, either all tables are emptied or, if
   * one statement throws, none are. AUTOINCREMENT counters are not reset: if Event's last id was
   * 7, the next Event inserted after clearing still gets 8.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Takes the writable database before the transaction starts, so the DELETEs below run on the
    // same connection the transaction uses.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Goes through RoomDatabase's transaction methods rather than the raw database, so Room's own
    // transaction handling, including invalidation, applies.
    super.beginTransaction();
    try {
      // No foreign keys exist, so the deletion order is free; this list must still name every
      // table or some data would survive the clear.
      for (String _table : new String[] {"Event","EventDoc","EventPhoto","EventCategory","Album","AlbumPhoto","AlbumVideoLink","TrainingWorkshop","TrainingWorkshopPhoto","BestPractice","Circular","Publisher","OrderDetail","VCMinute","Advertisement","PressRelease","Tender","CscStatus","VillageCscStatus","VillageCscStatusWithImage","Village","GramPanchayat","LocalBody"}) {
        // Names are wrapped in backquotes, matching how the CREATE statements quote them.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks the transaction for commit only after every DELETE has run; an exception before this
      // line leaves it unmarked, so endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends, committed or rolled back, even when a DELETE
      // throws.
      super.endTransaction();
    }
  }

  /**
   * Lists the tables whose changes Room reports to observers. It must cover the same twenty-three
   * names as createAllTables, or writes to a missing table would not reach anything watching it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Event","EventDoc","EventPhoto","EventCategory","Album","AlbumPhoto","AlbumVideoLink","TrainingWorkshop","TrainingWorkshopPhoto","BestPractice","Circular","Publisher","OrderDetail","VCMinute","Advertisement","PressRelease","Tender","CscStatus","VillageCscStatus","VillageCscStatusWithImage","Village","GramPanchayat","LocalBody");
  }

  /**
   * Returns one VcMinuteDaoImpl for the life of this database. The volatile field is first read
   * without a lock; on null the method locks this database object and checks again, so when two
   * threads make the first call together only one constructs the DAO and both return the same
   * object. Every accessor below locks the same object.
   */
  @Override
  public VCMinuteDao vcMinuteDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_vCMinuteDao != null) {
      return _vCMinuteDao;
    } else {
      // The lock is the database instance itself, shared by all twenty-three accessors, so first
      // calls to different DAOs wait on each other briefly.
      synchronized(this) {
        // The second check stops a thread that waited on the lock from building a second instance
        // after another thread already set the field.
        if(_vCMinuteDao == null) {
          // The DAO receives this database, so its queries run through this object's open helper
          // and transactions.
          _vCMinuteDao = new VcMinuteDaoImpl(this);
        }
        return _vCMinuteDao;
      }
    }
  }

  /**
   * Same lazy pattern: the first call builds AdvertisementDaoImpl under the lock, later calls
   * return it directly.
   */
  @Override
  public AdvertisementDao advertisementDao() {
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      synchronized(this) {
        if(_advertisementDao == null) {
          _advertisementDao = new AdvertisementDaoImpl(this);
        }
        return _advertisementDao;
      }
    }
  }

  /**
   * Builds a PressReleaseDao_Impl on first use and returns the cached instance afterwards.
   */
  @Override
  public PressReleaseDao pressReleaseDao() {
    if (_pressReleaseDao != null) {
      return _pressReleaseDao;
    } else {
      synchronized(this) {
        if(_pressReleaseDao == null) {
          _pressReleaseDao = new PressReleaseDao_Impl(this);
        }
        return _pressReleaseDao;
      }
    }
  }

  /**
   * Returns the single TenderDaoImpl, building it on the first call with the usual double check.
   */
  @Override
  public TenderDao tenderDao() {
    if (_tenderDao != null) {
      return _tenderDao;
    } else {
      synchronized(this) {
        if(_tenderDao == null) {
          _tenderDao = new TenderDaoImpl(this);
        }
        return _tenderDao;
      }
    }
  }

  /**
   * Returns the single CscStatusDaoImpl; the recheck inside the lock prevents a duplicate when two
   * threads start together.
   */
  @Override
  public CscStatusDao cscStatusDao() {
    if (_cscStatusDao != null) {
      return _cscStatusDao;
    } else {
      synchronized(this) {
        if(_cscStatusDao == null) {
          _cscStatusDao = new CscStatusDaoImpl(this);
        }
        return _cscStatusDao;
      }
    }
  }

  /**
   * Lazily builds and caches VillageCscStatusDaoImpl bound to this database.
   */
  @Override
  public VillageCscStatusDao villageCscStatusDao() {
    if (_villageCscStatusDao != null) {
      return _villageCscStatusDao;
    } else {
      synchronized(this) {
        if(_villageCscStatusDao == null) {
          _villageCscStatusDao = new VillageCscStatusDaoImpl(this);
        }
        return _villageCscStatusDao;
      }
    }
  }

  /**
   * Lazily builds and caches VillageCscStatusWithImageDaoImpl; the lock is held only on the first
   * calls, while the field is still null.
   */
  @Override
  public VillageCscStatusWithImageDao villageCscStatusWithImageDao() {
    if (_villageCscStatusWithImageDao != null) {
      return _villageCscStatusWithImageDao;
    } else {
      synchronized(this) {
        if(_villageCscStatusWithImageDao == null) {
          _villageCscStatusWithImageDao = new VillageCscStatusWithImageDaoImpl(this);
        }
        return _villageCscStatusWithImageDao;
      }
    }
  }

  /**
   * Returns the single LocalBodyDaoImpl, created on first request.
   */
  @Override
  public LocalBodyDao localBodyDao() {
    if (_localBodyDao != null) {
      return _localBodyDao;
    } else {
      synchronized(this) {
        if(_localBodyDao == null) {
          _localBodyDao = new LocalBodyDaoImpl(this);
        }
        return _localBodyDao;
      }
    }
  }

  /**
   * Returns the single GramPanchayatDaoImpl, created on first request under the shared lock.
   */
  @Override
  public GramPanchayatDao gramPanchayatDao() {
    if (_gramPanchayatDao != null) {
      return _gramPanchayatDao;
    } else {
      synchronized(this) {
        if(_gramPanchayatDao == null) {
          _gramPanchayatDao = new GramPanchayatDaoImpl(this);
        }
        return _gramPanchayatDao;
      }
    }
  }

  /**
   * Returns the single VillageDaoImpl; after the first call no locking occurs.
   */
  @Override
  public VillageDao villageDao() {
    if (_villageDao != null) {
      return _villageDao;
    } else {
      synchronized(this) {
        if(_villageDao == null) {
          _villageDao = new VillageDaoImpl(this);
        }
        return _villageDao;
      }
    }
  }

  /**
   * Returns the single EventDaoImpl, built on the first call.
   */
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Returns the single EventPhotoDaoImpl, built on the first call.
   */
  @Override
  public EventPhotoDao eventPhotoDao() {
    if (_eventPhotoDao != null) {
      return _eventPhotoDao;
    } else {
      synchronized(this) {
        if(_eventPhotoDao == null) {
          _eventPhotoDao = new EventPhotoDaoImpl(this);
        }
        return _eventPhotoDao;
      }
    }
  }

  /**
   * Returns the single EventDocDaoImpl, built on the first call.
   */
  @Override
  public EventDocDao eventDocDao() {
    if (_eventDocDao != null) {
      return _eventDocDao;
    } else {
      synchronized(this) {
        if(_eventDocDao == null) {
          _eventDocDao = new EventDocDaoImpl(this);
        }
        return _eventDocDao;
      }
    }
  }

  /**
   * Returns the single EventCategoryDaoImpl, built on the first call.
   */
  @Override
  public EventCategoryDao eventCategoryDao() {
    if (_eventCategoryDao != null) {
      return _eventCategoryDao;
    } else {
      synchronized(this) {
        if(_eventCategoryDao == null) {
          _eventCategoryDao = new EventCategoryDaoImpl(this);
        }
        return _eventCategoryDao;
      }
    }
  }

  /**
   * Builds an AlbumDao_Impl on first use and keeps returning that object.
   */
  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  /**
   * Returns the single AlbumPhotoDaoImpl, built on the first call.
   */
  @Override
  public AlbumPhotoDao albumPhotoDao() {
    if (_albumPhotoDao != null) {
      return _albumPhotoDao;
    } else {
      synchronized(this) {
        if(_albumPhotoDao == null) {
          _albumPhotoDao = new AlbumPhotoDaoImpl(this);
        }
        return _albumPhotoDao;
      }
    }
  }

  /**
   * Returns the single AlbumVideoLinkDaoImpl, built on the first call.
   */
  @Override
  public AlbumVideoLinkDao albumVideoLinkDao() {
    if (_albumVideoLinkDao != null) {
      return _albumVideoLinkDao;
    } else {
      synchronized(this) {
        if(_albumVideoLinkDao == null) {
          _albumVideoLinkDao = new AlbumVideoLinkDaoImpl(this);
        }
        return _albumVideoLinkDao;
      }
    }
  }

  /**
   * Returns the single TrainingWorkshopDaoImpl, built on the first call.
   */
  @Override
  public TrainingWorkshopDao trainingWorkshopDao() {
    if (_trainingWorkshopDao != null) {
      return _trainingWorkshopDao;
    } else {
      synchronized(this) {
        if(_trainingWorkshopDao == null) {
          _trainingWorkshopDao = new TrainingWorkshopDaoImpl(this);
        }
        return _trainingWorkshopDao;
      }
    }
  }

  /**
   * Returns the single TrainingWorkshopPhotoDaoImpl, built on the first call.
   */
  @Override
  public TrainingWorkshopPhotoDao trainingWorkshopPhotoDao() {
    if (_trainingWorkshopPhotoDao != null) {
      return _trainingWorkshopPhotoDao;
    } else {
      synchronized(this) {
        if(_trainingWorkshopPhotoDao == null) {
          _trainingWorkshopPhotoDao = new TrainingWorkshopPhotoDaoImpl(this);
        }
        return _trainingWorkshopPhotoDao;
      }
    }
  }

  /**
   * Returns the single BestPracticeDaoImpl, built on the first call.
   */
  @Override
  public BestPracticeDao bestPracticeDao() {
    if (_bestPracticeDao != null) {
      return _bestPracticeDao;
    } else {
      synchronized(this) {
        if(_bestPracticeDao == null) {
          _bestPracticeDao = new BestPracticeDaoImpl(this);
        }
        return _bestPracticeDao;
      }
    }
  }

  /**
   * Returns the single CircularDaoImpl, built on the first call.
   */
  @Override
  public CircularDao circularDao() {
    if (_circularDao != null) {
      return _circularDao;
    } else {
      synchronized(this) {
        if(_circularDao == null) {
          _circularDao = new CircularDaoImpl(this);
        }
        return _circularDao;
      }
    }
  }

  /**
   * Builds a PublisherDao_Impl on first use and keeps returning that object.
   */
  @Override
  public PublisherDao publisherDao() {
    if (_publisherDao != null) {
      return _publisherDao;
    } else {
      synchronized(this) {
        if(_publisherDao == null) {
          _publisherDao = new PublisherDao_Impl(this);
        }
        return _publisherDao;
      }
    }
  }

  /**
   * Returns the single OrderDetailDaoImpl, built on the first call; like the others, it is never
   * released while this database object exists.
   */
  @Override
  public OrderDetailDao orderDetailDao() {
    if (_orderDetailDao != null) {
      return _orderDetailDao;
    } else {
      synchronized(this) {
        if(_orderDetailDao == null) {
          _orderDetailDao = new OrderDetailDaoImpl(this);
        }
        return _orderDetailDao;
      }
    }
  }
}
