/*
 * Persists VillageActionPlan records in the VillageActionPlan table and reads them back by village
 * and plan type. Each write binds seventeen entity fields into an INSERT OR REPLACE inside a
 * transaction, including coordinates as doubles and two flags as 1 or 0. Reads bind their filters
 * into pooled Room queries and rebuild each entity, starting from its CRUD_By value. The two count
 * methods split one user's plans of a given type by upload flag.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VillageActionPlanDaoImpl implements VillageActionPlanDao {
  /**
   * Database handle shared by the insertion adapter, the transactions and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert, binding one entity per execution of the statement from createQuery.
   */
  private final EntityInsertionAdapter<VillageActionPlan> __insertionAdapterOfVillageActionPlan;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VillageActionPlanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVillageActionPlan = new EntityInsertionAdapter<VillageActionPlan>(__db) {
      @Override
      public String createQuery() {
        // No placeholder is wrapped in nullif, so each value is stored exactly as bound. OR
        // REPLACE overwrites any existing row that violates a uniqueness constraint instead of
        // failing.
        return "INSERT OR REPLACE INTO `VillageActionPlan`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`Action_Plan_Type`,`Approval_Date`,`pdfPath`,`Is_Village_Action_plan_Been_Prepared`,`lat`,`lon`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VillageActionPlan value) {
        stmt.bindLong(1, value.getGPId());
        stmt.bindLong(2, value.getVillageId());
        if (value.getGpName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGpName());
        }
        if (value.getVillageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVillageName());
        }
        if (value.getIdOnServer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdOnServer());
        }
        stmt.bindLong(6, value.getAction_Plan_Type());
        // Approval_Date is stored as the text the entity returns, or NULL when absent. No date
        // parsing happens here.
        if (value.getApproval_Date() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApproval_Date());
        }
        if (value.getPdfPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPdfPath());
        }
        final int _tmp;
        // The flag is stored as 1 or 0 because SQLite has no boolean type. The reader maps any
        // non-zero value back to true.
        _tmp = value.isIs_Village_Action_plan_Been_Prepared() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Coordinates are bound with bindDouble and read back with getDouble.
        stmt.bindDouble(10, value.getLat());
        stmt.bindDouble(11, value.getLon());
        if (value.getInsert_IP() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInsert_IP());
        }
        stmt.bindLong(13, value.getCRUD_By());
        if (value.getSwachagrahiId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSwachagrahiId());
        }
        if (value.getIMEI() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIMEI());
        }
        final int _tmp_1;
        // Only 1 or 0 is ever written here, which is exactly what the isUploaded=0 and
        // isUploaded=1 counts below select on.
        _tmp_1 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getInsertDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VillageActionPlan where VillageId=? and isUploaded=0";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<VillageActionPlan> VillageActionPlans) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageActionPlan.insert(VillageActionPlans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VillageActionPlan VillageActionPlan) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVillageActionPlan.insert(VillageActionPlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VillageActionPlan> getByVillageAndType(int villageId, int actionPlanType) {
    final String _sql = "SELECT * FROM VillageActionPlan where VillageId=? and Action_Plan_Type=?";
    // The pool entry is sized for two arguments, which are bound in the order their placeholders
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, villageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, actionPlanType);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once per query. A missing column throws before any row
      // is read.
      final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
      final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
      final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
      final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
      final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
      final int _cursorIndexOfActionPlanType = _cursor.getColumnIndexOrThrow("Action_Plan_Type");
      final int _cursorIndexOfApprovalDate = _cursor.getColumnIndexOrThrow("Approval_Date");
      final int _cursorIndexOfPdfPath = _cursor.getColumnIndexOrThrow("pdfPath");
      final int _cursorIndexOfIsVillageActionPlanBeenPrepared = _cursor.getColumnIndexOrThrow("Is_Village_Action_plan_Been_Prepared");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
      final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
      final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
      final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
      final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
      final List<VillageActionPlan> _result = new ArrayList<VillageActionPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VillageActionPlan _item;
        final long _tmpCRUD_By;
        // CRUD_By is read before the entity exists because the constructor requires it.
        _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
        _item = new VillageActionPlan(_tmpCRUD_By);
        _item.setGPId(_cursor.getInt(_cursorIndexOfGPId));
        _item.setVillageId(_cursor.getInt(_cursorIndexOfVillageId));
        _item.setGpName(_cursor.getString(_cursorIndexOfGpName));
        _item.setVillageName(_cursor.getString(_cursorIndexOfVillageName));
        _item.setIdOnServer(_cursor.getString(_cursorIndexOfIdOnServer));
        _item.setAction_Plan_Type(_cursor.getInt(_cursorIndexOfActionPlanType));
        _item.setApproval_Date(_cursor.getString(_cursorIndexOfApprovalDate));
        _item.setPdfPath(_cursor.getString(_cursorIndexOfPdfPath));
        final boolean _tmpIs_Village_Action_plan_Been_Prepared;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVillageActionPlanBeenPrepared);
        // Any non-zero stored flag reads as true.
        _tmpIs_Village_Action_plan_Been_Prepared = _tmp != 0;
        _item.setIs_Village_Action_plan_Been_Prepared(_tmpIs_Village_Action_plan_Been_Prepared);
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _item.setInsert_IP(_cursor.getString(_cursorIndexOfInsertIP));
        _item.setSwachagrahiId(_cursor.getString(_cursorIndexOfSwachagrahiId));
        _item.setIMEI(_cursor.getString(_cursorIndexOfIMEI));
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_1 != 0;
        _item.setUploaded(_tmpIsUploaded);
        _item.setInsertDate(_cursor.getLong(_cursorIndexOfInsertDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes first, then the query returns to Room's pool. Both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countPendingByCrudAndType(long userId, int type) {
    final String _sql = "SELECT Count(*) FROM VillageActionPlan where isUploaded=0 and CRUD_By=? and Action_Plan_Type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // A COUNT(*) query returns one row even when nothing matches, so the result is that row's 0
      // in that case. The else branch covers only an empty cursor.
      if(_cursor.moveToFirst()) {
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
  public int countUploadedByCrudAndType(long userId, int type) {
    final String _sql = "SELECT Count(*) FROM VillageActionPlan where isUploaded=1 and CRUD_By=? and Action_Plan_Type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
