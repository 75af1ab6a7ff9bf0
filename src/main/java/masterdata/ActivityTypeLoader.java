/*
 * Reads the activity types for a category and level from the local masters, with no network
 * access.
 */
package masterdata;

import android.content.Context;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.ActivityType;

import java.util.List;

/**
 * The activity types of a category at a level, read from the IEC masters that
 * ActivityCategoryLoader stores at login.
 */
public class ActivityTypeLoader {
    private final Context context;
    private final int categoryId;
    private final int levelId;

    public ActivityTypeLoader(Context context, int categoryId, int levelId) {
        this.context = context;
        this.categoryId = categoryId;
        this.levelId = levelId;
    }

    public void load(LoadCallback<List<ActivityType>> callback) {
        // Passed as categoryId then levelId, and the answer comes back synchronously through
        // onSuccess.
        callback.onSuccess(IECApplicationDB.getInstance(context).activityTypeDao().getByTypeAndLevel(categoryId, levelId));
    }
}
