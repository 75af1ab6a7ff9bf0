/*
 * Reads and writes CSCRequiredStatus rows in a Room database. Single and batch upserts share one
 * prepared insert adapter. Each read builds a RoomSQLiteQuery, binds one long argument, walks the
 * Cursor, and maps the rows onto entities or a single count. The RoomDatabase given to the
 * constructor is the only shared state: each write runs in its own transaction, and each read
 * closes its cursor and releases its query in a finally block, so calls need no particular order.
 * Counts filter by creator id, village id, the uploaded flag and the need flag.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

import java.util.ArrayList;
import java.util.List;

public final class CscRequiredStatusDaoImpl implements CSCRequiredStatusDao {
  /**
   * Database that owns the connection; the insert adapter and every query in this class run
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the INSERT OR REPLACE below once and binds each entity through bind().
   */
  private final EntityInsertionAdapter<CSCRequiredStatus> __insertAdapterOfCSCRequiredStatus;

  private final SharedSQLiteStatement __deleteAdapterOfCSCRequiredStatus;

  /**
   * The insert adapter is built once here and reused by both insert and insertAll.
   */
  public CscRequiredStatusDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCSCRequiredStatus = new EntityInsertionAdapter<CSCRequiredStatus>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing row on a unique or
        // primary-key constraint replaces it instead of failing. nullif(?, 0) turns a bound id of
        // 0 into NULL, so an entity whose id is 0 is written with a NULL id rather than 0.
        return "INSERT OR REPLACE INTO `CSCRequiredStatus`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Is_village_Need_CSC`,`No_Of_CSC`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CSCRequiredStatus entity) {
        // Placeholder numbers follow the column list above one to one; reordering either side
        // without the other shifts values into the wrong columns.
        statement.bindLong(1, entity.getGPId());
        statement.bindLong(2, entity.getVillageId());
        // Nullable string fields bind SQL NULL explicitly, because bindString rejects a null
        // value.
        if (entity.getGpName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getGpName());
        }
        if (entity.getVillageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVillageName());
        }
        if (entity.getIdOnServer() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIdOnServer());
        }
        statement.bindLong(6, entity.getId());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below treat any nonzero stored value as true.
        _tmp = entity.isIs_village_Need_CSC() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getNo_Of_CSC());
        if (entity.getInsert_IP() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getInsert_IP());
        }
        statement.bindLong(10, entity.getCRUD_By());
        if (entity.getSwachagrahiId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSwachagrahiId());
        }
        if (entity.getIMEI() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getIMEI());
        }
        final int _tmp_1;
        _tmp_1 = entity.isUploaded() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        statement.bindLong(14, entity.getInsertDate());
      }
    };
    this.__deleteAdapterOfCSCRequiredStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CSCRequiredStatus where VillageId=? and isUploaded=0";
      }
    };
  }

  @Override
  public void insertAll(final List<CSCRequiredStatus> requiredStatus) {
    // The whole list is written in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and the whole batch is rolled back. An empty list commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertAdapterOfCSCRequiredStatus.insert(requiredStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CSCRequiredStatus requiredStatus) {
    // Same transaction pattern as insertAll, but for one entity.
    __db.beginTransaction();
    try {
      __insertAdapterOfCSCRequiredStatus.insert(requiredStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CSCRequiredStatus> getByCrudBy(final long crudBy) {
    // Returns every row whose CRUD_By equals the argument, in whatever order SQLite yields them.
    // The result is an empty list, not null, when nothing matches.
    final String _sql = "SELECT * FROM CSCRequiredStatus where CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsVillageNeedCSC = _cursor.getColumnIndexOrThrow("Is_village_Need_CSC");
      final int _cursorIndexOfNoOfCSC = _cursor.getColumnIndexOrThrow("No_Of_CSC");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      // Sized from the row count so the list does not grow while it fills.
      final List<CSCRequiredStatus> _result = new ArrayList<CSCRequiredStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpCRUD_By;
        // CRUD_By is read first because the entity constructor takes it; every other field is set
        // afterwards through setters.
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        final CSCRequiredStatus _item = new CSCRequiredStatus(_tmpCRUD_By);
        final int _tmpGPId;
        _tmpGPId = _cursor.getInt(_cursorIndexOfGPId);
        _item.setGPId(_tmpGPId);
        final int _tmpVillageId;
        _tmpVillageId = _cursor.getInt(_cursorIndexOfVillageId);
        _item.setVillageId(_tmpVillageId);
        final String _tmpGpName;
        _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
        _item.setGpName(_tmpGpName);
        final String _tmpVillageName;
        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
        _item.setVillageName(_tmpVillageName);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIs_village_Need_CSC;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVillageNeedCSC);
        // Any nonzero stored value maps to true, for example 1 to true and 0 to false.
        _tmpIs_village_Need_CSC = _tmp != 0;
        _item.setIs_village_Need_CSC(_tmpIs_village_Need_CSC);
        final int _tmpNo_Of_CSC;
        _tmpNo_Of_CSC = _cursor.getInt(_cursorIndexOfNoOfCSC);
        _item.setNo_Of_CSC(_tmpNo_Of_CSC);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpSwachagrahiId;
        _tmpSwachagrahiId = _cursor.getString(_cursorIndexOfSwachagrahiId);
        _item.setSwachagrahiId(_tmpSwachagrahiId);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_1 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's shared pool even if mapping throws;
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUploadedByCrudBy(final long crudBy) {
    // Counts this creator's rows with isUploaded=1. Because bind() stores the flag as 1 or 0, this
    // is the number of rows marked uploaded.
    final String _sql = "SELECT Count(*) FROM CSCRequiredStatus where isUploaded=1 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the 0 fallback only covers an empty
      // cursor. For example, a crudBy with no rows still yields one cursor row holding 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countPendingByCrudBy(final long crudBy) {
    // Counts this creator's rows still at isUploaded=0. For rows written by bind(), this count
    // plus countUploadedByCrudBy equals all of that creator's rows.
    final String _sql = "SELECT Count(*) FROM CSCRequiredStatus where isUploaded=0 and CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByVillageId(final int villageId) {
    // Counts every row for the village, whatever its upload or need flags.
    final String _sql = "SELECT Count(*) FROM CSCRequiredStatus where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CSCRequiredStatus> get(final int villageId) {
    // Uses the same row mapping as getByCrudBy, filtered by village instead of creator; the result
    // is empty, not null, when nothing matches.
    final String _sql = "SELECT * FROM CSCRequiredStatus where VillageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsVillageNeedCSC = _cursor.getColumnIndexOrThrow("Is_village_Need_CSC");
      final int _cursorIndexOfNoOfCSC = _cursor.getColumnIndexOrThrow("No_Of_CSC");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<CSCRequiredStatus> _result = new ArrayList<CSCRequiredStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        final CSCRequiredStatus _item = new CSCRequiredStatus(_tmpCRUD_By);
        final int _tmpGPId;
        _tmpGPId = _cursor.getInt(_cursorIndexOfGPId);
        _item.setGPId(_tmpGPId);
        final int _tmpVillageId;
        _tmpVillageId = _cursor.getInt(_cursorIndexOfVillageId);
        _item.setVillageId(_tmpVillageId);
        final String _tmpGpName;
        _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
        _item.setGpName(_tmpGpName);
        final String _tmpVillageName;
        _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
        _item.setVillageName(_tmpVillageName);
        final String _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIs_village_Need_CSC;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVillageNeedCSC);
        _tmpIs_village_Need_CSC = _tmp != 0;
        _item.setIs_village_Need_CSC(_tmpIs_village_Need_CSC);
        final int _tmpNo_Of_CSC;
        _tmpNo_Of_CSC = _cursor.getInt(_cursorIndexOfNoOfCSC);
        _item.setNo_Of_CSC(_tmpNo_Of_CSC);
        final String _tmpInsert_IP;
        _tmpInsert_IP = _cursor.getString(_cursorIndexOfInsertIP);
        _item.setInsert_IP(_tmpInsert_IP);
        final String _tmpSwachagrahiId;
        _tmpSwachagrahiId = _cursor.getString(_cursorIndexOfSwachagrahiId);
        _item.setSwachagrahiId(_tmpSwachagrahiId);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_1 != 0;
        _item.setUploaded(_tmpIsUploaded);
        final long _tmpInsertDate;
        _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
        _item.setInsertDate(_tmpInsertDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countCompletedByVillageId(final int villageId) {
    // Counts only this village's rows whose Is_village_Need_CSC flag is 1, meaning rows that
    // bind() stored as true.
    final String _sql = "SELECT Count(*) FROM CSCRequiredStatus where VillageId=? and Is_village_Need_CSC=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
