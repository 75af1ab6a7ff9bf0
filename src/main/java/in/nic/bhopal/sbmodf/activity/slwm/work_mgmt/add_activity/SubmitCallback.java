/*
 * Handles the reply to the activity upload sent by AddSLMWActivity.submitPlan. Both callbacks
 * first dismiss the progress dialog. A "00" status closes the screen with the server's message.
 * Any other reply keeps the screen open and shows the server message, a fixed text or the
 * exception message in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity;

import android.util.Log;

import com.google.gson.JsonObject;

import app.network2.ApiCallback;
import app.util.MessageUtils;

class SubmitCallback implements ApiCallback {
    final AddSLMWActivity activity;

    SubmitCallback(AddSLMWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject result) {
        Log.e("result", result + " kk");
        activity.appConfig.dismiss();
        try {
            if (result != null) {
                String resultStatus = result.get("Result").getAsString();
                String resultMessage = result.get("Message").getAsString();
                if (resultStatus.equalsIgnoreCase("00")) {
                    activity.showMessageAndExit(resultMessage, true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, resultMessage);
                }
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, "some thing went wrong");
            }
        } catch (Exception e) {
            MessageUtils.showHtmlSnackbar(activity.rootView, e.getMessage());
        }
    }

    @Override
    public void onError(Throwable t) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, t.getMessage());
    }
}
