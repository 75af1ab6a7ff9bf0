/*
 * Handles the server's reply to a village-selection submission. Both outcomes first dismiss the
 * progress dialog that the activity opened. On success the callback reads Result and Message and
 * toasts the message, closing the activity only when Result equals "00", ignoring case.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;

import app.network2.ApiCallback;

class ResponseCallback implements ApiCallback {

    final VillageSelectionActivity activity;

    ResponseCallback(VillageSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        String message;
        Log.e("response", response + " k");
        activity.appConfig.dismissProgress();
        if (response != null) {
            try {
                String result = response.get("Result").getAsString();
                message = response.get("Message").getAsString();
                // Any other Result still shows the server's message but leaves the activity open.
                if (result.equalsIgnoreCase("00")) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        activity.appConfig.dismissProgress();
        Log.e("err", error.getMessage() + " k");
    }
}
