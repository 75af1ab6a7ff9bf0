/*
 * Reads the sub-types matching three ids from the local masters table, with no network access.
 */
package masterdata;

import android.content.Context;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;

import java.util.List;

/**
 * The sub-types of an activity type in a category at a level, read from the IEC masters that
 * ActivityCategoryLoader stores at login.
 */
public class ActivitySubTypeLoader {
    private final Context context;
    private final int activityTypeId;
    private final int levelId;
    private final int categoryId;

    public ActivitySubTypeLoader(Context context, int activityTypeId, int levelId, int categoryId) {
        this.context = context;
        this.activityTypeId = activityTypeId;
        this.levelId = levelId;
        this.categoryId = categoryId;
    }

    public void load(LoadCallback<List<ActivitySubType>> callback) {
        // Queries synchronously and always calls onSuccess, never onError. Before the masters are
        // stored, no rows match.
        callback.onSuccess(IECApplicationDB.getInstance(context).activitySubTypeDao().getSubTypes(activityTypeId, levelId, categoryId));
    }
}
