/*
 * Persists TrainingWorkshop rows in SQLite through the RoomDatabase passed to the constructor,
 * keeping a local id and a server id, idOnServer, side by side. The constructor prepares an INSERT
 * OR REPLACE adapter covering sixteen columns and two shared statements, an UPDATE keyed on
 * idOnServer and a DELETE of the whole table. Each write runs in its own transaction that rolls
 * back if a statement throws, and shared statements go back to their holder after the transaction
 * ends. The two list queries map every column by name into new objects, highest idOnServer first,
 * and close their cursor and release their pooled query on every exit.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements TrainingWorkshopDao, including insert and insertAll, which reach this class through
 * ItemCallback because TrainingWorkshopDao does not declare them itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingWorkshopDaoImpl implements TrainingWorkshopDao {
  private final RoomDatabase __db;

  // Supplies the INSERT from createQuery and fills it per object through bind; used by insert and
  // insertAll.
  private final EntityInsertionAdapter<TrainingWorkshop> __insertionAdapterOfTrainingWorkshop;

  // One compiled UPDATE reused by every updateWorkshop call; each acquire needs a matching
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWorkshop;

  // One compiled DELETE of all rows reused by every deleteAll call, acquired and released like the
  // UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrainingWorkshopDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainingWorkshop = new EntityInsertionAdapter<TrainingWorkshop>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so a new object gets a key chosen by the database when
        // id is the integer primary key; a non-zero id that already exists has its row replaced.
        // There are sixteen placeholders, one per listed column.
        return "INSERT OR REPLACE INTO `TrainingWorkshop`(`id`,`idOnServer`,`FromDate`,`ToDate`,`Subject`,`Subject_Hi`,`Location`,`Number_of_Participants`,`Doc_Path`,`TypeId`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TrainingWorkshop value) {
        // Placeholder numbers follow the column list in createQuery, 1 for id through 16 for
        // published; moving a column means renumbering every bind after it.
        statement.bindLong(1, value.getId());
        // bindString does not accept null, so every nullable String goes in as SQL NULL and comes
        // back from getString as null.
        if (value.getIdOnServer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdOnServer());
        }
        if (value.getFromDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFromDate());
        }
        if (value.getToDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getToDate());
        }
        if (value.getSubject() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSubject());
        }
        if (value.getSubject_Hi() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSubject_Hi());
        }
        if (value.getLocation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLocation());
        }
        // Number_of_Participants, TypeId, OfficeID and Insert_By come from primitive getters and
        // are bound without a null check.
        statement.bindLong(8, value.getNumber_of_Participants());
        if (value.getDoc_Path() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDoc_Path());
        }
        statement.bindLong(10, value.getTypeId());
        statement.bindLong(11, value.getOfficeID());
        statement.bindLong(12, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getIMEI());
        }
        // Both flags are stored as 1 or 0; deleteUploaded removes only rows whose uploaded value
        // is 1.
        final int _tmp = value.isUploaded() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = value.isPublished() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
      }
    };
    // Rewrites eleven columns of every row with a given idOnServer; id, idOnServer, Insert_By,
    // uploaded and published keep their stored values.
    this.__preparedStmtOfUpdateWorkshop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TrainingWorkshop SET FromDate = ?,ToDate = ?,Subject = ?, Subject_Hi = ?, Location = ?,Number_of_Participants = ?,Doc_Path = ?,OfficeID = ?,Insert_IP = ?,IMEI = ?,TypeId = ? WHERE idOnServer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TrainingWorkshop";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TrainingWorkshop> list) {
    // One transaction for the whole list: an exception on any object rolls back the objects
    // already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingWorkshop.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWorkshop(final String fromdate, final String toDate,
      final int number_of_Participants, final String location, final String subject,
      final String Subject_Hi, final int TypeId, final long OfficeId, final String IMEI,
      final String Insert_IP, final String doc, final String idOnServer) {
    // Borrows the shared UPDATE; it is released in the finally block after endTransaction, even
    // when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWorkshop.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the SET order of the SQL, not the parameter order: subject, passed fifth,
      // goes to placeholder 3, and TypeId, passed seventh, goes to 11.
      int _argIndex = 1;
      if (fromdate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fromdate);
      }
      _argIndex = 2;
      if (toDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, toDate);
      }
      _argIndex = 3;
      if (subject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subject);
      }
      _argIndex = 4;
      if (Subject_Hi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Subject_Hi);
      }
      _argIndex = 5;
      if (location == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, location);
      }
      _argIndex = 6;
      _stmt.bindLong(_argIndex, number_of_Participants);
      _argIndex = 7;
      if (doc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, doc);
      }
      _argIndex = 8;
      _stmt.bindLong(_argIndex, OfficeId);
      _argIndex = 9;
      if (Insert_IP == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Insert_IP);
      }
      _argIndex = 10;
      if (IMEI == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IMEI);
      }
      _argIndex = 11;
      _stmt.bindLong(_argIndex, TypeId);
      _argIndex = 12;
      // A null idOnServer binds NULL, and idOnServer = NULL is never true in SQL, so such a call
      // changes no row.
      if (idOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, idOnServer);
      }
      // Updates every row that shares this idOnServer; when none matches nothing is inserted and
      // the call returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWorkshop.release(_stmt);
    }
  }

  @Override
  public void deleteUploaded() {
    // Rows not yet uploaded stay, whoever saved them, so that they can still be sent.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM TrainingWorkshop WHERE uploaded = 1");
    // Only rows whose uploaded value is exactly 1 are removed; insert and insertAll write only 1
    // or 0 there.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Borrows the shared DELETE, returned in the finally block after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even if the delete throws, so a later deleteAll can acquire the statement again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final TrainingWorkshop trainingWorkshop) {
    __db.beginTransaction();
    try {
      // A non-zero id that already exists replaces the whole stored row, uploaded and published
      // flags included.
      __insertionAdapterOfTrainingWorkshop.insert(trainingWorkshop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrainingWorkshop> getByInsertBy(final long Insert_By) {
    // idOnServer is written with bindString, so when the column holds text the sort is by text:
    // "9" comes before "10". SQLite sorts NULL lowest, so rows without a server id come last.
    final String _sql = "SELECT * FROM TrainingWorkshop where Insert_By=? ORDER BY idOnServer desc";
    // Pooled query for one argument; released in the finally block, so it must not be used after
    // return.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Insert_By);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so the mapping does not depend on the column order of SELECT *;
      // a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfSubjectHi = _cursor.getColumnIndexOrThrow("Subject_Hi");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfNumberOfParticipants = _cursor.getColumnIndexOrThrow("Number_of_Participants");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("TypeId");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      // Sized from the row count up front; an empty result gives an empty list, not null.
      final List<TrainingWorkshop> _result = new ArrayList<TrainingWorkshop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingWorkshop _item;
        _item = new TrainingWorkshop();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubject_Hi;
        _tmpSubject_Hi = _cursor.getString(_cursorIndexOfSubjectHi);
        _item.setSubject_Hi(_tmpSubject_Hi);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpNumber_of_Participants;
        _tmpNumber_of_Participants = _cursor.getInt(_cursorIndexOfNumberOfParticipants);
        _item.setNumber_of_Participants(_tmpNumber_of_Participants);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        _item.setDoc_Path(_tmpDoc_Path);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final long _tmpOfficeID;
        _tmpOfficeID = _cursor.getLong(_cursorIndexOfOfficeID);
        _item.setOfficeID(_tmpOfficeID);
        final long _tmpInsert_By;
        _tmpInsert_By = _cursor.getLong(_cursorIndexOfInsertBy);
        _item.setInsert_By(_tmpInsert_By);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        // Any non-zero value reads as true, so 1 gives true and 0 gives false; published below is
        // read the same way.
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpPublished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        _item.setPublished(_tmpPublished);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed on every exit, including an exception raised while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrainingWorkshop> getByInsertByAndOfficeId(final long Insert_By, final long OfficeID) {
    // As getByInsertBy, narrowed to one office.
    final String _sql = "SELECT * FROM TrainingWorkshop where Insert_By=? AND OfficeID=? ORDER BY idOnServer desc";
    // Two placeholders, bound in WHERE order: 1 takes Insert_By and 2 takes OfficeID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, Insert_By);
    _argIndex = 2;
    _statement.bindLong(_argIndex, OfficeID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same by-name mapping as getByInsertBy; a column added to the table must be mapped in both
      // loops, or it stays at the entity's default here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfSubjectHi = _cursor.getColumnIndexOrThrow("Subject_Hi");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfNumberOfParticipants = _cursor.getColumnIndexOrThrow("Number_of_Participants");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfTypeId = _cursor.getColumnIndexOrThrow("TypeId");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      final List<TrainingWorkshop> _result = new ArrayList<TrainingWorkshop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrainingWorkshop _item;
        _item = new TrainingWorkshop();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpSubject_Hi;
        _tmpSubject_Hi = _cursor.getString(_cursorIndexOfSubjectHi);
        _item.setSubject_Hi(_tmpSubject_Hi);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(_tmpLocation);
        final int _tmpNumber_of_Participants;
        _tmpNumber_of_Participants = _cursor.getInt(_cursorIndexOfNumberOfParticipants);
        _item.setNumber_of_Participants(_tmpNumber_of_Participants);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        _item.setDoc_Path(_tmpDoc_Path);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final long _tmpOfficeID;
        _tmpOfficeID = _cursor.getLong(_cursorIndexOfOfficeID);
        _item.setOfficeID(_tmpOfficeID);
        final long _tmpInsert_By;
        _tmpInsert_By = _cursor.getLong(_cursorIndexOfInsertBy);
        _item.setInsert_By(_tmpInsert_By);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpPublished;
        final int _tmp_1;
        // Stored as 1 or 0 by bind; any non-zero value reads as published.
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        _item.setPublished(_tmpPublished);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether the mapping finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
