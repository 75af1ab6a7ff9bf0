package in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity;

import android.util.Log;

import c8.n_2;

import app.network2.ApiCallback;
import app.util.MessageUtils;

/**
 * Handles the plan submit response. The progress dialog is dismissed first on every path. "00"
 * shows the server message and closes the screen; other results leave it open for another try.
 */
class SubmitCallback implements ApiCallback {
    final AddSLMWActivity activity;

    SubmitCallback(AddSLMWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(n_2 result) {
        Log.e("result", result + " kk");
        activity.appConfig.dismiss();
        try {
            if (result != null) {
                String resultStatus = result.q("Result").i();
                String resultMessage = result.q("Message").i();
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
