/*
 * Handles the server reply to an FAQ save for RegisterFaqActivity. The progress dialog is hidden
 * first on every path. A "00" Result then closes the screen with a toast; any other Result, a null
 * body or an exception shows a message in a snackbar instead.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

import app.util.MessageUtils;

class FaqSubmitCallback implements ApiCallback {
    final RegisterFaqActivity activity;

    FaqSubmitCallback(RegisterFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject jsonObject) {
        Log.e("result", jsonObject + " kk");
        activity.appConfig.hideProgress();
        try {

            if (jsonObject != null) {
                // If the reply has no Result or Message key, get returns null and the exception
                // that follows is caught below, where its message is shown.
                String result = jsonObject.get("Result").getAsString();
                String msg = jsonObject.get("Message").getAsString();
                // Only "00", with case ignored, counts as success; showMessage with true finishes
                // the activity.
                if (result.equalsIgnoreCase("00")) {
                    activity.showMessage(msg, true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, msg);
                }
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, "some thing went wrong");
            }
        } catch (Exception e) {
            MessageUtils.showHtmlSnackbar(activity.rootView, e.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable t) {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, t.getMessage());
    }
}
