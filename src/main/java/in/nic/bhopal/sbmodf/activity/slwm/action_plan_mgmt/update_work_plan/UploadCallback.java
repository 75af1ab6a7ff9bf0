/*
 * Handles the server reply to the plan upload: it dismisses the progress dialog opened before the
 * token refresh, and on Result "00" it toasts the message and closes the screen. Any other result,
 * a null reply, a read exception or a network failure leaves the screen open and shows a snackbar.
 * It calls the package-private showToast3, so it must stay in the activity's package.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan;

import android.util.Log;

import com.google.gson.JsonObject;

import app.util.MessageUtils;

import app.network2.ApiCallback;

class UploadCallback implements ApiCallback {
    final LWMUpdateActivity activity;

    UploadCallback(LWMUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject result) {
        Log.e("result", result + " kk");
        activity.appConfig.dismissProgress();
        try {
            if (result != null) {
                String status = result.get("Result").getAsString();
                String message = result.get("Message").getAsString();
                // Only "00", matched ignoring case, counts as success; any other code shows the
                // server's message and the form stays open for edits.
                if (status.equalsIgnoreCase("00")) {
                    activity.showToast3(message);
                    activity.finish();
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, message);
                }
            } else
                MessageUtils.showHtmlSnackbar(activity.rootView, "some thing went wrong");
        } catch (Exception ex) {
            MessageUtils.showHtmlSnackbar(activity.rootView, ex.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable t) {
        activity.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, t.getMessage());
    }
}
