/*
 * Callback for the lock request sent by LockWorkPlanActivity. It hides the activity's progress
 * dialog, then on Result "00" shows the server message in the activity and calls its onResume so
 * the village list reloads. Any other code, a null response, a parse exception or a network
 * failure shows a snackbar instead.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt;

import android.util.Log;

import com.google.gson.JsonObject;

import app.util.MessageUtils;

import app.network2.ApiCallback;

class LockResponseHandler implements ApiCallback
{
    final LockWorkPlanActivity activity;

    LockResponseHandler(LockWorkPlanActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onResponse(JsonObject response)
    {
        Log.e("lock res", response + " k");
        // Hidden before parsing, so no outcome, including an exception in the try block, leaves
        // the dialog up.
        activity.appConfig.hideProgress();
        try {
            if (response != null) {
                String status = response.get("Result").getAsString();
                String msg = response.get("Message").getAsString();
                if (status.equalsIgnoreCase("00")) {
                    activity.showMessage(msg);
                    activity.onResume();
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, msg);
                }
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, "some thing went wrong");
            }
        } catch (Exception ex) {
            MessageUtils.showHtmlSnackbar(activity.rootView, ex.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable t)
    {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, t.getMessage());
    }
}
