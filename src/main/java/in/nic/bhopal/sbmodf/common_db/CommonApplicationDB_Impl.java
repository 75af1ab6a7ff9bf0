package in.nic.bhopal.sbmodf.common_db;

import b1.f_2;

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
import dao.NotificationMessageDaoImpl;
import app.dao.OfficeDao;
import app.dao.OfficeDaoImpl;
import app.dao.RecentIECActivityDao;
import app.dao.RecentIECActivityDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;
import app.dao.UserProfileDao;
import dao.UserProfileDaoImpl;

/**
 * Database over nine tables. Each DAO getter builds its implementation once and returns that same
 * object on later calls.
 */
@SuppressWarnings("unchecked")
public final class CommonApplicationDB_Impl extends CommonApplicationDB {
  /**
   * Volatile so that a DAO assigned inside a synchronized block is seen fully built by threads
   * that read the field on the unlocked fast path.
   */
  private volatile ActiveUserDao activeUserDao;

  private volatile UserDao userDao;

  private volatile DistrictDao districtDao;

  private volatile OfficeDao officeDao;

  private volatile UserProfileDao userProfileDao;

  private volatile RecentIECActivityDao recentIECActivityDao;

  private volatile ComplaintTypeDao complaintTypeDao;

  private volatile NotificationMessageDao notificationMessageDao;

  private volatile FaqTypeDao faqTypeDao;

  // Builds the SQLite open helper with the schema (version 16) and its identity hashes.
  @Override
  protected c1.c_2 f(androidx.room.a_2 configuration
) {
    // Version 16 goes with the two hash literals passed after this callback. The first is the same
    // literal that a() stores, so a schema edit has to change both places.
    final androidx.room.i_2 _openCallback = new androidx.room.i_2(configuration, new androidx.room.i_2.a_2(16) {
      // Creates all tables and records the schema identity hash.
      @Override
      public void a(c1.b_2 _db) {
        // IF NOT EXISTS lets these statements run against a file that already holds some of the
        // tables without failing.
        _db.q("CREATE TABLE IF NOT EXISTS `ActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL)");
        // userId is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so rows are keyed by the id
        // the caller supplies. Inserting an existing userId collides with the stored row.
        _db.q("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `userName` TEXT, `role` TEXT, `userPhoto` TEXT, `isAuthenticated` INTEGER NOT NULL, `stateId` INTEGER NOT NULL, `message` TEXT, `districtId` INTEGER NOT NULL, `officeTypeIdId` INTEGER NOT NULL, `employeeID` INTEGER NOT NULL, `displayName` TEXT, `officeId` INTEGER NOT NULL, `lbId` INTEGER NOT NULL, `gpId` INTEGER NOT NULL, `registerSwachhaGrihiID` TEXT, `coordinatorID` INTEGER NOT NULL, `trainerId` INTEGER NOT NULL, `Token` TEXT, `TokenExpiresAt` TEXT, `TokenIssuedAt` TEXT, PRIMARY KEY(`userId`))");
        _db.q("CREATE TABLE IF NOT EXISTS `District` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `Office` (`DID` INTEGER NOT NULL, `LBID` INTEGER NOT NULL, `OfficeName` TEXT, `OfficeID` INTEGER NOT NULL, PRIMARY KEY(`OfficeID`))");
        _db.q("CREATE TABLE IF NOT EXISTS `UserProfile` (`employeeId` INTEGER NOT NULL, `name` TEXT, `displayName` TEXT, `mobile` TEXT, `emailID` TEXT, `designation` TEXT, `account` TEXT, `ifsc` TEXT, `address` TEXT, `photo` TEXT, `isAgeUpdated` INTEGER NOT NULL, `hod` TEXT, `office` TEXT, `officeAddress` TEXT, PRIMARY KEY(`employeeId`))");
        // AUTOINCREMENT here and on ActiveUser means SQLite never reuses an id, even after the
        // highest row is deleted. ActivityId is a separate NOT NULL column with no unique
        // constraint.
        _db.q("CREATE TABLE IF NOT EXISTS `RecentIECActivity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Photo_2` TEXT, `Photo_1` TEXT, `SWGPhoto` TEXT, `SWGName` TEXT, `DistrictName` TEXT, `LBName` TEXT, `GPName` TEXT, `VillageName` TEXT, `ActivitySubType` TEXT, `ActivityType` TEXT, `Activity_Level` TEXT, `CategoryType` TEXT, `ActivityDate` TEXT, `ActivityId` INTEGER NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `ComplaintType` (`OrderBy` INTEGER NOT NULL, `IconPath` TEXT, `IsActive` INTEGER NOT NULL, `TypeEn` TEXT, `TypeHi` TEXT, `Id` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `NotificationMessage` (`id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `role` TEXT, `publishedDate` TEXT, `activeTillDate` TEXT, `isPublic` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.q("CREATE TABLE IF NOT EXISTS `FaqType` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table is not dropped in b(), so it survives a drop of the entity tables.
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id with INSERT OR REPLACE keeps exactly one row. Each run overwrites it instead
        // of adding a duplicate.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d506895c7c93472197004947eaf3e204\")");
      }

      // Drops all tables.
      @Override
      public void b(c1.b_2 _db) {
        // No table declares a foreign key, so the drop order does not matter.
        _db.q("DROP TABLE IF EXISTS `ActiveUser`");
        _db.q("DROP TABLE IF EXISTS `User`");
        _db.q("DROP TABLE IF EXISTS `District`");
        _db.q("DROP TABLE IF EXISTS `Office`");
        _db.q("DROP TABLE IF EXISTS `UserProfile`");
        _db.q("DROP TABLE IF EXISTS `RecentIECActivity`");
        _db.q("DROP TABLE IF EXISTS `ComplaintType`");
        _db.q("DROP TABLE IF EXISTS `NotificationMessage`");
        _db.q("DROP TABLE IF EXISTS `FaqType`");
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      protected void c(c1.b_2 _db) {
        // h may be null when no callbacks are registered, and then nothing is notified.
        if (CommonApplicationDB_Impl.this.h != null) {
          int _size = CommonApplicationDB_Impl.this.h.size();
          // The size is read once, so a callback added to h during this loop is not called this
          // time.
          for (int _i = 0; _i < _size; _i++) {
            CommonApplicationDB_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Keeps the opened database, sets up change tracking and notifies the registered callbacks.
      @Override
      public void d(c1.b_2 _db) {
        // a is assigned before m(_db) and before the callbacks run, so anything they reach through
        // this database already sees the open handle.
        CommonApplicationDB_Impl.this.a = _db;
        CommonApplicationDB_Impl.this.m(_db);
        if (CommonApplicationDB_Impl.this.h != null) {
          int _size = CommonApplicationDB_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            CommonApplicationDB_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Checks every table against the expected schema after a migration.
      @Override
      protected void h(c1.b_2 _db) {
        // Each map is sized to its table's column count (2 here, 20 for User), so it never needs
        // to grow.
        final HashMap<String, f_2.a_2> _columnsActiveUser = new HashMap<String, f_2.a_2>(2);
        // In every entry the boolean is true exactly for NOT NULL columns, and the last number is
        // 1 only for the primary-key column. Both must match the CREATE statement in a(), or the
        // comparison below fails.
        _columnsActiveUser.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        _columnsActiveUser.put("userId", new f_2.a_2("userId", "INTEGER", true, 0));
        // These sets are empty because the CREATE statements declare no foreign keys or indices.
        // Adding either to a table means listing it here too.
        final HashSet<f_2.b_2> _foreignKeysActiveUser = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesActiveUser = new HashSet<f_2.d_2>(0);
        final f_2 _infoActiveUser = new f_2("ActiveUser", _columnsActiveUser, _foreignKeysActiveUser, _indicesActiveUser);
        // This reads what the opened file actually holds for the table, to compare with the
        // expected layout built above.
        final f_2 _existingActiveUser = f_2.a(_db, "ActiveUser");
        // A mismatch stops the open with an exception that prints both layouts, instead of letting
        // DAOs run against a table that differs.
        if (!_infoActiveUser.equals(_existingActiveUser)) {
          throw new IllegalStateException("Migration didn't properly handle ActiveUser(in.nic.bhopal.sbmodf.common_db.model.ActiveUser).\n"
                  + " Expected:\n" + _infoActiveUser + "\n"
                  + " Found:\n" + _existingActiveUser);
        }
        final HashMap<String, f_2.a_2> _columnsUser = new HashMap<String, f_2.a_2>(20);
        _columnsUser.put("userId", new f_2.a_2("userId", "INTEGER", true, 1));
        _columnsUser.put("userName", new f_2.a_2("userName", "TEXT", false, 0));
        _columnsUser.put("role", new f_2.a_2("role", "TEXT", false, 0));
        _columnsUser.put("userPhoto", new f_2.a_2("userPhoto", "TEXT", false, 0));
        _columnsUser.put("isAuthenticated", new f_2.a_2("isAuthenticated", "INTEGER", true, 0));
        _columnsUser.put("stateId", new f_2.a_2("stateId", "INTEGER", true, 0));
        _columnsUser.put("message", new f_2.a_2("message", "TEXT", false, 0));
        _columnsUser.put("districtId", new f_2.a_2("districtId", "INTEGER", true, 0));
        _columnsUser.put("officeTypeIdId", new f_2.a_2("officeTypeIdId", "INTEGER", true, 0));
        _columnsUser.put("employeeID", new f_2.a_2("employeeID", "INTEGER", true, 0));
        _columnsUser.put("displayName", new f_2.a_2("displayName", "TEXT", false, 0));
        _columnsUser.put("officeId", new f_2.a_2("officeId", "INTEGER", true, 0));
        _columnsUser.put("lbId", new f_2.a_2("lbId", "INTEGER", true, 0));
        _columnsUser.put("gpId", new f_2.a_2("gpId", "INTEGER", true, 0));
        _columnsUser.put("registerSwachhaGrihiID", new f_2.a_2("registerSwachhaGrihiID", "TEXT", false, 0));
        _columnsUser.put("coordinatorID", new f_2.a_2("coordinatorID", "INTEGER", true, 0));
        _columnsUser.put("trainerId", new f_2.a_2("trainerId", "INTEGER", true, 0));
        _columnsUser.put("Token", new f_2.a_2("Token", "TEXT", false, 0));
        _columnsUser.put("TokenExpiresAt", new f_2.a_2("TokenExpiresAt", "TEXT", false, 0));
        _columnsUser.put("TokenIssuedAt", new f_2.a_2("TokenIssuedAt", "TEXT", false, 0));
        final HashSet<f_2.b_2> _foreignKeysUser = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesUser = new HashSet<f_2.d_2>(0);
        final f_2 _infoUser = new f_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final f_2 _existingUser = f_2.a(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle User(in.nic.bhopal.sbmodf.common_db.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, f_2.a_2> _columnsDistrict = new HashMap<String, f_2.a_2>(2);
        _columnsDistrict.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        _columnsDistrict.put("name", new f_2.a_2("name", "TEXT", false, 0));
        final HashSet<f_2.b_2> _foreignKeysDistrict = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesDistrict = new HashSet<f_2.d_2>(0);
        final f_2 _infoDistrict = new f_2("District", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final f_2 _existingDistrict = f_2.a(_db, "District");
        if (!_infoDistrict.equals(_existingDistrict)) {
          throw new IllegalStateException("Migration didn't properly handle District(in.nic.bhopal.sbmodf.common_db.model.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, f_2.a_2> _columnsOffice = new HashMap<String, f_2.a_2>(4);
        _columnsOffice.put("DID", new f_2.a_2("DID", "INTEGER", true, 0));
        _columnsOffice.put("LBID", new f_2.a_2("LBID", "INTEGER", true, 0));
        _columnsOffice.put("OfficeName", new f_2.a_2("OfficeName", "TEXT", false, 0));
        // OfficeID is the key even though it is the last column, so its last number is 1 and DID's
        // is 0.
        _columnsOffice.put("OfficeID", new f_2.a_2("OfficeID", "INTEGER", true, 1));
        final HashSet<f_2.b_2> _foreignKeysOffice = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesOffice = new HashSet<f_2.d_2>(0);
        final f_2 _infoOffice = new f_2("Office", _columnsOffice, _foreignKeysOffice, _indicesOffice);
        final f_2 _existingOffice = f_2.a(_db, "Office");
        if (!_infoOffice.equals(_existingOffice)) {
          throw new IllegalStateException("Migration didn't properly handle Office(in.nic.bhopal.sbmodf.common_db.model.Office).\n"
                  + " Expected:\n" + _infoOffice + "\n"
                  + " Found:\n" + _existingOffice);
        }
        final HashMap<String, f_2.a_2> _columnsUserProfile = new HashMap<String, f_2.a_2>(14);
        _columnsUserProfile.put("employeeId", new f_2.a_2("employeeId", "INTEGER", true, 1));
        _columnsUserProfile.put("name", new f_2.a_2("name", "TEXT", false, 0));
        _columnsUserProfile.put("displayName", new f_2.a_2("displayName", "TEXT", false, 0));
        _columnsUserProfile.put("mobile", new f_2.a_2("mobile", "TEXT", false, 0));
        _columnsUserProfile.put("emailID", new f_2.a_2("emailID", "TEXT", false, 0));
        _columnsUserProfile.put("designation", new f_2.a_2("designation", "TEXT", false, 0));
        _columnsUserProfile.put("account", new f_2.a_2("account", "TEXT", false, 0));
        _columnsUserProfile.put("ifsc", new f_2.a_2("ifsc", "TEXT", false, 0));
        _columnsUserProfile.put("address", new f_2.a_2("address", "TEXT", false, 0));
        _columnsUserProfile.put("photo", new f_2.a_2("photo", "TEXT", false, 0));
        _columnsUserProfile.put("isAgeUpdated", new f_2.a_2("isAgeUpdated", "INTEGER", true, 0));
        _columnsUserProfile.put("hod", new f_2.a_2("hod", "TEXT", false, 0));
        _columnsUserProfile.put("office", new f_2.a_2("office", "TEXT", false, 0));
        _columnsUserProfile.put("officeAddress", new f_2.a_2("officeAddress", "TEXT", false, 0));
        final HashSet<f_2.b_2> _foreignKeysUserProfile = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesUserProfile = new HashSet<f_2.d_2>(0);
        final f_2 _infoUserProfile = new f_2("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final f_2 _existingUserProfile = f_2.a(_db, "UserProfile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          throw new IllegalStateException("Migration didn't properly handle UserProfile(in.nic.bhopal.sbmodf.common_db.model.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        final HashMap<String, f_2.a_2> _columnsRecentIECActivity = new HashMap<String, f_2.a_2>(15);
        _columnsRecentIECActivity.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        _columnsRecentIECActivity.put("Photo_2", new f_2.a_2("Photo_2", "TEXT", false, 0));
        _columnsRecentIECActivity.put("Photo_1", new f_2.a_2("Photo_1", "TEXT", false, 0));
        _columnsRecentIECActivity.put("SWGPhoto", new f_2.a_2("SWGPhoto", "TEXT", false, 0));
        _columnsRecentIECActivity.put("SWGName", new f_2.a_2("SWGName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("DistrictName", new f_2.a_2("DistrictName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("LBName", new f_2.a_2("LBName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("GPName", new f_2.a_2("GPName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("VillageName", new f_2.a_2("VillageName", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivitySubType", new f_2.a_2("ActivitySubType", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivityType", new f_2.a_2("ActivityType", "TEXT", false, 0));
        _columnsRecentIECActivity.put("Activity_Level", new f_2.a_2("Activity_Level", "TEXT", false, 0));
        _columnsRecentIECActivity.put("CategoryType", new f_2.a_2("CategoryType", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivityDate", new f_2.a_2("ActivityDate", "TEXT", false, 0));
        _columnsRecentIECActivity.put("ActivityId", new f_2.a_2("ActivityId", "INTEGER", true, 0));
        final HashSet<f_2.b_2> _foreignKeysRecentIECActivity = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesRecentIECActivity = new HashSet<f_2.d_2>(0);
        final f_2 _infoRecentIECActivity = new f_2("RecentIECActivity", _columnsRecentIECActivity, _foreignKeysRecentIECActivity, _indicesRecentIECActivity);
        final f_2 _existingRecentIECActivity = f_2.a(_db, "RecentIECActivity");
        if (!_infoRecentIECActivity.equals(_existingRecentIECActivity)) {
          throw new IllegalStateException("Migration didn't properly handle RecentIECActivity(in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity).\n"
                  + " Expected:\n" + _infoRecentIECActivity + "\n"
                  + " Found:\n" + _existingRecentIECActivity);
        }
        final HashMap<String, f_2.a_2> _columnsComplaintType = new HashMap<String, f_2.a_2>(6);
        _columnsComplaintType.put("OrderBy", new f_2.a_2("OrderBy", "INTEGER", true, 0));
        _columnsComplaintType.put("IconPath", new f_2.a_2("IconPath", "TEXT", false, 0));
        _columnsComplaintType.put("IsActive", new f_2.a_2("IsActive", "INTEGER", true, 0));
        _columnsComplaintType.put("TypeEn", new f_2.a_2("TypeEn", "TEXT", false, 0));
        _columnsComplaintType.put("TypeHi", new f_2.a_2("TypeHi", "TEXT", false, 0));
        // Id, not the first column, is ComplaintType's key, matching PRIMARY KEY(`Id`) in a().
        _columnsComplaintType.put("Id", new f_2.a_2("Id", "INTEGER", true, 1));
        final HashSet<f_2.b_2> _foreignKeysComplaintType = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesComplaintType = new HashSet<f_2.d_2>(0);
        final f_2 _infoComplaintType = new f_2("ComplaintType", _columnsComplaintType, _foreignKeysComplaintType, _indicesComplaintType);
        final f_2 _existingComplaintType = f_2.a(_db, "ComplaintType");
        if (!_infoComplaintType.equals(_existingComplaintType)) {
          throw new IllegalStateException("Migration didn't properly handle ComplaintType(in.nic.bhopal.sbmodf.common_db.model.ComplaintType).\n"
                  + " Expected:\n" + _infoComplaintType + "\n"
                  + " Found:\n" + _existingComplaintType);
        }
        final HashMap<String, f_2.a_2> _columnsNotificationMessage = new HashMap<String, f_2.a_2>(9);
        _columnsNotificationMessage.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        _columnsNotificationMessage.put("title", new f_2.a_2("title", "TEXT", false, 0));
        _columnsNotificationMessage.put("message", new f_2.a_2("message", "TEXT", false, 0));
        _columnsNotificationMessage.put("role", new f_2.a_2("role", "TEXT", false, 0));
        _columnsNotificationMessage.put("publishedDate", new f_2.a_2("publishedDate", "TEXT", false, 0));
        _columnsNotificationMessage.put("activeTillDate", new f_2.a_2("activeTillDate", "TEXT", false, 0));
        _columnsNotificationMessage.put("isPublic", new f_2.a_2("isPublic", "INTEGER", true, 0));
        _columnsNotificationMessage.put("isNew", new f_2.a_2("isNew", "INTEGER", true, 0));
        _columnsNotificationMessage.put("isDeleted", new f_2.a_2("isDeleted", "INTEGER", true, 0));
        final HashSet<f_2.b_2> _foreignKeysNotificationMessage = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesNotificationMessage = new HashSet<f_2.d_2>(0);
        final f_2 _infoNotificationMessage = new f_2("NotificationMessage", _columnsNotificationMessage, _foreignKeysNotificationMessage, _indicesNotificationMessage);
        final f_2 _existingNotificationMessage = f_2.a(_db, "NotificationMessage");
        if (!_infoNotificationMessage.equals(_existingNotificationMessage)) {
          throw new IllegalStateException("Migration didn't properly handle NotificationMessage(in.nic.bhopal.sbmodf.common_db.model.NotificationMessage).\n"
                  + " Expected:\n" + _infoNotificationMessage + "\n"
                  + " Found:\n" + _existingNotificationMessage);
        }
        final HashMap<String, f_2.a_2> _columnsFaqType = new HashMap<String, f_2.a_2>(2);
        _columnsFaqType.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        _columnsFaqType.put("name", new f_2.a_2("name", "TEXT", false, 0));
        final HashSet<f_2.b_2> _foreignKeysFaqType = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesFaqType = new HashSet<f_2.d_2>(0);
        final f_2 _infoFaqType = new f_2("FaqType", _columnsFaqType, _foreignKeysFaqType, _indicesFaqType);
        final f_2 _existingFaqType = f_2.a(_db, "FaqType");
        if (!_infoFaqType.equals(_existingFaqType)) {
          throw new IllegalStateException("Migration didn't properly handle FaqType(in.nic.bhopal.sbmodf.common_db.model.FaqType).\n"
                  + " Expected:\n" + _infoFaqType + "\n"
                  + " Found:\n" + _existingFaqType);
        }
      }
    }, "d506895c7c93472197004947eaf3e204", "ab9c6ce32f2861366b93aa5f66ea39dc");
    // The only thing this method adds to the chain is the callback. configuration.b and
    // configuration.c are passed on unchanged.
    final c1.c_2.b_2 _sqliteConfig = c1.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final c1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Tracks changes to all tables of this database.
  @Override
  protected androidx.room.e_2 e(
    ) {
    // These names must stay in step with the nine tables created in a(), dropped in b() and
    // checked in h(). A new table has to be added in all four places.
    return new androidx.room.e_2(this, "ActiveUser","User","District","Office","UserProfile","RecentIECActivity","ComplaintType","NotificationMessage","FaqType");
  }

  @Override
  public ActiveUserDao activeUserDao() {
    // The unlocked read comes first, so after the first call no lock is taken.
    if (activeUserDao != null) {
      return activeUserDao;
    } else {
      // This locks on the database object, the same monitor every DAO getter uses, so threads
      // racing here end up with one instance.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have assigned it
        // between the first read and entering the block.
        if(activeUserDao == null) {
          activeUserDao = new ActiveUserDaoImpl(this);
        }
        return activeUserDao;
      }
    }
  }

  @Override
  public ComplaintTypeDao complaintTypeDao() {
    // This uses the same pattern as activeUserDao(). Each getter has its own field, so every DAO
    // is created independently on its first use.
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
