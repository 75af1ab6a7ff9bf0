/*
 * Reads and writes rows of the Event table through Room, implementing the EventDao contract.
 * Inserts go through one insertion adapter that maps every Event field to a column by position.
 * getByInsertBy maps the same columns back into new Event objects, so a new column means changing
 * both places together. Each write runs inside its own transaction on the RoomDatabase held in
 * __db. Pooled statements and query objects are handed back in finally blocks so later calls can
 * reuse them. Booleans are stored as 1 or 0, and any non-zero value reads back as true.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventDaoImpl implements EventDao {
  /**
   * Database every method runs on; each write opens and ends its own transaction on it, and it
   * also backs the adapter and the shared statements below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the bind logic used by both insert and insertAll; it
   * binds one Event per execution.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * One compiled UPDATE reused across calls; update must release it in finally so later calls can
   * take it again.
   */
  private final SharedSQLiteStatement updateStatement;

  /**
   * Shared compiled DELETE for deleteAll, acquired and released the same way as updateStatement.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      // SQL used by the insertion adapter
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key replaces the stored row
        // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so a new Event whose id is
        // still 0 lets an INTEGER PRIMARY KEY column take a fresh rowid. A non-zero id such as 7
        // is written as given and replaces any row already holding it. The 18 column names fix the
        // placeholder positions that bind uses.
        return "INSERT OR REPLACE INTO `Event`(`id`,`idOnServer`,`Event_Title_Hi`,`Event_Title_En`,`Event_FromDate`,`Event_ToDate`,`Event_Subject`,`Event_Subject_Hi`,`Location`,`Doc_Path`,`Number_of_Participants`,`Category_ID`,`OfficeID`,`Insert_By`,`Insert_IP`,`IMEI`,`uploaded`,`published`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // binds the entity's fields to the insert statement
      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Placeholder 1 is the id, which reaches nullif in the SQL above. Every position must
        // match the column list exactly, or values land in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // Each nullable String is bound as SQL NULL when absent, so bindString is never handed
        // null. The same pattern repeats for positions 2 to 10, 15 and 16.
        if (value.getIdOnServer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdOnServer());
        }
        if (value.getEvent_Title_Hi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEvent_Title_Hi());
        }
        if (value.getEvent_Title_En() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEvent_Title_En());
        }
        if (value.getEvent_FromDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvent_FromDate());
        }
        if (value.getEvent_ToDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEvent_ToDate());
        }
        if (value.getEvent_Subject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEvent_Subject());
        }
        if (value.getEvent_Subject_Hi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEvent_Subject_Hi());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocation());
        }
        if (value.getDoc_Path() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoc_Path());
        }
        // Participant count, category, office and inserting user are bound directly with no null
        // branch, so a zero is stored as 0 and not as NULL.
        stmt.bindLong(11, value.getNumber_of_Participants());
        stmt.bindLong(12, value.getCategory_ID());
        stmt.bindLong(13, value.getOfficeID());
        stmt.bindLong(14, value.getInsert_By());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInsert_IP());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIMEI());
        }
        final int _tmp;
        // Flags are stored as integers, true as 1 and false as 0, which is what the uploaded = 1
        // filter in deleteUploaded matches.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPublished() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
      }
    };
    this.updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the descriptive fields of every row whose idOnServer equals the last argument.
        // id, idOnServer, Insert_By, Insert_IP, IMEI, uploaded and published keep their stored
        // values.
        final String _query = "UPDATE Event SET Event_Title_Hi = ?,Event_Title_En = ?,Event_FromDate = ?, Event_ToDate = ?, Event_Subject = ?,Event_Subject_Hi = ?,Location = ?,Doc_Path = ?,Number_of_Participants = ?,Category_ID = ?,OfficeID = ? WHERE idOnServer = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Event";
        return _query;
      }
    };
  }

  @Override
  public void update(String eventTitleHi, String eventTitleEn, String eventFromDate,
      String eventToDate, String eventSubject, String eventSubjectHi, String location,
      String DocPath, int NumOfPartic, int CategoryID, long OfficeID, String IDOnServer) {
    // Taken before the transaction opens and released in finally, so the shared statement goes
    // back even if binding or executing throws.
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    __db.beginTransaction();
    try {
      // Indices 1 to 12 follow the placeholder order in the UPDATE text: eight strings, three
      // numbers, then the idOnServer key.
      int _argIndex = 1;
      if (eventTitleHi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventTitleHi);
      }
      _argIndex = 2;
      if (eventTitleEn == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventTitleEn);
      }
      _argIndex = 3;
      if (eventFromDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventFromDate);
      }
      _argIndex = 4;
      if (eventToDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventToDate);
      }
      _argIndex = 5;
      if (eventSubject == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventSubject);
      }
      _argIndex = 6;
      if (eventSubjectHi == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventSubjectHi);
      }
      _argIndex = 7;
      if (location == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, location);
      }
      _argIndex = 8;
      if (DocPath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, DocPath);
      }
      _argIndex = 9;
      _stmt.bindLong(_argIndex, NumOfPartic);
      _argIndex = 10;
      _stmt.bindLong(_argIndex, CategoryID);
      _argIndex = 11;
      _stmt.bindLong(_argIndex, OfficeID);
      _argIndex = 12;
      // A null key binds NULL, and idOnServer = NULL is never true in SQL, so the update then
      // changes no row.
      if (IDOnServer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IDOnServer);
      }
      // The affected-row count is discarded, so zero matches, for example an unknown idOnServer,
      // is not reported as an error.
      _stmt.executeUpdateDelete();
      // endTransaction commits only after this call; if anything above throws, endTransaction in
      // finally rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateStatement.release(_stmt);
    }
  }

  @Override
  public void insertAll(List<Event> events) {
    // One transaction covers the whole list, so if any insert throws, none of the list's rows are
    // kept; an empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every Event row, uploaded or not, unlike deleteUploaded.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes only the Event rows already uploaded. Rows not yet uploaded stay, whoever saved them,
   * so that they can still be sent.
   */
  @Override
  public void deleteUploaded() {
    // Compiled on each call instead of being taken from a shared statement. Rows whose uploaded
    // was stored as 1 by the insertion adapter match, and rows with any other value stay.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Event WHERE uploaded = 1");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Event event) {
    __db.beginTransaction();
    try {
      // Wraps a single Event in the same transaction as insertAll; a key clash replaces the stored
      // row, per the INSERT OR REPLACE text.
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Event> getByInsertBy(long inserted_By) {
    // Returns the rows saved by one user, highest idOnServer first. idOnServer is bound as text on
    // insert, so if the column keeps it as text the order follows string comparison, and '9' sorts
    // ahead of '10' in descending order.
    final String _sql = "SELECT * FROM Event where Insert_By=? ORDER BY idOnServer desc";
    // Pooled query object sized for one argument; it is released in finally so the pool can reuse
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,inserted_By);
    final Cursor _cursor = __db.query(_statement );
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfEventTitleHi = _cursor.getColumnIndexOrThrow("Event_Title_Hi");
      final int _cursorIndexOfEventTitleEn = _cursor.getColumnIndexOrThrow("Event_Title_En");
      final int _cursorIndexOfEventFromDate = _cursor.getColumnIndexOrThrow("Event_FromDate");
      final int _cursorIndexOfEventToDate = _cursor.getColumnIndexOrThrow("Event_ToDate");
      final int _cursorIndexOfEventSubject = _cursor.getColumnIndexOrThrow("Event_Subject");
      final int _cursorIndexOfEventSubjectHi = _cursor.getColumnIndexOrThrow("Event_Subject_Hi");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("Location");
      final int _cursorIndexOfDocPath = _cursor.getColumnIndexOrThrow("Doc_Path");
      final int _cursorIndexOfNumberOfParticipants = _cursor.getColumnIndexOrThrow("Number_of_Participants");
      final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("Category_ID");
      final int _cursorIndexOfOfficeID = _cursor.getColumnIndexOrThrow("OfficeID");
      final int _cursorIndexOfInsertBy = _cursor.getColumnIndexOrThrow("Insert_By");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
      // Presized to the row count; no match yields an empty list, never null.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        final int _tmpId;
        // Each column is copied into a local, in the same field order the insertion adapter writes
        // them, before the Event is built.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        final String _tmpEvent_Title_Hi;
        _tmpEvent_Title_Hi = _cursor.getString(_cursorIndexOfEventTitleHi);
        final String _tmpEvent_Title_En;
        _tmpEvent_Title_En = _cursor.getString(_cursorIndexOfEventTitleEn);
        final String _tmpEvent_FromDate;
        _tmpEvent_FromDate = _cursor.getString(_cursorIndexOfEventFromDate);
        final String _tmpEvent_ToDate;
        _tmpEvent_ToDate = _cursor.getString(_cursorIndexOfEventToDate);
        final String _tmpEvent_Subject;
        _tmpEvent_Subject = _cursor.getString(_cursorIndexOfEventSubject);
        final String _tmpEvent_Subject_Hi;
        _tmpEvent_Subject_Hi = _cursor.getString(_cursorIndexOfEventSubjectHi);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpDoc_Path;
        _tmpDoc_Path = _cursor.getString(_cursorIndexOfDocPath);
        final int _tmpNumber_of_Participants;
        _tmpNumber_of_Participants = _cursor.getInt(_cursorIndexOfNumberOfParticipants);
        final int _tmpCategory_ID;
        _tmpCategory_ID = _cursor.getInt(_cursorIndexOfCategoryID);
        final long _tmpOfficeID;
        _tmpOfficeID = _cursor.getLong(_cursorIndexOfOfficeID);
        final long _tmpInsert_By;
        _tmpInsert_By = _cursor.getLong(_cursorIndexOfInsertBy);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        // uploaded and published come back as integers, and any non-zero value reads as true, so
        // the 1 written by bind round-trips to true.
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        final boolean _tmpPublished;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _tmpPublished = _tmp_1 != 0;
        // Built with the no-argument constructor and filled through setters; any entity field left
        // out here keeps the constructor's default.
        _item = new Event();
        _item.setId(_tmpId);
        _item.setIdOnServer(_tmpIdOnServer);
        _item.setEvent_Title_Hi(_tmpEvent_Title_Hi);
        _item.setEvent_Title_En(_tmpEvent_Title_En);
        _item.setEvent_FromDate(_tmpEvent_FromDate);
        _item.setEvent_ToDate(_tmpEvent_ToDate);
        _item.setEvent_Subject(_tmpEvent_Subject);
        _item.setEvent_Subject_Hi(_tmpEvent_Subject_Hi);
        _item.setLocation(_tmpLocation);
        _item.setDoc_Path(_tmpDoc_Path);
        _item.setNumber_of_Participants(_tmpNumber_of_Participants);
        _item.setCategory_ID(_tmpCategory_ID);
        _item.setOfficeID(_tmpOfficeID);
        _item.setInsert_By(_tmpInsert_By);
        _item.setInsert_IP(_tmpInsert_IP);
        _item.setIMEI(_tmpIMEI);
        _item.setUploaded(_tmpUploaded);
        _item.setPublished(_tmpPublished);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping finishes or throws: the cursor is closed and the query object goes
      // back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
