/*
 * Handles the server reply to the trainer dashboard count request on behalf of
 * TrainingDashboardCountActivity. On either outcome it first dismisses the progress dialog. It
 * then either binds the first Data element as a TrainingDashboard, or routes a message through the
 * activity's showErrorMessage, which also resets every count to zero.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.util.Log;

import androidx.annotation.NonNull;

import app.network2.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingDashboard;

import java.util.Objects;

public final class DashboardCallback implements ApiCallback {

    final TrainingDashboardCountActivity activity;

    DashboardCallback(TrainingDashboardCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@NonNull JsonObject jsonObject) {

        Log.e("@@USER1", jsonObject + " kk");
        activity.getAppConfig().dismissProgress();

        try {
            // A reply without Result, or with a non-string Result, throws here and is reported by
            // the catch block below.
            String result = jsonObject.get("Result").getAsString();

            if (result != null && result.equals("00")) {

                JsonArray dataArray = jsonObject.get("Data").getAsJsonArray();

                if (dataArray != null && dataArray.size() > 0) {

                    // Only the first element is used; any further elements in Data are ignored.
                    JsonObject dataObject = dataArray.get(0).getAsJsonObject();

                    TrainingDashboard model =
                            new Gson().fromJson(dataObject, TrainingDashboard.class);

                    activity.getBinding().setTrainingDashboard(model);

                } else {
                    activity.showErrorMessage(
                            activity.getString(R.string.noInfoAvailable)
                    );
                }

            } else {
                activity.showErrorMessage(
                        jsonObject.get("Message").getAsString()
                );
            }

        } catch (Exception e) {
            Log.e("@@USER2", "onSuccess: " + e.getMessage());
            // Falls back to the exception's own toString when it has no message, so the alert
            // always gets some text.
            activity.showErrorMessage(Objects.toString(e.getMessage(), e.toString()));
        }
    }

    @Override
    public void onFailure(@NonNull Throwable t) {
        Log.e("@@USER2", "onSuccess: " + t.getMessage());
        activity.getAppConfig().dismissProgress();
        activity.showErrorMessage(Objects.toString(t.getMessage(), t.toString()));
    }
}
