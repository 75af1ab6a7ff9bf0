/*
 * Stores, clears and reads UserProfile rows with SQL on the given RoomDatabase. insert writes all
 * fourteen columns with INSERT OR REPLACE, deleteAll empties the table through one reusable
 * statement, and getUserProfile maps the first row matching an employee id back into a
 * UserProfile. Writes run inside a transaction that commits only when the statement completes
 * without throwing.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

/**
 * Room DAO for UserProfile, keyed by employeeId, built the same way as DistrictDaoImpl.
 */
@SuppressWarnings("unchecked")
public final class UserProfileDaoImpl implements UserProfileDao {
  private final RoomDatabase __db;

  /**
   * Its column list and bind order must stay in step: binding slot n fills the n-th column named
   * in the query.
   */
  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserProfile`(`employeeId`,`name`,`displayName`,`mobile`,`emailID`,`designation`,`account`,`ifsc`,`address`,`photo`,`isAgeUpdated`,`hod`,`office`,`officeAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // employeeId and isAgeUpdated are bound as numbers; every text field goes through bindText
        // so a null value becomes SQL NULL.
        stmt.bindLong(1, value.getEmployeeId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getDisplayName());
        bindText(stmt, 4, value.getMobile());
        bindText(stmt, 5, value.getEmailID());
        bindText(stmt, 6, value.getDesignation());
        bindText(stmt, 7, value.getAccount());
        bindText(stmt, 8, value.getIfsc());
        bindText(stmt, 9, value.getAddress());
        bindText(stmt, 10, value.getPhoto());
        // Stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(11, value.isAgeUpdated() ? 1 : 0);
        bindText(stmt, 12, value.getHod());
        bindText(stmt, 13, value.getOffice());
        bindText(stmt, 14, value.getOfficeAddress());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM UserProfile";
      }
    };
  }

  /**
   * Nulls go through bindNull, so a missing field reads back as null rather than as a string.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(UserProfile profile) {
    __db.beginTransaction();
    try {
      // Under INSERT OR REPLACE, an existing row that clashes on a unique key is replaced by this
      // one.
      __insertionAdapterOfUserProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction without setTransactionSuccessful rolls back, so an exception from the
      // insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after the transaction ends, even on failure, so the shared statement can
      // be acquired again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserProfile getUserProfile(long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserProfile where employeeId=?", 1);
    _statement.bindLong(1, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No matching row gives null; if several rows matched, only the first is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final UserProfile _result = new UserProfile();
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a table
      // lacking any of these columns fails the whole read.
      _result.setEmployeeId(_cursor.getLong(_cursor.getColumnIndexOrThrow("employeeId")));
      _result.setName(_cursor.getString(_cursor.getColumnIndexOrThrow("name")));
      _result.setDisplayName(_cursor.getString(_cursor.getColumnIndexOrThrow("displayName")));
      _result.setMobile(_cursor.getString(_cursor.getColumnIndexOrThrow("mobile")));
      _result.setEmailID(_cursor.getString(_cursor.getColumnIndexOrThrow("emailID")));
      _result.setDesignation(_cursor.getString(_cursor.getColumnIndexOrThrow("designation")));
      _result.setAccount(_cursor.getString(_cursor.getColumnIndexOrThrow("account")));
      _result.setIfsc(_cursor.getString(_cursor.getColumnIndexOrThrow("ifsc")));
      _result.setAddress(_cursor.getString(_cursor.getColumnIndexOrThrow("address")));
      _result.setPhoto(_cursor.getString(_cursor.getColumnIndexOrThrow("photo")));
      _result.setAgeUpdated(_cursor.getInt(_cursor.getColumnIndexOrThrow("isAgeUpdated")) != 0);
      _result.setHod(_cursor.getString(_cursor.getColumnIndexOrThrow("hod")));
      _result.setOffice(_cursor.getString(_cursor.getColumnIndexOrThrow("office")));
      _result.setOfficeAddress(_cursor.getString(_cursor.getColumnIndexOrThrow("officeAddress")));
      return _result;
    } finally {
      // Cursor and query are released on every path, including the early null return.
      _cursor.close();
      _statement.release();
    }
  }
}
