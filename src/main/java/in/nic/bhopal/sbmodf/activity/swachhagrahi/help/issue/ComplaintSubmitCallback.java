/*
 * Handles the server reply to a complaint upload. It always closes the activity's progress dialog
 * first, then parses the JSON body as a ResponseEntity. On a server failure it shows the server's
 * message in a snackbar; on success it shows that message and closes the activity. If parsing
 * throws, the raw body is shown instead.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue;

import android.util.Log;

import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class ComplaintSubmitCallback implements RequestCallback {
    /**
     * Kept so both callbacks can reach the activity's dialog, root view and showMessageAndFinish.
     */
    final RegisterIssueActivity activity;

    ComplaintSubmitCallback(RegisterIssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        Log.e("add complaint", response + " kk");
        activity.appConfig.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                activity.showMessageAndFinish(activity, "Success", responseEntity.getMsg(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
