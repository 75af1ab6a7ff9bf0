/*
 * Defines, opens and checks a nine-table SQLite database through the Room library, and hands out
 * one data-access object per table group. createOpenHelper() wraps a RoomOpenHelper delegate whose
 * methods create, drop and check the tables and react to the database being created or opened.
 * When the database opens, onOpen() stores the handle in mDatabase and starts change tracking for
 * the tables named in createInvalidationTracker(). Only then do the callbacks registered in
 * mCallbacks run. Each DAO accessor builds its implementation on first use, passing this database,
 * and later calls return that same instance.
 */
package in.nic.bhopal.sbmodf.common_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.dao.ActiveUserDao;
import app.dao.ActiveUserDaoImpl;
import app.dao.ComplaintTypeDao;
import app.dao.ComplaintTypeDaoImpl;
import app.dao.DistrictDao;
import app.dao.DistrictDaoImpl;
import app.dao.FaqTypeDao;
import app.dao.FaqTypeDaoImpl;
import app.dao.NotificationMessageDao;
import app.dao.NotificationMessageDaoImpl;
import app.dao.OfficeDao;
import app.dao.OfficeDaoImpl;
import app.dao.RecentIECActivityDao;
import app.dao.RecentIECActivityDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.UserProfileDao;
import app.dao.UserProfileDaoImpl;

/**
 * Concrete database class. Its schema is fixed by the SQL strings below, so the entity classes and
 * these strings have to agree or validateMigration() rejects a migrated database.
 */
@SuppressWarnings("unchecked")
public final class CommonApplicationDB_Impl extends CommonApplicationDB {
  /**
   * Each of the nine DAO fields starts null and is filled by its accessor the first time that
   * accessor is called. volatile lets the unlocked first check in an accessor see an instance that
   * another thread assigned inside the lock.
   */
  private volatile ActiveUserDao activeUserDao;

  /**
   * Filled by userDao() with a UserDaoImpl built over this database.
   */
  private volatile UserDao userDao;

  /**
   * Filled by districtDao() with a DistrictDaoImpl.
   */
  private volatile DistrictDao districtDao;

  /**
   * Filled by officeDao() with an OfficeDaoImpl.
   */
  private volatile OfficeDao officeDao;

  /**
   * Filled by userProfileDao() with a UserProfileDaoImpl.
   */
  private volatile UserProfileDao userProfileDao;

  /**
   * Filled by recentIECActivityDao() with a RecentIECActivityDaoImpl.
   */
  private volatile RecentIECActivityDao recentIECActivityDao;

  /**
   * Filled by complaintTypeDao() with a ComplaintTypeDaoImpl.
   */
  private volatile ComplaintTypeDao complaintTypeDao;

  /**
   * Filled by notificationMessageDao() with a NotificationMessageDaoImpl.
   */
  private volatile NotificationMessageDao notificationMessageDao;

  /**
   * Filled by faqTypeDao() with a FaqTypeDaoImpl.
   */
  private volatile FaqTypeDao faqTypeDao;

  // Builds the SQLite open helper with the schema (version 16) and its identity hashes.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 16 goes with the two hash literals passed after this callback. The first is the same
    // literal that createAllTables() stores, so a schema edit has to change both places.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT, SQLite never hands out an id smaller than the largest one already
        // used, even after rows are deleted. The counter is kept in sqlite_sequence, which this
        // class never touches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL)");
        // userId is the declared key and is not autoincremented, so callers must supply it, and no
        // two User rows can share one. All INTEGER columns here are NOT NULL, while every TEXT
        // column may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `userName` TEXT, `role` TEXT, `userPhoto` TEXT, `isAuthenticated` INTEGER NOT NULL, `stateId` INTEGER NOT NULL, `message` TEXT, `districtId` INTEGER NOT NULL, `officeTypeIdId` INTEGER NOT NULL, `employeeID` INTEGER NOT NULL, `displayName` TEXT, `officeId` INTEGER NOT NULL, `lbId` INTEGER NOT NULL, `gpId` INTEGER NOT NULL, `registerSwachhaGrihiID` TEXT, `coordinatorID` INTEGER NOT NULL, `trainerId` INTEGER NOT NULL, `Token` TEXT, `TokenExpiresAt` TEXT, `TokenIssuedAt` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `District` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // The key is OfficeID, the last column, not DID or LBID. Two offices may therefore share a
        // DID and LBID pair but never an OfficeID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Office` (`DID` INTEGER NOT NULL, `LBID` INTEGER NOT NULL, `OfficeName` TEXT, `OfficeID` INTEGER NOT NULL, PRIMARY KEY(`OfficeID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`employeeId` INTEGER NOT NULL, `name` TEXT, `displayName` TEXT, `mobile` TEXT, `emailID` TEXT, `designation` TEXT, `account` TEXT, `ifsc` TEXT, `address` TEXT, `photo` TEXT, `isAgeUpdated` INTEGER NOT NULL, `hod` TEXT, `office` TEXT, `officeAddress` TEXT, PRIMARY KEY(`employeeId`))");
        // The row key is the autoincremented id, and ActivityId has no key or unique constraint.
        // Several rows can therefore carry the same ActivityId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentIECActivity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Photo_2` TEXT, `Photo_1` TEXT, `SWGPhoto` TEXT, `SWGName` TEXT, `DistrictName` TEXT, `LBName` TEXT, `GPName` TEXT, `VillageName` TEXT, `ActivitySubType` TEXT, `ActivityType` TEXT, `Activity_Level` TEXT, `CategoryType` TEXT, `ActivityDate` TEXT, `ActivityId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintType` (`OrderBy` INTEGER NOT NULL, `IconPath` TEXT, `IsActive` INTEGER NOT NULL, `TypeEn` TEXT, `TypeHi` TEXT, `Id` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationMessage` (`id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `role` TEXT, `publishedDate` TEXT, `activeTillDate` TEXT, `isPublic` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqType` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is not dropped in dropAllTables(), so it survives a drop of the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps room_master_table to a single row, so a second
        // createAllTables() run overwrites the stored hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d506895c7c93472197004947eaf3e204\")");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table has foreign keys (validateMigration() expects empty foreign-key sets), so the
        // order of these DROP statements does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `ActiveUser`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `District`");
        _db.execSQL("DROP TABLE IF EXISTS `Office`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentIECActivity`");
        _db.execSQL("DROP TABLE IF EXISTS `ComplaintType`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqType`");
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks are registered, and then nothing is notified.
        if (CommonApplicationDB_Impl.this.mCallbacks != null) {
          int _size = CommonApplicationDB_Impl.this.mCallbacks.size();
          // The size is read once, so a callback added to mCallbacks during this loop is not called this
          // time.
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback gets the same database handle, in list order. An exception
            // from one callback stops the loop, so later callbacks are not notified.
            CommonApplicationDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the opened database, sets up change tracking and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and before the callbacks run, so anything they reach through
        // this database already sees the open handle.
        CommonApplicationDB_Impl.this.mDatabase = _db;
        // Starts tracking changes for the table names given in createInvalidationTracker(), so
        // observers of those tables can be notified after writes.
        CommonApplicationDB_Impl.this.internalInitInvalidationTracker(_db);
        // Same null check and one-time size read as in onCreate(), applied to the onOpen()
        // callbacks.
        if (CommonApplicationDB_Impl.this.mCallbacks != null) {
          int _size = CommonApplicationDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            CommonApplicationDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks every table against the expected schema after a migration.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity is the table's column count: 2 here, 20 for User, 15 for
        // RecentIECActivity.
        final HashMap<String, TableInfo.Column> _columnsActiveUser = new HashMap<String, TableInfo.Column>(2);
        // In every entry the boolean is true exactly for NOT NULL columns, and the last number is
        // 1 only for the primary-key column. Both must match the CREATE statement in createAllTables(), or the
        // comparison below fails.
        _columnsActiveUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // userId is NOT NULL but has 0 as its key position, because id alone is ActiveUser's
        // primary key.
        _columnsActiveUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        // Empty sets mean no foreign keys or indices are expected. If one is later added to the
        // table, it must also be listed here, or the equality check fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveUser = new TableInfo("ActiveUser", _columnsActiveUser, _foreignKeysActiveUser, _indicesActiveUser);
        // Reads the table's actual columns, foreign keys and indices from the open database, so
        // the comparison is against what the migration really left on disk.
        final TableInfo _existingActiveUser = TableInfo.read(_db, "ActiveUser");
        // Tables are checked one at a time in this order. The first mismatch throws, and the
        // tables after it are not examined in that run.
        if (!_infoActiveUser.equals(_existingActiveUser)) {
          // The message prints both the expected and the found table descriptions, so a failed
          // migration shows exactly which column, type or nullability differs.
          throw new IllegalStateException("Migration didn't properly handle ActiveUser(in.nic.bhopal.sbmodf.common_db.model.ActiveUser).\n"
                  + " Expected:\n" + _infoActiveUser + "\n"
                  + " Found:\n" + _existingActiveUser);
        }
        // 20 entries, matching the 20 columns in the User CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(20);
        // userId is the only column with key position 1, matching PRIMARY KEY(`userId`).
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsUser.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0));
        _columnsUser.put("isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 0));
        _columnsUser.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0));
        _columnsUser.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsUser.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0));
        _columnsUser.put("officeTypeIdId", new TableInfo.Column("officeTypeIdId", "INTEGER", true, 0));
        _columnsUser.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", true, 0));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0));
        _columnsUser.put("officeId", new TableInfo.Column("officeId", "INTEGER", true, 0));
        _columnsUser.put("lbId", new TableInfo.Column("lbId", "INTEGER", true, 0));
        _columnsUser.put("gpId", new TableInfo.Column("gpId", "INTEGER", true, 0));
        _columnsUser.put("registerSwachhaGrihiID", new TableInfo.Column("registerSwachhaGrihiID", "TEXT", false, 0));
        _columnsUser.put("coordinatorID", new TableInfo.Column("coordinatorID", "INTEGER", true, 0));
        _columnsUser.put("trainerId", new TableInfo.Column("trainerId", "INTEGER", true, 0));
        _columnsUser.put("Token", new TableInfo.Column("Token", "TEXT", false, 0));
        _columnsUser.put("TokenExpiresAt", new TableInfo.Column("TokenExpiresAt", "TEXT", false, 0));
        _columnsUser.put("TokenIssuedAt", new TableInfo.Column("TokenIssuedAt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // A User table that is missing or has an extra or retyped column fails here, after
        // ActiveUser has already passed.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(in.nic.bhopal.sbmodf.common_db.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // District has two columns, and only id is NOT NULL and key.
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(2);
        _columnsDistrict.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDistrict.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("District", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "District");
        if (!_infoDistrict.equals(_existingDistrict)) {
          throw new IllegalStateException("Migration didn't properly handle District(in.nic.bhopal.sbmodf.common_db.model.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        // Office expects four columns. In the entries below, OfficeID carries key position 1 even
        // though it is put last.
        final HashMap<String, TableInfo.Column> _columnsOffice = new HashMap<String, TableInfo.Column>(4);
        _columnsOffice.put("DID", new TableInfo.Column("DID", "INTEGER", true, 0));
        _columnsOffice.put("LBID", new TableInfo.Column("LBID", "INTEGER", true, 0));
        _columnsOffice.put("OfficeName", new TableInfo.Column("OfficeName", "TEXT", false, 0));
        // Must stay the only key column, matching PRIMARY KEY(`OfficeID`).
        _columnsOffice.put("OfficeID", new TableInfo.Column("OfficeID", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffice = new TableInfo("Office", _columnsOffice, _foreignKeysOffice, _indicesOffice);
        final TableInfo _existingOffice = TableInfo.read(_db, "Office");
        if (!_infoOffice.equals(_existingOffice)) {
          throw new IllegalStateException("Migration didn't properly handle Office(in.nic.bhopal.sbmodf.common_db.model.Office).\n"
                  + " Expected:\n" + _infoOffice + "\n"
                  + " Found:\n" + _existingOffice);
        }
        // UserProfile expects 14 columns, keyed by employeeId. isAgeUpdated is its only other NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(14);
        _columnsUserProfile.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", true, 1));
        _columnsUserProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserProfile.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0));
        _columnsUserProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsUserProfile.put("emailID", new TableInfo.Column("emailID", "TEXT", false, 0));
        _columnsUserProfile.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsUserProfile.put("account", new TableInfo.Column("account", "TEXT", false, 0));
        _columnsUserProfile.put("ifsc", new TableInfo.Column("ifsc", "TEXT", false, 0));
        _columnsUserProfile.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsUserProfile.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsUserProfile.put("isAgeUpdated", new TableInfo.Column("isAgeUpdated", "INTEGER", true, 0));
        _columnsUserProfile.put("hod", new TableInfo.Column("hod", "TEXT", false, 0));
        _columnsUserProfile.put("office", new TableInfo.Column("office", "TEXT", false, 0));
        _columnsUserProfile.put("officeAddress", new TableInfo.Column("officeAddress", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        // Compared against the on-disk UserProfile table, with the same rules as the tables above.
        final TableInfo _existingUserProfile = TableInfo.read(_db, "UserProfile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          throw new IllegalStateException("Migration didn't properly handle UserProfile(in.nic.bhopal.sbmodf.common_db.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // 15 columns: the autoincremented id plus 14 data columns.
        final HashMap<String, TableInfo.Column> _columnsRecentIECActivity = new HashMap<String, TableInfo.Column>(15);
        // Only id is the key. ActivityId, below, is NOT NULL but has key position 0.
        _columnsRecentIECActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecentIECActivity.put("Photo_2", new TableInfo.Column("Photo_2", "TEXT", false, 0));
        _columnsRecentIECActivity.put("Photo_1", new TableInfo.Column("Photo_1", "TEXT", false, 0));
        _columnsRecentIECActivity.put("SWGPhoto", new TableInfo.Column("SWGPhoto", "TEXT", false, 0));
        _columnsRecentIECActivity.put("SWGName", new TableInfo.Column("SWGName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("DistrictName", new TableInfo.Column("DistrictName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("LBName", new TableInfo.Column("LBName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("GPName", new TableInfo.Column("GPName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("VillageName", new TableInfo.Column("VillageName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivitySubType", new TableInfo.Column("ActivitySubType", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivityType", new TableInfo.Column("ActivityType", "TEXT", false, 0));
        _columnsRecentIECActivity.put("Activity_Level", new TableInfo.Column("Activity_Level", "TEXT", false, 0));
        _columnsRecentIECActivity.put("CategoryType", new TableInfo.Column("CategoryType", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivityDate", new TableInfo.Column("ActivityDate", "TEXT", false, 0));
        // ActivityId is NOT NULL with no key role, which agrees with the CREATE statement leaving
        // it unconstrained.
        _columnsRecentIECActivity.put("ActivityId", new TableInfo.Column("ActivityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentIECActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentIECActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentIECActivity = new TableInfo("RecentIECActivity", _columnsRecentIECActivity, _foreignKeysRecentIECActivity, _indicesRecentIECActivity);
        final TableInfo _existingRecentIECActivity = TableInfo.read(_db, "RecentIECActivity");
        if (!_infoRecentIECActivity.equals(_existingRecentIECActivity)) {
          throw new IllegalStateException("Migration didn't properly handle RecentIECActivity(in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity).\n"
                  + " Expected:\n" + _infoRecentIECActivity + "\n"
                  + " Found:\n" + _existingRecentIECActivity);
        }
        // ComplaintType expects six columns, with three NOT NULL integers: OrderBy, IsActive and
        // Id.
        final HashMap<String, TableInfo.Column> _columnsComplaintType = new HashMap<String, TableInfo.Column>(6);
        _columnsComplaintType.put("OrderBy", new TableInfo.Column("OrderBy", "INTEGER", true, 0));
        _columnsComplaintType.put("IconPath", new TableInfo.Column("IconPath", "TEXT", false, 0));
        _columnsComplaintType.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0));
        _columnsComplaintType.put("TypeEn", new TableInfo.Column("TypeEn", "TEXT", false, 0));
        _columnsComplaintType.put("TypeHi", new TableInfo.Column("TypeHi", "TEXT", false, 0));
        // Id, not the first column, is ComplaintType's key, matching PRIMARY KEY(`Id`) in createAllTables().
        _columnsComplaintType.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplaintType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplaintType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplaintType = new TableInfo("ComplaintType", _columnsComplaintType, _foreignKeysComplaintType, _indicesComplaintType);
        final TableInfo _existingComplaintType = TableInfo.read(_db, "ComplaintType");
        if (!_infoComplaintType.equals(_existingComplaintType)) {
          throw new IllegalStateException("Migration didn't properly handle ComplaintType(in.nic.bhopal.sbmodf.common_db.model.ComplaintType).\n"
                  + " Expected:\n" + _infoComplaintType + "\n"
                  + " Found:\n" + _existingComplaintType);
        }
        // NotificationMessage expects nine columns, keyed by id. Its three INTEGER flag columns
        // are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotificationMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsNotificationMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotificationMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotificationMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsNotificationMessage.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsNotificationMessage.put("publishedDate", new TableInfo.Column("publishedDate", "TEXT", false, 0));
        _columnsNotificationMessage.put("activeTillDate", new TableInfo.Column("activeTillDate", "TEXT", false, 0));
        // isPublic, isNew and isDeleted are NOT NULL here and in the CREATE statement, so a
        // migration that adds them as nullable fails the check.
        _columnsNotificationMessage.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0));
        _columnsNotificationMessage.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0));
        _columnsNotificationMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationMessage = new TableInfo("NotificationMessage", _columnsNotificationMessage, _foreignKeysNotificationMessage, _indicesNotificationMessage);
        final TableInfo _existingNotificationMessage = TableInfo.read(_db, "NotificationMessage");
        if (!_infoNotificationMessage.equals(_existingNotificationMessage)) {
          throw new IllegalStateException("Migration didn't properly handle NotificationMessage(in.nic.bhopal.sbmodf.common_db.model.NotificationMessage).\n"
                  + " Expected:\n" + _infoNotificationMessage + "\n"
                  + " Found:\n" + _existingNotificationMessage);
        }
        // FaqType has the same two-column shape as District: an integer key id and a nullable
        // name.
        final HashMap<String, TableInfo.Column> _columnsFaqType = new HashMap<String, TableInfo.Column>(2);
        _columnsFaqType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFaqType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqType = new TableInfo("FaqType", _columnsFaqType, _foreignKeysFaqType, _indicesFaqType);
        // FaqType is checked last, so it is only reached when all eight earlier tables have
        // matched.
        final TableInfo _existingFaqType = TableInfo.read(_db, "FaqType");
        if (!_infoFaqType.equals(_existingFaqType)) {
          throw new IllegalStateException("Migration didn't properly handle FaqType(in.nic.bhopal.sbmodf.common_db.model.FaqType).\n"
                  + " Expected:\n" + _infoFaqType + "\n"
                  + " Found:\n" + _existingFaqType);
        }
      }
    }, "d506895c7c93472197004947eaf3e204", "ab9c6ce32f2861366b93aa5f66ea39dc");
    // The only thing this method adds to the chain is the callback. configuration.context and
    // configuration.name are passed on unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The configured factory builds the helper from the name and callback above. The delegate's
    // methods run when the database is actually opened through this helper, not during this call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from all nine tables in one transaction but keeps the tables, the schema and
   * room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // Uses the writable handle, because DELETE statements need write access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The transaction is started through this database rather than on _db directly, so it goes
    // through the database's own transaction handling.
    super.beginTransaction();
    try {
      // The list must match the nine tables in createAllTables(). A table left out here would keep
      // its rows after a clear.
      for (String _table : new String[] {"ActiveUser","User","District","Office","UserProfile","RecentIECActivity","ComplaintType","NotificationMessage","FaqType"}) {
        // DELETE does not reset AUTOINCREMENT counters. After clearing, a new ActiveUser row whose
        // highest id had been 7 still gets id 8 or higher.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks success only after every DELETE has run. If any DELETE throws, this line is skipped.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction. Without the success mark it rolls back, so either every table
      // is cleared or none is.
      super.endTransaction();
    }
  }

  // Tracks changes to all tables of this database.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must stay in step with the nine tables created in createAllTables(), dropped in dropAllTables() and
    // checked in validateMigration(). A new table has to be added in all four places.
    return new InvalidationTracker(this, "ActiveUser","User","District","Office","UserProfile","RecentIECActivity","ComplaintType","NotificationMessage","FaqType");
  }

  /**
   * All nine accessors use the same pattern. If threads A and B both find the field null, A takes
   * the lock and builds the instance. B then finds it non-null inside the lock and returns A's
   * object.
   */
  @Override
  public ActiveUserDao activeUserDao() {
    // Fast path without the lock, taken once the field is set.
    if (activeUserDao != null) {
      return activeUserDao;
    } else {
      // Every accessor locks on this same object, so first-time construction of two different DAOs
      // runs one after the other.
      synchronized(this) {
        // Checked again under the lock, because another thread may have assigned the field after
        // the unlocked check.
        if(activeUserDao == null) {
          // The implementation receives this database, so its queries use this instance's open
          // helper.
          activeUserDao = new ActiveUserDaoImpl(this);
        }
        return activeUserDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern, for the ComplaintType table.
   */
  @Override
  public ComplaintTypeDao complaintTypeDao() {
    if (complaintTypeDao != null) {
      return complaintTypeDao;
    } else {
      synchronized(this) {
        if(complaintTypeDao == null) {
          complaintTypeDao = new ComplaintTypeDaoImpl(this);
        }
        return complaintTypeDao;
      }
    }
  }

  /**
   * Same pattern, for the District table.
   */
  @Override
  public DistrictDao districtDao() {
    if (districtDao != null) {
      return districtDao;
    } else {
      synchronized(this) {
        if(districtDao == null) {
          districtDao = new DistrictDaoImpl(this);
        }
        return districtDao;
      }
    }
  }

  /**
   * Same pattern, for the FaqType table.
   */
  @Override
  public FaqTypeDao faqTypeDao() {
    if (faqTypeDao != null) {
      return faqTypeDao;
    } else {
      synchronized(this) {
        if(faqTypeDao == null) {
          faqTypeDao = new FaqTypeDaoImpl(this);
        }
        return faqTypeDao;
      }
    }
  }

  /**
   * Same pattern, for the NotificationMessage table.
   */
  @Override
  public NotificationMessageDao notificationMessageDao() {
    if (notificationMessageDao != null) {
      return notificationMessageDao;
    } else {
      synchronized(this) {
        if(notificationMessageDao == null) {
          notificationMessageDao = new NotificationMessageDaoImpl(this);
        }
        return notificationMessageDao;
      }
    }
  }

  /**
   * Same pattern, for the Office table.
   */
  @Override
  public OfficeDao officeDao() {
    if (officeDao != null) {
      return officeDao;
    } else {
      synchronized(this) {
        if(officeDao == null) {
          officeDao = new OfficeDaoImpl(this);
        }
        return officeDao;
      }
    }
  }

  /**
   * Same pattern, for the RecentIECActivity table.
   */
  @Override
  public RecentIECActivityDao recentIECActivityDao() {
    if (recentIECActivityDao != null) {
      return recentIECActivityDao;
    } else {
      synchronized(this) {
        if(recentIECActivityDao == null) {
          recentIECActivityDao = new RecentIECActivityDaoImpl(this);
        }
        return recentIECActivityDao;
      }
    }
  }

  /**
   * Same pattern, for the User table.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same pattern, for the UserProfile table. Once the field is set, later calls return that
   * instance without taking the lock.
   */
  @Override
  public UserProfileDao userProfileDao() {
    if (userProfileDao != null) {
      return userProfileDao;
    } else {
      synchronized(this) {
        if(userProfileDao == null) {
          userProfileDao = new UserProfileDaoImpl(this);
        }
        return userProfileDao;
      }
    }
  }
}
