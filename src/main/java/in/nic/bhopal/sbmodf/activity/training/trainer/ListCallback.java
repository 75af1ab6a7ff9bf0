/*
 * Handles the reply to the trainer's training list request for TrainingListActivity. A Result of
 * "00" has its Data array parsed through TrainingListTypeToken into the activity's trainings.
 * Those are shown via setupAdapter, or an empty-state message is shown when none came back. Other
 * results and parse errors also end in the empty-state message.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.network2.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

public final class ListCallback implements ApiCallback {
    final TrainingListActivity activity;

    ListCallback(TrainingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable JsonObject response) {

        String TAG = "TAG";
        Log.e(TAG, "onSuccess: " + response);

        // The progress indicator is hidden before parsing, so it goes away even when parsing
        // throws.
        activity.hideProgress();

        try {
            if (response != null) {
                String result =
                        response.get("Result").getAsString();

                if (result != null && result.equals("00")) {

                    JsonArray jsonArray =
                            response.get("Data").getAsJsonArray();

                    Gson gson = new Gson();
                    Type listType =
                            new TrainingListTypeToken().getType();

                    activity.setTrainings(gson.fromJson(jsonArray, listType));

                    // An empty Data array arrives here as an empty list and shows the not-found
                    // message rather than an empty adapter.
                    if (!activity.getTrainings().isEmpty()) {
                        activity.setupAdapter();
                    } else {
                        activity.showMessage(
                                activity.getString(R.string.training_not_found)
                        );
                    }

                } else {
                    activity.showMessage(
                            activity.getString(R.string.training_not_found)
                    );
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onSuccess: " + e.getMessage());
            if (e.getMessage() != null) {
                activity.showMessage(e.getMessage());
            }
        }

        // Runs after both the success and the error paths and restores the filter button that
        // requestTrainings hid; it reappears only on the "assign" screen.
        if (activity.getType().equals("assign")) {
            activity.getBinding().addButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(@Nullable Throwable t) {

        if (activity.getType().equals("assign")) {
            activity.getBinding().addButton.setVisibility(View.VISIBLE);
        }
        activity.hideProgress();
        if (t != null) {
            if (t.getMessage() != null) {
                activity.showMessage(t.getMessage());
            }
        }
        Log.e("TAG", "onSuccess: " + (t != null ? t.getMessage() : null));
    }
}
