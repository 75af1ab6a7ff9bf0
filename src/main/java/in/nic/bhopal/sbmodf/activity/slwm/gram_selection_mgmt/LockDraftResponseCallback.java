/*
 * Handles the server's answer to a lock request started by LockDraftVillagesActivity. Both the
 * success and failure paths first hide the progress shown before the request. A Result of "00"
 * shows the server's Message and closes the activity, while any other Result only shows the
 * Message and leaves the activity open with its list.
 */
package in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;

import app.network2.ApiCallback;

class LockDraftResponseCallback implements ApiCallback {

    final LockDraftVillagesActivity activity;

    LockDraftResponseCallback(LockDraftVillagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject response) {
        Log.e("response", response + " k");

        activity.appConfig.hideProgress();
        // A missing "Result" or "Message" key makes get return null, so the chained getAsString
        // throws and the catch turns it into a toast of the exception message.
        try {
            if (response != null) {
                String Result = response.get("Result").getAsString();
                String Message = response.get("Message").getAsString();
                if (Result.equalsIgnoreCase("00")) {
                    Toast.makeText(activity, Message, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return;
                } else {
                    Toast.makeText(activity, Message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "some thing went wrong.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.appConfig.hideProgress();
        Log.e("err", e.getMessage() + " k");
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
