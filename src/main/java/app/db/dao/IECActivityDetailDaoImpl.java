/*
 * Saves and reads IECActivityDetail records in one SQLite table through a Room database. One
 * prepared INSERT OR REPLACE statement writes all 53 columns of an entity, and each query method
 * rebuilds entities column by column from a cursor. insert and insertAll each run the shared
 * insertion adapter inside their own transaction. Reads bind their filter values into a pooled
 * RoomSQLiteQuery, copy the cursor rows into a list, and close the cursor and release the query in
 * a finally block. Booleans are written as 1 or 0 and read back by comparing with zero, and the
 * two count methods split rows by the isUploaded flag.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Implements the DAO against the RoomDatabase passed to the constructor and keeps no state beyond
 * that database and the statements built for it. Each public method runs synchronously on the
 * calling thread and either returns a fully built result or lets the database exception escape
 * after cleanup.
 */
public final class IECActivityDetailDaoImpl implements IecActivityDetailDao {
    /**
     * Database that every query, insert and transaction in this class runs against. The insertion
     * adapter and shared statement are bound to the same instance, so the transactions opened in
     * insert and insertAll cover the writes the adapter makes.
     */
    private final RoomDatabase __db;

    /**
     * Owns the INSERT OR REPLACE text and the binder that maps one IECActivityDetail onto its 53
     * placeholders. insert and insertAll both call it only between beginTransaction and
     * endTransaction.
     */
    private final EntityInsertionAdapter<IECActivityDetail> __insertionAdapterOfIECActivityDetail;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Only builds the insertion adapter and shared statement objects. No SQL runs here, so
     * constructing the DAO does not touch the table or check its schema.
     */
    public IECActivityDetailDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter pairs createQuery with bind. Keep the column list in the SQL and
        // the slot numbers in bind in the same order, because a shift of one slot would write each
        // value into its neighbouring column without any error.
        this.__insertionAdapterOfIECActivityDetail = new EntityInsertionAdapter<IECActivityDetail>(__db) {
            @Override
            public String createQuery() {
                // Lists 53 columns against 53 placeholders, and slot N in bind fills the Nth
                // column named here. OR REPLACE makes SQLite delete any existing row that
                // conflicts on a constraint and insert the new one, so saving an entity again
                // overwrites it instead of failing. The sixth slot (id) is wrapped in nullif(?,
                // 0): an id of 0 reaches the table as NULL, and any other id such as 17 is stored
                // as 17.
                return "INSERT OR REPLACE INTO `IECActivityDetail`(`GPId`,`VillageId`,`gpName`,`villageName`,`idOnServer`,`id`,`Category_ID`,`Level_ID`,`Activity_ID`,`Sub_Activity_ID`,`Activity_DateTime`,`Target_Audiance_TypeID`,`Target_Audience_Count`,`Activity_Place_Type_ID`,`Activity_Place_HOD_Name`,`Activity_Place_HOD_Gender_ID`,`Activity_Place_HOD_MobileNo`,`Used_IEC_Material_Type_ID`,`Built_Infrastructure_Type_Id`,`Built_Infrastructure_Completion_Year`,`Built_Infrastructure_Completion_Month`,`Nigrani_Samiti_Members_count`,`Meeting_Group_Type_Id`,`Nigrani_Samiti_Member_1_Name`,`Nigrani_Samiti_Member_1_Gender_ID`,`Nigrani_Samiti_Member_1_MobileNo`,`Nigrani_Samiti_Member_2_Name`,`Nigrani_Samiti_Member_2_Gender_ID`,`Nigrani_Samiti_Member_2_MobileNo`,`photo1`,`photo2`,`photo3`,`odfCertificatePath`,`GramSabha_Date`,`IPC_session_organized_With_Whom`,`isOpenDefecationFound`,`isDryPlasticFound`,`isDirtyWaterFound`,`OpenDefecation_Responsible`,`DryPlastic_Responsible`,`DirtyWater_Responsible`,`lat`,`lon`,`Insert_IP`,`CRUD_By`,`swachagrahiId`,`IMEI`,`isUploaded`,`insertDate`,`Activity_Place`,`NoTreesPlanted`,`SingleUsePlasticCollected`,`No_Of_Estimated_participants_ceremony`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once for each entity the adapter inserts. Primitive getters are bound
            // directly with bindLong or bindDouble. Each object getter is checked first so that
            // null becomes SQL NULL instead of being passed to bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt, IECActivityDetail value) {
                // GPId and VillageId come from primitive getters, so they are never NULL in the
                // row. VillageId is also the column the delete statement and
                // findByVillageAndLevels filter on.
                stmt.bindLong(1, value.getGPId());
                stmt.bindLong(2, value.getVillageId());
                // The null check followed by bindNull or bindString repeats for every text column
                // below. Because getString returns null for a NULL column, a null field written
                // here comes back as null when read.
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
                // The raw id goes into slot 6, and the SQL's nullif turns 0 into NULL. A freshly
                // created entity with id 0 therefore does not store the literal key 0, while an
                // entity that already has an id keeps it and replaces the matching row.
                stmt.bindLong(6, value.getId());
                // Category_ID is the second filter column in findByCrudByAndVillage, the count
                // methods and findByVillageAndLevels, so the value bound here decides which of
                // those lookups return this row.
                stmt.bindLong(7, value.getCategory_ID());
                // Level_ID is matched only by findByVillageAndLevels, as its third argument.
                stmt.bindLong(8, value.getLevel_ID());
                stmt.bindLong(9, value.getActivity_ID());
                stmt.bindLong(10, value.getSub_Activity_ID());
                // Activity_DateTime is stored as text exactly as the entity holds it. No date
                // parsing or formatting happens in either direction, so any format the caller uses
                // is kept unchanged.
                if (value.getActivity_DateTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getActivity_DateTime());
                }
                stmt.bindLong(12, value.getTarget_Audiance_TypeID());
                stmt.bindLong(13, value.getTarget_Audience_Count());
                stmt.bindLong(14, value.getActivity_Place_Type_ID());
                if (value.getActivity_Place_HOD_Name() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getActivity_Place_HOD_Name());
                }
                stmt.bindLong(16, value.getActivity_Place_HOD_Gender_ID());
                if (value.getActivity_Place_HOD_MobileNo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getActivity_Place_HOD_MobileNo());
                }
                stmt.bindLong(18, value.getUsed_IEC_Material_Type_ID());
                stmt.bindLong(19, value.getBuilt_Infrastructure_Type_Id());
                // Completion year and month are bound as plain integers. Nothing here checks their
                // range, so a month of 13 or a year of 0 is stored as given.
                stmt.bindLong(20, value.getBuilt_Infrastructure_Completion_Year());
                stmt.bindLong(21, value.getBuilt_Infrastructure_Completion_Month());
                stmt.bindLong(22, value.getNigrani_Samiti_Members_count());
                stmt.bindLong(23, value.getMeeting_Group_Type_Id());
                if (value.getNigrani_Samiti_Member_1_Name() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getNigrani_Samiti_Member_1_Name());
                }
                stmt.bindLong(25, value.getNigrani_Samiti_Member_1_Gender_ID());
                if (value.getNigrani_Samiti_Member_1_MobileNo() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getNigrani_Samiti_Member_1_MobileNo());
                }
                if (value.getNigrani_Samiti_Member_2_Name() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getNigrani_Samiti_Member_2_Name());
                }
                stmt.bindLong(28, value.getNigrani_Samiti_Member_2_Gender_ID());
                if (value.getNigrani_Samiti_Member_2_MobileNo() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getNigrani_Samiti_Member_2_MobileNo());
                }
                // photo1 to photo3 and odfCertificatePath are stored as plain strings. The DAO
                // writes and reads the string only and never opens or checks a file.
                if (value.getPhoto1() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getPhoto1());
                }
                if (value.getPhoto2() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getPhoto2());
                }
                if (value.getPhoto3() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getPhoto3());
                }
                if (value.getOdfCertificatePath() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getOdfCertificatePath());
                }
                // GramSabha_Date is another free-text date column, stored unchanged and read back
                // with getString.
                if (value.getGramSabha_Date() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getGramSabha_Date());
                }
                stmt.bindLong(35, value.getIPC_session_organized_With_Whom());
                // Booleans have no SQLite type, so true is written as 1 and false as 0. The
                // readers turn them back with != 0, which means any nonzero value in the column
                // would also read as true.
                final int _tmp;
                _tmp = value.isOpenDefecationFound() ? 1 : 0;
                stmt.bindLong(36, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isDryPlasticFound() ? 1 : 0;
                stmt.bindLong(37, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isDirtyWaterFound() ? 1 : 0;
                stmt.bindLong(38, _tmp_2);
                // The three _Responsible columns are ints bound with bindLong. The boolean flags
                // above and these values are stored independently, and no rule links them.
                stmt.bindLong(39, value.getOpenDefecation_Responsible());
                stmt.bindLong(40, value.getDryPlastic_Responsible());
                stmt.bindLong(41, value.getDirtyWater_Responsible());
                // lat and lon are bound with bindDouble and read with getDouble, so the
                // coordinates keep their double value in the row.
                stmt.bindDouble(42, value.getLat());
                stmt.bindDouble(43, value.getLon());
                if (value.getInsert_IP() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getInsert_IP());
                }
                // CRUD_By is a primitive and never NULL. The readers pass it to the
                // IECActivityDetail constructor rather than to a setter, and
                // findByCrudByAndVillage and both count methods filter on it.
                stmt.bindLong(45, value.getCRUD_By());
                if (value.getSwachagrahiId() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getSwachagrahiId());
                }
                if (value.getIMEI() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getIMEI());
                }
                // isUploaded is written only as 1 or 0. Every row inserted through this adapter
                // therefore matches exactly one of the count queries, which test isUploaded=1 and
                // isUploaded=0.
                final int _tmp_3;
                _tmp_3 = value.isUploaded() ? 1 : 0;
                stmt.bindLong(48, _tmp_3);
                // insertDate is a long bound with bindLong and read back with getLong, so the full
                // 64-bit value survives the round trip.
                stmt.bindLong(49, value.getInsertDate());
                if (value.getActivity_Place() == null) {
                    stmt.bindNull(50);
                } else {
                    stmt.bindString(50, value.getActivity_Place());
                }
                // NoTreesPlanted, SingleUsePlasticCollected and
                // No_Of_Estimated_participants_ceremony are bound as strings and read with
                // getString. Their values are never converted to numbers here, so a caller that
                // needs arithmetic must parse them itself.
                if (value.getNoTreesPlanted() == null) {
                    stmt.bindNull(51);
                } else {
                    stmt.bindString(51, value.getNoTreesPlanted());
                }
                if (value.getSingleUsePlasticCollected() == null) {
                    stmt.bindNull(52);
                } else {
                    stmt.bindString(52, value.getSingleUsePlasticCollected());
                }
                if (value.getNo_Of_Estimated_participants_ceremony() == null) {
                    stmt.bindNull(53);
                } else {
                    stmt.bindString(53, value.getNo_Of_Estimated_participants_ceremony());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM IECActivityDetail where VillageId=? and isUploaded=0";
                return _query;
            }
        };
    }

    /**
     * Returns every row whose CRUD_By equals uploadBy and whose Category_ID equals
     * villageCurrentId. The parameter name does not change which column is compared. No row is
     * filtered on isUploaded or VillageId, so both uploaded and pending rows come back. An empty
     * table or no match gives an empty list, never null.
     */
    @Override
    public List<IECActivityDetail> findByCrudByAndVillage(final long uploadBy,
            final int villageCurrentId) {
        // SELECT * returns the columns in table order. The code below therefore looks each column
        // up by name instead of relying on position, which keeps the mapping correct if the column
        // order changes.
        final String _sql = "SELECT * FROM IECActivityDetail where CRUD_By=? and Category_ID=?";
        // Takes a query from Room's pool with two argument slots. The finally block must call
        // release so the object returns to the pool. Slot numbers start at 1, matching the ? marks
        // from left to right.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uploadBy);
        _argIndex = 2;
        // The int villageCurrentId is widened to long for bindLong, so every int value is bound
        // exactly. For example, 42 binds as 42 and is compared with Category_ID.
        _statement.bindLong(_argIndex, villageCurrentId);
        // The query runs synchronously and returns a cursor over the matching rows. Everything
        // after this point is inside try, so the cursor is closed even if a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are resolved once before the loop rather than for every row.
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the result, so a renamed column fails here before any entity is built.
            final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
            final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
            final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
            final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
            final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("Category_ID");
            final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("Level_ID");
            final int _cursorIndexOfActivityID = _cursor.getColumnIndexOrThrow("Activity_ID");
            final int _cursorIndexOfSubActivityID = _cursor.getColumnIndexOrThrow("Sub_Activity_ID");
            final int _cursorIndexOfActivityDateTime = _cursor.getColumnIndexOrThrow("Activity_DateTime");
            final int _cursorIndexOfTargetAudianceTypeID = _cursor.getColumnIndexOrThrow("Target_Audiance_TypeID");
            final int _cursorIndexOfTargetAudienceCount = _cursor.getColumnIndexOrThrow("Target_Audience_Count");
            final int _cursorIndexOfActivityPlaceTypeID = _cursor.getColumnIndexOrThrow("Activity_Place_Type_ID");
            final int _cursorIndexOfActivityPlaceHODName = _cursor.getColumnIndexOrThrow("Activity_Place_HOD_Name");
            final int _cursorIndexOfActivityPlaceHODGenderID = _cursor.getColumnIndexOrThrow("Activity_Place_HOD_Gender_ID");
            final int _cursorIndexOfActivityPlaceHODMobileNo = _cursor.getColumnIndexOrThrow("Activity_Place_HOD_MobileNo");
            final int _cursorIndexOfUsedIECMaterialTypeID = _cursor.getColumnIndexOrThrow("Used_IEC_Material_Type_ID");
            final int _cursorIndexOfBuiltInfrastructureTypeId = _cursor.getColumnIndexOrThrow("Built_Infrastructure_Type_Id");
            final int _cursorIndexOfBuiltInfrastructureCompletionYear = _cursor.getColumnIndexOrThrow("Built_Infrastructure_Completion_Year");
            final int _cursorIndexOfBuiltInfrastructureCompletionMonth = _cursor.getColumnIndexOrThrow("Built_Infrastructure_Completion_Month");
            final int _cursorIndexOfNigraniSamitiMembersCount = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Members_count");
            final int _cursorIndexOfMeetingGroupTypeId = _cursor.getColumnIndexOrThrow("Meeting_Group_Type_Id");
            final int _cursorIndexOfNigraniSamitiMember1Name = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_1_Name");
            final int _cursorIndexOfNigraniSamitiMember1GenderID = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_1_Gender_ID");
            final int _cursorIndexOfNigraniSamitiMember1MobileNo = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_1_MobileNo");
            final int _cursorIndexOfNigraniSamitiMember2Name = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_2_Name");
            final int _cursorIndexOfNigraniSamitiMember2GenderID = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_2_Gender_ID");
            final int _cursorIndexOfNigraniSamitiMember2MobileNo = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_2_MobileNo");
            final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
            final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
            final int _cursorIndexOfPhoto3 = _cursor.getColumnIndexOrThrow("photo3");
            final int _cursorIndexOfOdfCertificatePath = _cursor.getColumnIndexOrThrow("odfCertificatePath");
            final int _cursorIndexOfGramSabhaDate = _cursor.getColumnIndexOrThrow("GramSabha_Date");
            final int _cursorIndexOfIPCSessionOrganizedWithWhom = _cursor.getColumnIndexOrThrow("IPC_session_organized_With_Whom");
            final int _cursorIndexOfIsOpenDefecationFound = _cursor.getColumnIndexOrThrow("isOpenDefecationFound");
            final int _cursorIndexOfIsDryPlasticFound = _cursor.getColumnIndexOrThrow("isDryPlasticFound");
            final int _cursorIndexOfIsDirtyWaterFound = _cursor.getColumnIndexOrThrow("isDirtyWaterFound");
            final int _cursorIndexOfOpenDefecationResponsible = _cursor.getColumnIndexOrThrow("OpenDefecation_Responsible");
            final int _cursorIndexOfDryPlasticResponsible = _cursor.getColumnIndexOrThrow("DryPlastic_Responsible");
            final int _cursorIndexOfDirtyWaterResponsible = _cursor.getColumnIndexOrThrow("DirtyWater_Responsible");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
            final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
            final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
            final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
            final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
            final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
            final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
            final int _cursorIndexOfActivityPlace = _cursor.getColumnIndexOrThrow("Activity_Place");
            final int _cursorIndexOfNoTreesPlanted = _cursor.getColumnIndexOrThrow("NoTreesPlanted");
            final int _cursorIndexOfSingleUsePlasticCollected = _cursor.getColumnIndexOrThrow("SingleUsePlasticCollected");
            final int _cursorIndexOfNoOfEstimatedParticipantsCeremony = _cursor.getColumnIndexOrThrow("No_Of_Estimated_participants_ceremony");
            // The list is sized to the cursor's row count to avoid regrowth. A count of 0 gives an
            // empty list that is still returned.
            final List<IECActivityDetail> _result = new ArrayList<IECActivityDetail>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call moves to row one. It
            // returns false once the rows run out, which ends the loop, and an empty cursor skips
            // the body entirely.
            while(_cursor.moveToNext()) {
                final long _tmpCRUD_By;
                // CRUD_By is read first because IECActivityDetail is constructed with it. Every
                // other column is then applied through setters on that instance.
                _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
                final IECActivityDetail _item = new IECActivityDetail(_tmpCRUD_By);
                final int _tmpGPId;
                // int columns are read with getInt and long columns with getLong, matching how
                // bind wrote them. Each value is copied straight into the matching setter without
                // change.
                _tmpGPId = _cursor.getInt(_cursorIndexOfGPId);
                _item.setGPId(_tmpGPId);
                final int _tmpVillageId;
                _tmpVillageId = _cursor.getInt(_cursorIndexOfVillageId);
                _item.setVillageId(_tmpVillageId);
                final String _tmpGpName;
                // getString returns null for a NULL column, so text fields that were written with
                // bindNull come back as null here and not as an empty string.
                _tmpGpName = _cursor.getString(_cursorIndexOfGpName);
                _item.setGpName(_tmpGpName);
                final String _tmpVillageName;
                _tmpVillageName = _cursor.getString(_cursorIndexOfVillageName);
                _item.setVillageName(_tmpVillageName);
                final String _tmpIdOnServer;
                _tmpIdOnServer = _cursor.getString(_cursorIndexOfIdOnServer);
                _item.setIdOnServer(_tmpIdOnServer);
                final int _tmpId;
                // The id read back is whatever the row holds. For a row inserted with id 0, nullif
                // stored NULL, so the value depends on how the table fills that column and not on
                // the 0 the entity carried.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpCategory_ID;
                _tmpCategory_ID = _cursor.getInt(_cursorIndexOfCategoryID);
                _item.setCategory_ID(_tmpCategory_ID);
                final int _tmpLevel_ID;
                _tmpLevel_ID = _cursor.getInt(_cursorIndexOfLevelID);
                _item.setLevel_ID(_tmpLevel_ID);
                final int _tmpActivity_ID;
                _tmpActivity_ID = _cursor.getInt(_cursorIndexOfActivityID);
                _item.setActivity_ID(_tmpActivity_ID);
                final int _tmpSub_Activity_ID;
                _tmpSub_Activity_ID = _cursor.getInt(_cursorIndexOfSubActivityID);
                _item.setSub_Activity_ID(_tmpSub_Activity_ID);
                final String _tmpActivity_DateTime;
                _tmpActivity_DateTime = _cursor.getString(_cursorIndexOfActivityDateTime);
                _item.setActivity_DateTime(_tmpActivity_DateTime);
                final int _tmpTarget_Audiance_TypeID;
                _tmpTarget_Audiance_TypeID = _cursor.getInt(_cursorIndexOfTargetAudianceTypeID);
                _item.setTarget_Audiance_TypeID(_tmpTarget_Audiance_TypeID);
                final int _tmpTarget_Audience_Count;
                _tmpTarget_Audience_Count = _cursor.getInt(_cursorIndexOfTargetAudienceCount);
                _item.setTarget_Audience_Count(_tmpTarget_Audience_Count);
                final int _tmpActivity_Place_Type_ID;
                _tmpActivity_Place_Type_ID = _cursor.getInt(_cursorIndexOfActivityPlaceTypeID);
                _item.setActivity_Place_Type_ID(_tmpActivity_Place_Type_ID);
                final String _tmpActivity_Place_HOD_Name;
                _tmpActivity_Place_HOD_Name = _cursor.getString(_cursorIndexOfActivityPlaceHODName);
                _item.setActivity_Place_HOD_Name(_tmpActivity_Place_HOD_Name);
                final int _tmpActivity_Place_HOD_Gender_ID;
                _tmpActivity_Place_HOD_Gender_ID = _cursor.getInt(_cursorIndexOfActivityPlaceHODGenderID);
                _item.setActivity_Place_HOD_Gender_ID(_tmpActivity_Place_HOD_Gender_ID);
                final String _tmpActivity_Place_HOD_MobileNo;
                _tmpActivity_Place_HOD_MobileNo = _cursor.getString(_cursorIndexOfActivityPlaceHODMobileNo);
                _item.setActivity_Place_HOD_MobileNo(_tmpActivity_Place_HOD_MobileNo);
                final int _tmpUsed_IEC_Material_Type_ID;
                _tmpUsed_IEC_Material_Type_ID = _cursor.getInt(_cursorIndexOfUsedIECMaterialTypeID);
                _item.setUsed_IEC_Material_Type_ID(_tmpUsed_IEC_Material_Type_ID);
                final int _tmpBuilt_Infrastructure_Type_Id;
                _tmpBuilt_Infrastructure_Type_Id = _cursor.getInt(_cursorIndexOfBuiltInfrastructureTypeId);
                _item.setBuilt_Infrastructure_Type_Id(_tmpBuilt_Infrastructure_Type_Id);
                final int _tmpBuilt_Infrastructure_Completion_Year;
                _tmpBuilt_Infrastructure_Completion_Year = _cursor.getInt(_cursorIndexOfBuiltInfrastructureCompletionYear);
                _item.setBuilt_Infrastructure_Completion_Year(_tmpBuilt_Infrastructure_Completion_Year);
                final int _tmpBuilt_Infrastructure_Completion_Month;
                _tmpBuilt_Infrastructure_Completion_Month = _cursor.getInt(_cursorIndexOfBuiltInfrastructureCompletionMonth);
                _item.setBuilt_Infrastructure_Completion_Month(_tmpBuilt_Infrastructure_Completion_Month);
                final int _tmpNigrani_Samiti_Members_count;
                _tmpNigrani_Samiti_Members_count = _cursor.getInt(_cursorIndexOfNigraniSamitiMembersCount);
                _item.setNigrani_Samiti_Members_count(_tmpNigrani_Samiti_Members_count);
                final int _tmpMeeting_Group_Type_Id;
                _tmpMeeting_Group_Type_Id = _cursor.getInt(_cursorIndexOfMeetingGroupTypeId);
                _item.setMeeting_Group_Type_Id(_tmpMeeting_Group_Type_Id);
                final String _tmpNigrani_Samiti_Member_1_Name;
                _tmpNigrani_Samiti_Member_1_Name = _cursor.getString(_cursorIndexOfNigraniSamitiMember1Name);
                _item.setNigrani_Samiti_Member_1_Name(_tmpNigrani_Samiti_Member_1_Name);
                final int _tmpNigrani_Samiti_Member_1_Gender_ID;
                _tmpNigrani_Samiti_Member_1_Gender_ID = _cursor.getInt(_cursorIndexOfNigraniSamitiMember1GenderID);
                _item.setNigrani_Samiti_Member_1_Gender_ID(_tmpNigrani_Samiti_Member_1_Gender_ID);
                final String _tmpNigrani_Samiti_Member_1_MobileNo;
                _tmpNigrani_Samiti_Member_1_MobileNo = _cursor.getString(_cursorIndexOfNigraniSamitiMember1MobileNo);
                _item.setNigrani_Samiti_Member_1_MobileNo(_tmpNigrani_Samiti_Member_1_MobileNo);
                final String _tmpNigrani_Samiti_Member_2_Name;
                _tmpNigrani_Samiti_Member_2_Name = _cursor.getString(_cursorIndexOfNigraniSamitiMember2Name);
                _item.setNigrani_Samiti_Member_2_Name(_tmpNigrani_Samiti_Member_2_Name);
                final int _tmpNigrani_Samiti_Member_2_Gender_ID;
                _tmpNigrani_Samiti_Member_2_Gender_ID = _cursor.getInt(_cursorIndexOfNigraniSamitiMember2GenderID);
                _item.setNigrani_Samiti_Member_2_Gender_ID(_tmpNigrani_Samiti_Member_2_Gender_ID);
                final String _tmpNigrani_Samiti_Member_2_MobileNo;
                _tmpNigrani_Samiti_Member_2_MobileNo = _cursor.getString(_cursorIndexOfNigraniSamitiMember2MobileNo);
                _item.setNigrani_Samiti_Member_2_MobileNo(_tmpNigrani_Samiti_Member_2_MobileNo);
                final String _tmpPhoto1;
                _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
                _item.setPhoto1(_tmpPhoto1);
                final String _tmpPhoto2;
                _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
                _item.setPhoto2(_tmpPhoto2);
                final String _tmpPhoto3;
                _tmpPhoto3 = _cursor.getString(_cursorIndexOfPhoto3);
                _item.setPhoto3(_tmpPhoto3);
                final String _tmpOdfCertificatePath;
                _tmpOdfCertificatePath = _cursor.getString(_cursorIndexOfOdfCertificatePath);
                _item.setOdfCertificatePath(_tmpOdfCertificatePath);
                final String _tmpGramSabha_Date;
                _tmpGramSabha_Date = _cursor.getString(_cursorIndexOfGramSabhaDate);
                _item.setGramSabha_Date(_tmpGramSabha_Date);
                final int _tmpIPC_session_organized_With_Whom;
                _tmpIPC_session_organized_With_Whom = _cursor.getInt(_cursorIndexOfIPCSessionOrganizedWithWhom);
                _item.setIPC_session_organized_With_Whom(_tmpIPC_session_organized_With_Whom);
                final boolean _tmpIsOpenDefecationFound;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOpenDefecationFound);
                // Converts the stored 1 or 0 back to a boolean by comparing with zero. The same
                // pattern restores the other three flags below.
                _tmpIsOpenDefecationFound = _tmp != 0;
                _item.setOpenDefecationFound(_tmpIsOpenDefecationFound);
                final boolean _tmpIsDryPlasticFound;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDryPlasticFound);
                _tmpIsDryPlasticFound = _tmp_1 != 0;
                _item.setDryPlasticFound(_tmpIsDryPlasticFound);
                final boolean _tmpIsDirtyWaterFound;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirtyWaterFound);
                _tmpIsDirtyWaterFound = _tmp_2 != 0;
                _item.setDirtyWaterFound(_tmpIsDirtyWaterFound);
                final int _tmpOpenDefecation_Responsible;
                _tmpOpenDefecation_Responsible = _cursor.getInt(_cursorIndexOfOpenDefecationResponsible);
                _item.setOpenDefecation_Responsible(_tmpOpenDefecation_Responsible);
                final int _tmpDryPlastic_Responsible;
                _tmpDryPlastic_Responsible = _cursor.getInt(_cursorIndexOfDryPlasticResponsible);
                _item.setDryPlastic_Responsible(_tmpDryPlastic_Responsible);
                final int _tmpDirtyWater_Responsible;
                _tmpDirtyWater_Responsible = _cursor.getInt(_cursorIndexOfDirtyWaterResponsible);
                _item.setDirtyWater_Responsible(_tmpDirtyWater_Responsible);
                final double _tmpLat;
                // lat and lon are read with getDouble to match the bindDouble calls in the
                // adapter.
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                _item.setLat(_tmpLat);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                _item.setLon(_tmpLon);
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
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploaded);
                // Restores isUploaded with != 0, the flag the count methods and the delete
                // statement test as 1 or 0.
                _tmpIsUploaded = _tmp_3 != 0;
                _item.setUploaded(_tmpIsUploaded);
                final long _tmpInsertDate;
                // insertDate is read with getLong so values beyond the int range are not cut
                // short.
                _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
                _item.setInsertDate(_tmpInsertDate);
                final String _tmpActivity_Place;
                _tmpActivity_Place = _cursor.getString(_cursorIndexOfActivityPlace);
                _item.setActivity_Place(_tmpActivity_Place);
                final String _tmpNoTreesPlanted;
                _tmpNoTreesPlanted = _cursor.getString(_cursorIndexOfNoTreesPlanted);
                _item.setNoTreesPlanted(_tmpNoTreesPlanted);
                final String _tmpSingleUsePlasticCollected;
                _tmpSingleUsePlasticCollected = _cursor.getString(_cursorIndexOfSingleUsePlasticCollected);
                _item.setSingleUsePlasticCollected(_tmpSingleUsePlasticCollected);
                final String _tmpNo_Of_Estimated_participants_ceremony;
                _tmpNo_Of_Estimated_participants_ceremony = _cursor.getString(_cursorIndexOfNoOfEstimatedParticipantsCeremony);
                _item.setNo_Of_Estimated_participants_ceremony(_tmpNo_Of_Estimated_participants_ceremony);
                // Each row becomes a new IECActivityDetail. The returned list holds fresh objects,
                // so changing one does not touch the database until it is saved again through
                // insert.
                _result.add(_item);
            }
            // The return value is computed before finally runs, so the caller gets the full list
            // after the cursor has been closed.
            return _result;
        } finally {
            // Closing the cursor frees its window, and release puts the query back into Room's
            // pool. Both run on normal return and on any exception thrown inside the try block.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows that match all three values at once. For example, villageCurrentId 5,
     * parentCategory_ID 2 and level 1 return only rows with VillageId=5, Category_ID=2 and
     * Level_ID=1. No filter on CRUD_By or isUploaded is applied.
     */
    @Override
    public List<IECActivityDetail> findByVillageAndLevels(final int villageCurrentId,
            final int parentCategory_ID, final int level) {
        // The three conditions are joined with AND, so a row must match every argument. Swapping
        // the order of the bind calls below would compare values against the wrong columns.
        final String _sql = "SELECT * FROM IECActivityDetail where VillageId=? and Category_ID=? and Level_ID=?";
        // Takes a pooled query with three argument slots. It is released in the finally block at
        // the end of the method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, villageCurrentId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, parentCategory_ID);
        _argIndex = 3;
        // The third slot feeds Level_ID. level is an int widened to long, so every int value binds
        // exactly.
        _statement.bindLong(_argIndex, level);
        // Runs the query synchronously. Everything after this is inside try, so the cursor is
        // closed and the query released on every path.
        final Cursor _cursor = __db.query(_statement);
        try {
            // This column lookup and the row mapping below copy those in findByCrudByAndVillage
            // line for line. A new column added to the table or the adapter needs the same change
            // in both readers.
            final int _cursorIndexOfGPId = _cursor.getColumnIndexOrThrow("GPId");
            final int _cursorIndexOfVillageId = _cursor.getColumnIndexOrThrow("VillageId");
            final int _cursorIndexOfGpName = _cursor.getColumnIndexOrThrow("gpName");
            final int _cursorIndexOfVillageName = _cursor.getColumnIndexOrThrow("villageName");
            final int _cursorIndexOfIdOnServer = _cursor.getColumnIndexOrThrow("idOnServer");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCategoryID = _cursor.getColumnIndexOrThrow("Category_ID");
            final int _cursorIndexOfLevelID = _cursor.getColumnIndexOrThrow("Level_ID");
            final int _cursorIndexOfActivityID = _cursor.getColumnIndexOrThrow("Activity_ID");
            final int _cursorIndexOfSubActivityID = _cursor.getColumnIndexOrThrow("Sub_Activity_ID");
            final int _cursorIndexOfActivityDateTime = _cursor.getColumnIndexOrThrow("Activity_DateTime");
            final int _cursorIndexOfTargetAudianceTypeID = _cursor.getColumnIndexOrThrow("Target_Audiance_TypeID");
            final int _cursorIndexOfTargetAudienceCount = _cursor.getColumnIndexOrThrow("Target_Audience_Count");
            final int _cursorIndexOfActivityPlaceTypeID = _cursor.getColumnIndexOrThrow("Activity_Place_Type_ID");
            final int _cursorIndexOfActivityPlaceHODName = _cursor.getColumnIndexOrThrow("Activity_Place_HOD_Name");
            final int _cursorIndexOfActivityPlaceHODGenderID = _cursor.getColumnIndexOrThrow("Activity_Place_HOD_Gender_ID");
            final int _cursorIndexOfActivityPlaceHODMobileNo = _cursor.getColumnIndexOrThrow("Activity_Place_HOD_MobileNo");
            final int _cursorIndexOfUsedIECMaterialTypeID = _cursor.getColumnIndexOrThrow("Used_IEC_Material_Type_ID");
            final int _cursorIndexOfBuiltInfrastructureTypeId = _cursor.getColumnIndexOrThrow("Built_Infrastructure_Type_Id");
            final int _cursorIndexOfBuiltInfrastructureCompletionYear = _cursor.getColumnIndexOrThrow("Built_Infrastructure_Completion_Year");
            final int _cursorIndexOfBuiltInfrastructureCompletionMonth = _cursor.getColumnIndexOrThrow("Built_Infrastructure_Completion_Month");
            final int _cursorIndexOfNigraniSamitiMembersCount = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Members_count");
            final int _cursorIndexOfMeetingGroupTypeId = _cursor.getColumnIndexOrThrow("Meeting_Group_Type_Id");
            final int _cursorIndexOfNigraniSamitiMember1Name = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_1_Name");
            final int _cursorIndexOfNigraniSamitiMember1GenderID = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_1_Gender_ID");
            final int _cursorIndexOfNigraniSamitiMember1MobileNo = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_1_MobileNo");
            final int _cursorIndexOfNigraniSamitiMember2Name = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_2_Name");
            final int _cursorIndexOfNigraniSamitiMember2GenderID = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_2_Gender_ID");
            final int _cursorIndexOfNigraniSamitiMember2MobileNo = _cursor.getColumnIndexOrThrow("Nigrani_Samiti_Member_2_MobileNo");
            final int _cursorIndexOfPhoto1 = _cursor.getColumnIndexOrThrow("photo1");
            final int _cursorIndexOfPhoto2 = _cursor.getColumnIndexOrThrow("photo2");
            final int _cursorIndexOfPhoto3 = _cursor.getColumnIndexOrThrow("photo3");
            final int _cursorIndexOfOdfCertificatePath = _cursor.getColumnIndexOrThrow("odfCertificatePath");
            final int _cursorIndexOfGramSabhaDate = _cursor.getColumnIndexOrThrow("GramSabha_Date");
            final int _cursorIndexOfIPCSessionOrganizedWithWhom = _cursor.getColumnIndexOrThrow("IPC_session_organized_With_Whom");
            final int _cursorIndexOfIsOpenDefecationFound = _cursor.getColumnIndexOrThrow("isOpenDefecationFound");
            final int _cursorIndexOfIsDryPlasticFound = _cursor.getColumnIndexOrThrow("isDryPlasticFound");
            final int _cursorIndexOfIsDirtyWaterFound = _cursor.getColumnIndexOrThrow("isDirtyWaterFound");
            final int _cursorIndexOfOpenDefecationResponsible = _cursor.getColumnIndexOrThrow("OpenDefecation_Responsible");
            final int _cursorIndexOfDryPlasticResponsible = _cursor.getColumnIndexOrThrow("DryPlastic_Responsible");
            final int _cursorIndexOfDirtyWaterResponsible = _cursor.getColumnIndexOrThrow("DirtyWater_Responsible");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
            final int _cursorIndexOfInsertIP = _cursor.getColumnIndexOrThrow("Insert_IP");
            final int _cursorIndexOfCRUDBy = _cursor.getColumnIndexOrThrow("CRUD_By");
            final int _cursorIndexOfSwachagrahiId = _cursor.getColumnIndexOrThrow("swachagrahiId");
            final int _cursorIndexOfIMEI = _cursor.getColumnIndexOrThrow("IMEI");
            final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
            final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("insertDate");
            final int _cursorIndexOfActivityPlace = _cursor.getColumnIndexOrThrow("Activity_Place");
            final int _cursorIndexOfNoTreesPlanted = _cursor.getColumnIndexOrThrow("NoTreesPlanted");
            final int _cursorIndexOfSingleUsePlasticCollected = _cursor.getColumnIndexOrThrow("SingleUsePlasticCollected");
            final int _cursorIndexOfNoOfEstimatedParticipantsCeremony = _cursor.getColumnIndexOrThrow("No_Of_Estimated_participants_ceremony");
            // Sized to the cursor's row count. When nothing matches, an empty list is returned
            // rather than null.
            final List<IECActivityDetail> _result = new ArrayList<IECActivityDetail>(_cursor.getCount());
            // Walks each matching row once in cursor order. The SQL has no ORDER BY, so the order
            // of the list is left to SQLite.
            while(_cursor.moveToNext()) {
                final long _tmpCRUD_By;
                // CRUD_By is read before the other columns because it is the constructor argument
                // of IECActivityDetail.
                _tmpCRUD_By = _cursor.getLong(_cursorIndexOfCRUDBy);
                final IECActivityDetail _item = new IECActivityDetail(_tmpCRUD_By);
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
                final int _tmpCategory_ID;
                _tmpCategory_ID = _cursor.getInt(_cursorIndexOfCategoryID);
                _item.setCategory_ID(_tmpCategory_ID);
                final int _tmpLevel_ID;
                _tmpLevel_ID = _cursor.getInt(_cursorIndexOfLevelID);
                _item.setLevel_ID(_tmpLevel_ID);
                final int _tmpActivity_ID;
                _tmpActivity_ID = _cursor.getInt(_cursorIndexOfActivityID);
                _item.setActivity_ID(_tmpActivity_ID);
                final int _tmpSub_Activity_ID;
                _tmpSub_Activity_ID = _cursor.getInt(_cursorIndexOfSubActivityID);
                _item.setSub_Activity_ID(_tmpSub_Activity_ID);
                final String _tmpActivity_DateTime;
                _tmpActivity_DateTime = _cursor.getString(_cursorIndexOfActivityDateTime);
                _item.setActivity_DateTime(_tmpActivity_DateTime);
                final int _tmpTarget_Audiance_TypeID;
                _tmpTarget_Audiance_TypeID = _cursor.getInt(_cursorIndexOfTargetAudianceTypeID);
                _item.setTarget_Audiance_TypeID(_tmpTarget_Audiance_TypeID);
                final int _tmpTarget_Audience_Count;
                _tmpTarget_Audience_Count = _cursor.getInt(_cursorIndexOfTargetAudienceCount);
                _item.setTarget_Audience_Count(_tmpTarget_Audience_Count);
                final int _tmpActivity_Place_Type_ID;
                _tmpActivity_Place_Type_ID = _cursor.getInt(_cursorIndexOfActivityPlaceTypeID);
                _item.setActivity_Place_Type_ID(_tmpActivity_Place_Type_ID);
                final String _tmpActivity_Place_HOD_Name;
                _tmpActivity_Place_HOD_Name = _cursor.getString(_cursorIndexOfActivityPlaceHODName);
                _item.setActivity_Place_HOD_Name(_tmpActivity_Place_HOD_Name);
                final int _tmpActivity_Place_HOD_Gender_ID;
                _tmpActivity_Place_HOD_Gender_ID = _cursor.getInt(_cursorIndexOfActivityPlaceHODGenderID);
                _item.setActivity_Place_HOD_Gender_ID(_tmpActivity_Place_HOD_Gender_ID);
                final String _tmpActivity_Place_HOD_MobileNo;
                _tmpActivity_Place_HOD_MobileNo = _cursor.getString(_cursorIndexOfActivityPlaceHODMobileNo);
                _item.setActivity_Place_HOD_MobileNo(_tmpActivity_Place_HOD_MobileNo);
                final int _tmpUsed_IEC_Material_Type_ID;
                _tmpUsed_IEC_Material_Type_ID = _cursor.getInt(_cursorIndexOfUsedIECMaterialTypeID);
                _item.setUsed_IEC_Material_Type_ID(_tmpUsed_IEC_Material_Type_ID);
                final int _tmpBuilt_Infrastructure_Type_Id;
                _tmpBuilt_Infrastructure_Type_Id = _cursor.getInt(_cursorIndexOfBuiltInfrastructureTypeId);
                _item.setBuilt_Infrastructure_Type_Id(_tmpBuilt_Infrastructure_Type_Id);
                final int _tmpBuilt_Infrastructure_Completion_Year;
                _tmpBuilt_Infrastructure_Completion_Year = _cursor.getInt(_cursorIndexOfBuiltInfrastructureCompletionYear);
                _item.setBuilt_Infrastructure_Completion_Year(_tmpBuilt_Infrastructure_Completion_Year);
                final int _tmpBuilt_Infrastructure_Completion_Month;
                _tmpBuilt_Infrastructure_Completion_Month = _cursor.getInt(_cursorIndexOfBuiltInfrastructureCompletionMonth);
                _item.setBuilt_Infrastructure_Completion_Month(_tmpBuilt_Infrastructure_Completion_Month);
                final int _tmpNigrani_Samiti_Members_count;
                _tmpNigrani_Samiti_Members_count = _cursor.getInt(_cursorIndexOfNigraniSamitiMembersCount);
                _item.setNigrani_Samiti_Members_count(_tmpNigrani_Samiti_Members_count);
                final int _tmpMeeting_Group_Type_Id;
                _tmpMeeting_Group_Type_Id = _cursor.getInt(_cursorIndexOfMeetingGroupTypeId);
                _item.setMeeting_Group_Type_Id(_tmpMeeting_Group_Type_Id);
                final String _tmpNigrani_Samiti_Member_1_Name;
                _tmpNigrani_Samiti_Member_1_Name = _cursor.getString(_cursorIndexOfNigraniSamitiMember1Name);
                _item.setNigrani_Samiti_Member_1_Name(_tmpNigrani_Samiti_Member_1_Name);
                final int _tmpNigrani_Samiti_Member_1_Gender_ID;
                _tmpNigrani_Samiti_Member_1_Gender_ID = _cursor.getInt(_cursorIndexOfNigraniSamitiMember1GenderID);
                _item.setNigrani_Samiti_Member_1_Gender_ID(_tmpNigrani_Samiti_Member_1_Gender_ID);
                final String _tmpNigrani_Samiti_Member_1_MobileNo;
                _tmpNigrani_Samiti_Member_1_MobileNo = _cursor.getString(_cursorIndexOfNigraniSamitiMember1MobileNo);
                _item.setNigrani_Samiti_Member_1_MobileNo(_tmpNigrani_Samiti_Member_1_MobileNo);
                final String _tmpNigrani_Samiti_Member_2_Name;
                _tmpNigrani_Samiti_Member_2_Name = _cursor.getString(_cursorIndexOfNigraniSamitiMember2Name);
                _item.setNigrani_Samiti_Member_2_Name(_tmpNigrani_Samiti_Member_2_Name);
                final int _tmpNigrani_Samiti_Member_2_Gender_ID;
                _tmpNigrani_Samiti_Member_2_Gender_ID = _cursor.getInt(_cursorIndexOfNigraniSamitiMember2GenderID);
                _item.setNigrani_Samiti_Member_2_Gender_ID(_tmpNigrani_Samiti_Member_2_Gender_ID);
                final String _tmpNigrani_Samiti_Member_2_MobileNo;
                _tmpNigrani_Samiti_Member_2_MobileNo = _cursor.getString(_cursorIndexOfNigraniSamitiMember2MobileNo);
                _item.setNigrani_Samiti_Member_2_MobileNo(_tmpNigrani_Samiti_Member_2_MobileNo);
                final String _tmpPhoto1;
                _tmpPhoto1 = _cursor.getString(_cursorIndexOfPhoto1);
                _item.setPhoto1(_tmpPhoto1);
                final String _tmpPhoto2;
                _tmpPhoto2 = _cursor.getString(_cursorIndexOfPhoto2);
                _item.setPhoto2(_tmpPhoto2);
                final String _tmpPhoto3;
                _tmpPhoto3 = _cursor.getString(_cursorIndexOfPhoto3);
                _item.setPhoto3(_tmpPhoto3);
                final String _tmpOdfCertificatePath;
                _tmpOdfCertificatePath = _cursor.getString(_cursorIndexOfOdfCertificatePath);
                _item.setOdfCertificatePath(_tmpOdfCertificatePath);
                final String _tmpGramSabha_Date;
                _tmpGramSabha_Date = _cursor.getString(_cursorIndexOfGramSabhaDate);
                _item.setGramSabha_Date(_tmpGramSabha_Date);
                final int _tmpIPC_session_organized_With_Whom;
                _tmpIPC_session_organized_With_Whom = _cursor.getInt(_cursorIndexOfIPCSessionOrganizedWithWhom);
                _item.setIPC_session_organized_With_Whom(_tmpIPC_session_organized_With_Whom);
                final boolean _tmpIsOpenDefecationFound;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOpenDefecationFound);
                // Any nonzero stored value becomes true. For rows written by this adapter that
                // means exactly the rows bound with 1.
                _tmpIsOpenDefecationFound = _tmp != 0;
                _item.setOpenDefecationFound(_tmpIsOpenDefecationFound);
                final boolean _tmpIsDryPlasticFound;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDryPlasticFound);
                _tmpIsDryPlasticFound = _tmp_1 != 0;
                _item.setDryPlasticFound(_tmpIsDryPlasticFound);
                final boolean _tmpIsDirtyWaterFound;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDirtyWaterFound);
                _tmpIsDirtyWaterFound = _tmp_2 != 0;
                _item.setDirtyWaterFound(_tmpIsDirtyWaterFound);
                final int _tmpOpenDefecation_Responsible;
                _tmpOpenDefecation_Responsible = _cursor.getInt(_cursorIndexOfOpenDefecationResponsible);
                _item.setOpenDefecation_Responsible(_tmpOpenDefecation_Responsible);
                final int _tmpDryPlastic_Responsible;
                _tmpDryPlastic_Responsible = _cursor.getInt(_cursorIndexOfDryPlasticResponsible);
                _item.setDryPlastic_Responsible(_tmpDryPlastic_Responsible);
                final int _tmpDirtyWater_Responsible;
                _tmpDirtyWater_Responsible = _cursor.getInt(_cursorIndexOfDirtyWaterResponsible);
                _item.setDirtyWater_Responsible(_tmpDirtyWater_Responsible);
                final double _tmpLat;
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                _item.setLat(_tmpLat);
                final double _tmpLon;
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                _item.setLon(_tmpLon);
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
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsUploaded);
                // Restores the upload flag. A row written with isUploaded 0 comes back with false
                // here.
                _tmpIsUploaded = _tmp_3 != 0;
                _item.setUploaded(_tmpIsUploaded);
                final long _tmpInsertDate;
                _tmpInsertDate = _cursor.getLong(_cursorIndexOfInsertDate);
                _item.setInsertDate(_tmpInsertDate);
                final String _tmpActivity_Place;
                _tmpActivity_Place = _cursor.getString(_cursorIndexOfActivityPlace);
                _item.setActivity_Place(_tmpActivity_Place);
                final String _tmpNoTreesPlanted;
                _tmpNoTreesPlanted = _cursor.getString(_cursorIndexOfNoTreesPlanted);
                _item.setNoTreesPlanted(_tmpNoTreesPlanted);
                final String _tmpSingleUsePlasticCollected;
                _tmpSingleUsePlasticCollected = _cursor.getString(_cursorIndexOfSingleUsePlasticCollected);
                _item.setSingleUsePlasticCollected(_tmpSingleUsePlasticCollected);
                final String _tmpNo_Of_Estimated_participants_ceremony;
                _tmpNo_Of_Estimated_participants_ceremony = _cursor.getString(_cursorIndexOfNoOfEstimatedParticipantsCeremony);
                _item.setNo_Of_Estimated_participants_ceremony(_tmpNo_Of_Estimated_participants_ceremony);
                // Appends the finished entity. One entity is added for each cursor row, so the
                // list size equals the number of matching rows.
                _result.add(_item);
            }
            // The complete list is returned. finally runs afterwards and closes the cursor.
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query even when a lookup or getter above
            // throws. Skipping this step would keep cursor memory in use and keep the query out of
            // the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every element is stored or, if any
     * insert throws, none are. Elements are inserted in list order, and because the statement uses
     * OR REPLACE, a later element that conflicts with an earlier one replaces it. An empty list
     * opens and commits a transaction with no writes.
     */
    @Override
    public void insertAll(final List<IECActivityDetail> iecActivityDetails) {
        // Opens the transaction that endTransaction closes in finally. Without it, each row would
        // commit on its own and a failure partway through would leave part of the list written.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its INSERT OR REPLACE once for each element, using
            // the bind method above.
            __insertionAdapterOfIECActivityDetail.insert(iecActivityDetails);
            // Marks the transaction for commit. This line runs only if every insert returned
            // normally, and an exception skips it so that endTransaction rolls the writes back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path. It commits if setTransactionSuccessful was
            // reached and rolls back otherwise.
            __db.endTransaction();
        }
    }

    /**
     * Stores a single entity in its own transaction. An entity that conflicts with an existing row
     * replaces it because of OR REPLACE, and an id of 0 reaches the table as NULL through nullif.
     */
    @Override
    public void insert(final IECActivityDetail iecActivityDetail) {
        // Opens a transaction for the single write. The pattern matches insertAll, so a failed
        // insert leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfIECActivityDetail.insert(iecActivityDetail);
            // Reached only if the insert did not throw. Once set, endTransaction commits the
            // write.
            __db.setTransactionSuccessful();
        } finally {
            // Always closes the transaction. It commits after a successful insert and rolls back
            // after an exception.
            __db.endTransaction();
        }
    }

    /**
     * Counts rows with isUploaded = 1 for the given CRUD_By and Category_ID. As with
     * findByCrudByAndVillage, the second argument is matched against Category_ID.
     */
    @Override
    public int countUploadedByCrudAndVillage(final long uploadBy, final int villageCurrentId) {
        // Count(*) always returns exactly one row, even when no row matches, and the count is 0 in
        // that case. The second argument is compared with Category_ID, just as in
        // findByCrudByAndVillage.
        final String _sql = "SELECT Count(*) FROM IECActivityDetail where isUploaded=1 and CRUD_By=? and Category_ID=?";
        // Takes a pooled query with two slots, released in the finally block below. The first slot
        // is CRUD_By and the second is Category_ID.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uploadBy);
        _argIndex = 2;
        _statement.bindLong(_argIndex, villageCurrentId);
        // Runs the count synchronously. The result cursor has a single column at index 0.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // moveToFirst moves to the single aggregate row. The else branch covers a cursor with
            // no row and returns 0.
            if(_cursor.moveToFirst()) {
                // Reads column 0, the count. For example, three matching rows with isUploaded=1
                // give 3.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the query to the pool on both the normal and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows with isUploaded = 0 for the given CRUD_By and Category_ID. This is the mirror of
     * countUploadedByCrudAndVillage: the two counts add up to every row for that pair that holds 0
     * or 1.
     */
    @Override
    public int countPendingByCrudAndVillage(final long uploadBy, final int villageCurrentId) {
        // Same shape as the uploaded count with the flag reversed. Because the adapter writes
        // isUploaded only as 0 or 1, this count plus the uploaded count equals the number of rows
        // findByCrudByAndVillage returns for the same arguments. For example, 5 rows with 2
        // uploaded give 3 here.
        final String _sql = "SELECT Count(*) FROM IECActivityDetail where isUploaded=0 and CRUD_By=? and Category_ID=?";
        // Takes a pooled query with two argument slots. It is released in finally so the pool gets
        // it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uploadBy);
        _argIndex = 2;
        _statement.bindLong(_argIndex, villageCurrentId);
        // Runs synchronously and yields one row holding the count, even when the table is empty.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // Moves to the single aggregate row. A query with no result row falls to the else
            // branch and returns 0.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Fallback of 0 when the cursor has no row, so the method never returns a missing
                // value.
                _result = 0;
            }
            return _result;
        } finally {
            // Frees the cursor and releases the query on every exit path, just as the other read
            // methods do.
            _cursor.close();
            _statement.release();
        }
    }
}
