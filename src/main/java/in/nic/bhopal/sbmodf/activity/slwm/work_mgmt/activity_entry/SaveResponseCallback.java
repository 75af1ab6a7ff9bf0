/*
 * Handles the reply to the fund save request made by AddFundInActivity. It hides that screen's
 * progress dialog first on every path. A "00" Result toasts the server message and closes the
 * screen. Anything else is shown as an HTML snackbar on the activity's root view.
 */
package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry;

import android.util.Log;

import com.google.gson.JsonObject;

import app.util.MessageUtils;

import app.network2.ApiCallback;

/**
 * Callback for the SLWM activity save call. Shows the server's message
 * and closes the screen on success.
 */
class SaveResponseCallback implements ApiCallback {
    final AddFundInActivity activity;

    SaveResponseCallback(AddFundInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject result) {
        Log.e("result",result +" kk");
        activity.appConfig.hideProgressDialog();
        try {
            String message;
            if (result != null) {
                String Result=result.get("Result").getAsString();
                message = result.get("Message").getAsString();
                // Only "00" counts as saved. Other codes show the server message in the snackbar
                // and leave the form open for another attempt.
                if (Result.equalsIgnoreCase("00")) {
                    activity.showMessageAndMaybeFinish(message,true);
                    return ;
                }
            }
            else   message="some thing went wrong";
            MessageUtils.showHtmlSnackbar(activity.rootView,message);
        } catch (Exception e) {
            // A missing Result or Message key, or a wrong JSON type, lands here, and the exception
            // message is shown instead.
            MessageUtils.showHtmlSnackbar(activity.rootView,e.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable t) {
        activity.appConfig.hideProgressDialog();
        MessageUtils.showHtmlSnackbar(activity.rootView,t.getMessage());
    }
}
