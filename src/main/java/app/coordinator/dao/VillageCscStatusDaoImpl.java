/*
 * Saves VillageCscStatus records into a Room database: district, lb, gp and village ids, CSC name
 * and location, a status id, the CRUD_By value, an uploaded flag and an insert date. It reads them
 * back per CRUD_By value. Inserts go through a replacing adapter and deleteUploadedByCrudBy
 * through a shared statement, each inside a transaction that commits only when the statement
 * completes. getByCrudBy copies all thirteen columns into new objects. deleteUploadedByCrudBy
 * removes only that CRUD_By's rows already marked uploaded, so its pending rows stay available to
 * getByCrudBy.
 */
package app.coordinator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import java.util.ArrayList;
import java.util.List;

public final class VillageCscStatusDaoImpl implements VillageCscStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVillageCscStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUploadedByCrudBy;

  public VillageCscStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageCscStatus = new EntityInsertionAdapter<VillageCscStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so a record not yet saved does not
        // write 0 as its id; a nonzero id is kept, and a clash on a key replaces the old row.
        return "INSERT OR REPLACE INTO `VillageCscStatus`(`id`,`idOnServer`,`districtId`,`lbId`,`gpId`,`villageId`,`cscName`,`cscLocation`,`cscStatusId`,`CRUD_By`,`IMEI`,`uploaded`,`insertDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VillageCscStatus value) {
        // idOnServer here is numeric and always bound, never NULL; only cscName, cscLocation and
        // IMEI can be stored as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdOnServer());
        stmt.bindLong(3, value.getDistrictId());
        stmt.bindLong(4, value.getLbId());
        stmt.bindLong(5, value.getGpId());
        stmt.bindLong(6, value.getVillageId());
        if (value.getCscName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCscName());
        }
        if (value.getCscLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCscLocation());
        }
        stmt.bindLong(9, value.getCscStatusId());
        stmt.bindLong(10, value.getCRUD_By());
        if (value.getIMEI() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIMEI());
        }
        final int _tmp;
        // uploaded is stored as 1 or 0, and deleteUploadedByCrudBy matches uploaded=1 only.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getInsertDate());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VillageCscStatus";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUploadedByCrudBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: rows with other CRUD_By values, and this CRUD_By's rows with
        // uploaded=0, are kept.
        final String _query = "DELETE FROM VillageCscStatus where CRUD_By=? and uploaded=1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<VillageCscStatus> villageCscStatuses) {
    // The list is inserted in one transaction; if any row fails, endTransaction rolls back every
    // row this call wrote.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageCscStatus.insert(villageCscStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(VillageCscStatus status) {
    __db.beginTransaction();
    try {
      // The id SQLite assigns for an id of 0 is not copied back into status, so the object keeps 0
      // after saving.
      __insertionAdapterOfVillageCscStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public List<VillageCscStatus> getByCrudBy(long crudBy) {
    // Returns uploaded and pending rows alike for this CRUD_By; no match gives an empty list.
    final String _sql = "SELECT * FROM VillageCscStatus where CRUD_By=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, crudBy);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("districtId");
      final int _cursorIndexOfLbId = _cursor.getColumnIndexOrThrow("lbId");
      final int _cursorIndexOfGpId = _cursor.getColumnIndexOrThrow("gpId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("villageId");
      final int _cursorIndexOfCscName = _cursor.getColumnIndexOrThrow("cscName");
      final int _cursorIndexOfCscLocation = _cursor.getColumnIndexOrThrow("cscLocation");
      final int _cursorIndexOfCscStatusId = _cursor.getColumnIndexOrThrow("cscStatusId");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<VillageCscStatus> _result = new ArrayList<VillageCscStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VillageCscStatus _item;
        _item = new VillageCscStatus();
        final long _tmpId;
        // id, idOnServer, CRUD_By and insertDate are read as long; the district, lb, gp, village
        // and status ids as int.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpIdOnServer;
        _tmpIdOnServer = _cursor.getLong(_cursorIndexOfIdOnServer);
        _item.setIdOnServer(_tmpIdOnServer);
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final int _tmpLbId;
        _tmpLbId = _cursor.getInt(_cursorIndexOfLbId);
        _item.setLbId(_tmpLbId);
        final int _tmpGpId;
        _tmpGpId = _cursor.getInt(_cursorIndexOfGpId);
        _item.setGpId(_tmpGpId);
        final int _tmpVillageId;
        _tmpVillageId = _cursor.getInt(_cursorIndexOfVillageId);
        _item.setVillageId(_tmpVillageId);
        final String _tmpCscName;
        _tmpCscName = _cursor.getString(_cursorIndexOfCscName);
        _item.setCscName(_tmpCscName);
        final String _tmpCscLocation;
        _tmpCscLocation = _cursor.getString(_cursorIndexOfCscLocation);
        _item.setCscLocation(_tmpCscLocation);
        final int _tmpCscStatusId;
        _tmpCscStatusId = _cursor.getInt(_cursorIndexOfCscStatusId);
        _item.setCscStatusId(_tmpCscStatusId);
        final long _tmpCRUD_By;
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item.setCRUD_By(_tmpCRUD_By);
        final String _tmpIMEI;
        _tmpIMEI = _cursor.getString(_cursorIndexOfIMEI);
        _item.setIMEI(_tmpIMEI);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any nonzero stored value reads as true, matching the 1 written for uploaded records.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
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
  public void deleteUploadedByCrudBy(long crudBy) {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadedByCrudBy.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // For example, crudBy 42 deletes the rows with CRUD_By 42 and uploaded 1 and leaves the rows
      // of 42 that have uploaded 0.
      _stmt.bindLong(_argIndex, crudBy);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploadedByCrudBy.release(_stmt);
    }
  }
}
