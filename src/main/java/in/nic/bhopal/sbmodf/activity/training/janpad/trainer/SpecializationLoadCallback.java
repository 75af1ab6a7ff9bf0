/*
 * Turns the response to the trainer-specialization request into Specialization objects and passes
 * them to AddTrainerSpecializationActivity. The progress dialog is hidden first. A Result of "00"
 * then has its lowercase "data" array parsed with SpecializationTypeToken and stored through
 * setSpecializationList. A non-empty list is shown through onSpecializationsLoaded, while a
 * non-"00" result or an empty list shows noInfoAvailable. Exceptions and failures show their
 * message when it is not null.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.network2.ApiCallback;

import in.nic.bhopal.sbmodf.R;

import java.lang.reflect.Type;

/**
 * ApiCallback for trainer specialization request
 */
public final class SpecializationLoadCallback implements ApiCallback {
    final AddTrainerSpecializationActivity activity;

    SpecializationLoadCallback(AddTrainerSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("TAG", "onSuccess: " + response);
        // Hidden before any branch, so the dialog closes even for a null response or a parsing
        // error.
        activity.hideProgress();
        if (response != null) {
            try {
                // A missing "Result" key makes get return null, so this call throws into the catch
                // below.
                String resultCode = response.get("Result").getAsString();
                if (resultCode != null && resultCode.equals("00")) {
                    // This response uses the lowercase "data" key; a missing key throws into the
                    // catch and shows that exception's message.
                    JsonArray spJsonArray = response.get("data").getAsJsonArray();
                    Gson gson = new Gson();
                    Type spListType = new SpecializationTypeToken().getType();
                    // Stored before the check below, which reads the same list back through the
                    // activity's getter.
                    activity.setSpecializationList(gson.fromJson(spJsonArray, spListType));

                    // An empty array parses to an empty list and is shown as noInfoAvailable,
                    // which also hides the submit button.
                    if (!activity.getSpecializationList().isEmpty()) {
                        activity.onSpecializationsLoaded();
                    } else {
                        activity.displayError(activity.getString(R.string.noInfoAvailable));
                    }
                } else {
                    activity.displayError(activity.getString(R.string.noInfoAvailable));
                }
            } catch (Exception e) {
                Log.e("TAG", "onSuccess: " + e.getMessage());
                String message = e.getMessage();
                // An exception without a message leaves the screen as it was, apart from the
                // hidden progress dialog.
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
