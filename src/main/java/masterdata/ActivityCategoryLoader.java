/*
 * Downloads the IEC activity masters as a single JSON object and replaces six tables with it in
 * one transaction. The sub-type mappings are written with raw SQL, and the other five tables go
 * through their DAOs. load always downloads, and the sub-types that were just stored are what the
 * callback receives.
 */
package masterdata;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.ActivityCategory;
import in.nic.bhopal.sbmodf.db.model.ActivityCategoryLevelMapping;
import in.nic.bhopal.sbmodf.db.model.ActivityLevel;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the IEC activity masters at login (categories, levels, the types of each category at
 * each level, and the sub-types of each type there) and stores them for ActivityTypeLoader and
 * ActivitySubTypeLoader; delivers the sub-types.
 */
public class ActivityCategoryLoader extends StoredListLoader<ActivitySubType> {
    private final IECApplicationDB db;
    /**
     * Null until a download has been stored. load always downloads and send reads only after
     * store, so readStored is never asked for it before it is set.
     */
    private List<ActivitySubType> downloaded;

    public ActivityCategoryLoader(Context context) {
        super(context, ApiUrls.iecActivityDropDownUrl);
        db = IECApplicationDB.getInstance(context);
    }

    @Override
    protected List<ActivitySubType> readStored() {
        return downloaded;
    }

    /**
     * Rows[0] holds one list per table; all of them replace what is stored, or none does.
     */
    @Override
    protected void store(String rows) {
        try {
            // Every list is parsed before the transaction opens, so a missing key throws
            // JSONException while the tables are still untouched.
            JSONObject masters = new JSONArray(rows).getJSONObject(0);
            List<ActivityCategory> categories = ListTypeToken.fromJsonList(masters.getString("ActivityCategory"), ActivityCategory.class);
            List<ActivityLevel> levels = ListTypeToken.fromJsonList(masters.getString("ActivityLevel"), ActivityLevel.class);
            List<ActivityCategoryLevelMapping> typeMappings = ListTypeToken.fromJsonList(masters.getString("CategoryLevelMapping"), ActivityCategoryLevelMapping.class);
            List<ActivityType> types = ListTypeToken.fromJsonList(masters.getString("ActivityType"), ActivityType.class);
            List<ActivitySubType> subTypes = ListTypeToken.fromJsonList(masters.getString("ActivitySubType"), ActivitySubType.class);
            JSONArray subTypeMappings = masters.getJSONArray("TypeSubTypeMapping");
            db.runInTransaction(() -> {
                db.activityCategoryDao().clear();
                db.activityCategoryDao().insertAll(categories);
                db.activityLevelDao().clear();
                db.activityLevelDao().insertAll(levels);
                db.activityCategoryLevelMappingDao().clear();
                db.activityCategoryLevelMappingDao().insertAll(typeMappings);
                db.activityTypeDao().deleteAll();
                db.activityTypeDao().insertAll(types);
                db.activitySubTypeDao().deleteAll();
                db.activitySubTypeDao().insertAll(subTypes);
                storeSubTypeMappings(subTypeMappings);
            });
            // Set only after the transaction has committed, so a failed write leaves the previous
            // value in place.
            downloaded = subTypes;
        } catch (JSONException e) {
            // Rethrown unchecked because store cannot declare JSONException. StoredListLoader's
            // send catches it and reports the raw response through onError.
            throw new IllegalArgumentException(e);
        }
    }

    private void storeSubTypeMappings(JSONArray mappings) {
        // The open helper's writable database is the one runInTransaction works on, so these raw
        // statements commit or roll back together with the DAO writes.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("DELETE FROM ActivityTypeSubTypeMapping");
        for (int i = 0; i < mappings.length(); i++) {
            JSONObject m = mappings.optJSONObject(i);
            // optInt yields 0 for a missing field, and INSERT OR REPLACE lets a conflicting row
            // overwrite the earlier one instead of aborting.
            sql.execSQL("INSERT OR REPLACE INTO ActivityTypeSubTypeMapping (activityTypeId, levelId, categoryId, subActivityTypeId) VALUES (?,?,?,?)",
                    new Object[]{m.optInt("ActivityTypeID"), m.optInt("LevelID"), m.optInt("CategoryID"), m.optInt("SubActivityTypeID")});
        }
    }

    /**
     * Always downloads, so each login refreshes the masters.
     */
    @Override
    public void load(LoadCallback<List<ActivitySubType>> callback) {
        // Skips both the stored-rows check and the network check of StoredListLoader.load, so when
        // offline the failure arrives through the request's onError.
        download(callback);
    }
}
