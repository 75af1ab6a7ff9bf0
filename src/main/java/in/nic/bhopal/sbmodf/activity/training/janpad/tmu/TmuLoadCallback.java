/*
 * Turns the response to the office TMU-list request into TMUModel objects and hands them to
 * ViewRegisteredTMUActivity, which creates this callback in fetchTmuList. The progress dialog is
 * hidden first. A Result of "00" with a non-empty "Data" array then shows the list. A non-"00"
 * result or an empty array shows the tmu_not_found error. The list is stored on the activity
 * through setTmuList before the emptiness check reads it back, so the activity's tmuList is the
 * only shared state.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.network2.ApiCallback;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

/**
 * ApiCallback to handle list request for registered TMUs
 */
public final class TmuLoadCallback implements ApiCallback {
    final ViewRegisteredTMUActivity activity;

    TmuLoadCallback(ViewRegisteredTMUActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("TAG", "onSuccess: " + response);
        // Hidden before any branch, so the dialog also closes when the response is null or parsing
        // throws.
        activity.hideProgress();
        if (response != null) {
            try {
                // A missing "Result" key makes get return null, and the call then throws into the
                // catch below instead of reaching the not-found branch.
                String resultCode = response.get("Result").getAsString();
                if (resultCode != null && resultCode.equals("00")) {
                    JsonArray clusterJsonArray = response.get("Data").getAsJsonArray();
                    Gson gson = new Gson();
                    Type clusterType = new TmuListTypeToken().getType();
                    // The list must be stored before the next line, because the emptiness check
                    // reads it back through the activity's getter.
                    activity.setTmuList(gson.fromJson(clusterJsonArray, clusterType));

                    // An empty JSON array parses to an empty list and is reported as tmu_not_found
                    // rather than shown as an empty list.
                    if (!activity.getTmuList().isEmpty()) {
                        activity.onTmuListLoaded();
                    } else {
                        activity.displayError(activity.getString(R.string.tmu_not_found));
                    }
                } else {
                    activity.displayError(activity.getString(R.string.tmu_not_found));
                }
            } catch (Exception e) {
                Log.e("TAG", "onSuccess: " + e.getMessage());
                String message = e.getMessage();
                // An exception with no message changes nothing on screen beyond the hidden
                // progress dialog.
                if (message != null) {
                    activity.displayError(message);
                }
            }
        }
    }

    @Override
    public void onFailure(@Nullable Throwable t) {
        activity.hideProgress();
        // A null throwable, or one with no message, only hides the progress dialog.
        if (t != null) {
            String message = t.getMessage();
            if (message != null) {
                activity.displayError(message);
            }
        }
        Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
    }
}
