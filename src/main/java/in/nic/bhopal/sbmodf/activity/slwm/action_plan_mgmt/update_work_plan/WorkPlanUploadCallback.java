/*
 * Receives the reply to the action plan upload for a SWMUpdateActivity and hides its progress
 * dialog in either outcome. A Result of "00" shows the server message as a toast and closes the
 * activity; any other result, a null reply, a parsing error or a transport failure is shown as a
 * snackbar on the activity's root view.
 */
package in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan;

import android.util.Log;

import com.google.gson.JsonObject;

import app.util.MessageUtils;

import app.network2.ApiCallback;

class WorkPlanUploadCallback implements ApiCallback {

    final SWMUpdateActivity activity;

    WorkPlanUploadCallback(SWMUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jo) {
        Log.e("result", jo + " kk");
        activity.appConfig.dismiss();

        try {
            if (jo != null) {
                String result  = jo.get("Result").getAsString();
                String message = jo.get("Message").getAsString();

                if (result.equalsIgnoreCase("00")) {
                    activity.showMessageToast(message);
                    activity.finish();
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, message);
                }
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, "some thing went wrong");
            }
        } catch (Exception e) {
            MessageUtils.showHtmlSnackbar(activity.rootView, e.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable th) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, th.getMessage());
    }
}
