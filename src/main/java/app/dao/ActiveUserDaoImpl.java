/*
 * Implements ActiveUserDao on a RoomDatabase in the Room pattern. deleteAll and insert each run in
 * their own transaction, and deleteAll reuses one prepared DELETE statement that it acquires and
 * releases on every call. getActiveUser selects the User rows whose userId is listed in
 * ActiveUser. It copies the first row into a new User one column at a time, or returns null when
 * no row matches.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.User;

@SuppressWarnings("unchecked")
public final class ActiveUserDaoImpl implements ActiveUserDao {
  private final RoomDatabase __db;

  /**
   * Holds one compiled DELETE statement shared across calls. Each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityInsertionAdapter __insertionAdapterOfActiveUser;

  public ActiveUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;

    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActiveUser";
        return _query;
      }
    };

    this.__insertionAdapterOfActiveUser = new EntityInsertionAdapter<ActiveUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and keeps any other id as given. OR REPLACE makes
        // a conflicting row give way to the new one.
        return "INSERT OR REPLACE INTO `ActiveUser`(`id`,`userId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActiveUser value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
      }
    };
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(ActiveUser record) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveUser.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getActiveUser() {
    // If ActiveUser names more than one user, the query can return several rows, but only the
    // first is used below.
    final String _sql = "SELECT * FROM User where userId in (select userId from ActiveUser)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index lookup throws if the result has no column of that name, so the column names
      // here must match the User table.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
      final int _cursorIndexOfIsAuthenticated = _cursor.getColumnIndexOrThrow("isAuthenticated");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("districtId");
      final int _cursorIndexOfOfficeTypeID = _cursor.getColumnIndexOrThrow("officeTypeIdId");
      final int _cursorIndexOfEmployeeID = _cursor.getColumnIndexOrThrow("employeeID");
      final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("displayName");
      final int _cursorIndexOfOfficeId = _cursor.getColumnIndexOrThrow("officeId");
      final int _cursorIndexOfLbId = _cursor.getColumnIndexOrThrow("lbId");
      final int _cursorIndexOfGpId = _cursor.getColumnIndexOrThrow("gpId");
      final int _cursorIndexOfRegisterSwachhaGrihiID = _cursor.getColumnIndexOrThrow("registerSwachhaGrihiID");
      final int _cursorIndexOfCoordinatorID = _cursor.getColumnIndexOrThrow("coordinatorID");
      final int _cursorIndexOfTrainerId = _cursor.getColumnIndexOrThrow("trainerId");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("Token");
      final int _cursorIndexOfTokenExpiresAt = _cursor.getColumnIndexOrThrow("TokenExpiresAt");
      final int _cursorIndexOfTokenIssuedAt = _cursor.getColumnIndexOrThrow("TokenIssuedAt");
      final User _result;
      // When no row matches, the method returns null instead of an empty User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final String _tmpUserPhoto;
        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        _result.setUserPhoto(_tmpUserPhoto);
        final boolean _tmpIsAuthenticated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAuthenticated);
        // The boolean is stored as an integer: 0 reads as false and any other value reads as true.
        _tmpIsAuthenticated = _tmp != 0;
        _result.setAuthenticated(_tmpIsAuthenticated);
        final int _tmpStateId;
        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        _result.setStateId(_tmpStateId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final int _tmpOfficeTypeIdId;
        _tmpOfficeTypeIdId = _cursor.getInt(_cursorIndexOfOfficeTypeID);
        _result.setOfficeTypeIdId(_tmpOfficeTypeIdId);
        final int _tmpEmployeeID;
        _tmpEmployeeID = _cursor.getInt(_cursorIndexOfEmployeeID);
        _result.setEmployeeID(_tmpEmployeeID);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.setDisplayName(_tmpDisplayName);
        final int _tmpOfficeId;
        _tmpOfficeId = _cursor.getInt(_cursorIndexOfOfficeId);
        _result.setOfficeId(_tmpOfficeId);
        final int _tmpLbId;
        _tmpLbId = _cursor.getInt(_cursorIndexOfLbId);
        _result.setLbId(_tmpLbId);
        final int _tmpGpId;
        _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
        _result.setGpId(_tmpGpId);
        final String _tmpRegisterSwachhaGrihiID;
        _tmpRegisterSwachhaGrihiID = _cursor.getString(_cursorIndexOfRegisterSwachhaGrihiID);
        _result.setRegisterSwachhaGrihiID(_tmpRegisterSwachhaGrihiID);
        final int _tmpCoordinatorID;
        _tmpCoordinatorID = _cursor.getInt(_cursorIndexOfCoordinatorID);
        _result.setCoordinatorID(_tmpCoordinatorID);
        final int _tmpTrainerId;
        _tmpTrainerId = _cursor.getInt(_cursorIndexOfTrainerId);
        _result.setTrainerId(_tmpTrainerId);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
        final String _tmpTokenExpiresAt;
        _tmpTokenExpiresAt = _cursor.getString(_cursorIndexOfTokenExpiresAt);
        _result.setTokenExpiresAt(_tmpTokenExpiresAt);
        final String _tmpTokenIssuedAt;
        _tmpTokenIssuedAt = _cursor.getString(_cursorIndexOfTokenIssuedAt);
        _result.setTokenIssuedAt(_tmpTokenIssuedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query object are released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
