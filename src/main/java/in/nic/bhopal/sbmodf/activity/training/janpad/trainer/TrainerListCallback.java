/*
 * Turns the trainer-list reply into either a filled list or an empty-state message on
 * ManageRegisteredTrainerActivity. It hides the progress shown by loadTrainers and parses the Data
 * array with Gson into TrainerModel objects through TrainerListTypeToken. It stores them with the
 * activity's static setTrainerList, then asks the activity to bind them or to show a not-found
 * message.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import java.lang.reflect.Type;
import java.util.List;

public final class TrainerListCallback implements ApiCallback {

    final ManageRegisteredTrainerActivity activity;

    TrainerListCallback(ManageRegisteredTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("TAG", "onSuccess: " + response);
        activity.hideProgress();

        // A null reply leaves the screen as it was, apart from the progress already hidden above.
        if (response == null) {
            return;
        }

        try {
            final String result = response.get("Result").getAsString();

            if (result != null && result.equals("00")) {
                final JsonArray trainerJsonArray = response.get("Data").getAsJsonArray();
                final Gson gson = new Gson();
                // The TypeToken subclass keeps the generic element type that erasure would drop,
                // so Gson builds TrainerModel elements rather than maps.
                final Type trainerListType = new TrainerListTypeToken().getType();

                ManageRegisteredTrainerActivity.setTrainerList(
                        activity,
                        (List<? extends TrainerModel>) gson.fromJson(trainerJsonArray, trainerListType)
                );

                final List<? extends TrainerModel> list =
                        ManageRegisteredTrainerActivity.getTrainerList(activity);

                // An empty array, for example Data: [], takes the same not-found path as a
                // non-"00" Result.
                if (!list.isEmpty()) {
                    ManageRegisteredTrainerActivity.onTrainerListLoaded(activity);
                } else {
                    ManageRegisteredTrainerActivity.onTrainerListError(
                            activity,
                            activity.getString(R.string.trainers_not_found)
                    );
                }
            } else {
                ManageRegisteredTrainerActivity.onTrainerListError(
                        activity,
                        activity.getString(R.string.trainers_not_found)
                );
            }
        } catch (Exception e) {
            Log.e("TAG", "onSuccess: " + e.getMessage());
            // Only a non-null message is shown; otherwise the previous list or empty state stays
            // visible.
            String message = e.getMessage();
            if (message != null) {
                ManageRegisteredTrainerActivity.onTrainerListError(activity, message);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.hideProgress();

        // A null throwable or a null message likewise leaves the view unchanged; the log line
        // below still runs.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message != null) {
                ManageRegisteredTrainerActivity.onTrainerListError(activity, message);
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append("onSuccess: ");
        sb.append(throwable != null ? throwable.getMessage() : null);
        Log.e("TAG", sb.toString());
    }
}
