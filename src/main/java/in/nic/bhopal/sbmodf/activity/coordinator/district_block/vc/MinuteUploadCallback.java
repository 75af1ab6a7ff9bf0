/*
 * Handles the server's reply to a minute upload for RegisterVCMinuteActivity, dismissing its
 * progress dialog first in both outcomes. A successful reply puts the server's generated id on the
 * minute before it is saved locally as uploaded. Transport errors and bodies that cannot be parsed
 * only show a snackbar and save nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class MinuteUploadCallback implements RequestCallback {

    final RegisterVCMinuteActivity activity;
    final VCMinute minute;

    MinuteUploadCallback(RegisterVCMinuteActivity activity, VCMinute minute) {
        this.activity = activity;
        this.minute = minute;
    }

    @Override
    public void onError(String result) {
        // The dialog opened by submitMinute is closed here too, so a failed request does not leave
        // the screen blocked.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(
                activity.rootView,
                result
        );
    }

    @Override
    public void onSuccess(String message) {
        activity.progressDialog.dismiss();
        try {
            // The body is parsed as ResponseEntity JSON. A body that fails to parse lands in
            // the catch, and the raw message is shown instead.
            BaseResponseEntity response = ListTypeToken.fromJson(
                    message,
                    ResponseEntity.class
            );
            if (!response.isSuccess()) {
                // A minute the server reports with the EXIST code is still saved locally as
                // uploaded, but without a server id, since only the success branch sets one.
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveMinuteState(minute, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
                }
            } else {
                // The generated id is stored on the minute before saveMinuteState inserts it, so
                // the saved row carries the server's id.
                String generatedId = response.getGeneratedId();
                minute.setIdOnServer(generatedId);
                activity.saveMinuteState(minute, response.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, message);
        }
    }
}
