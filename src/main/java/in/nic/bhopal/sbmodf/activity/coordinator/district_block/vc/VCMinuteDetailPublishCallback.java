/*
 * Handles the reply to a publish toggle for one VCMinute shown in VCMinuteDetailActivity. onError
 * shows the error text. onSuccess logs the body with the minute's server id, parses it into a
 * ResponseEntity, and on success flips the published flag before calling updatePublishState, so
 * the screen redraws from the new value. Both paths close host.progressDialog first and post their
 * snackbars on host.contentView.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class VCMinuteDetailPublishCallback implements RequestCallback {
    /**
     * Activity whose progressDialog, contentView and updatePublishState are reached after the
     * request returns.
     */
    final VCMinuteDetailActivity host;
    final VCMinute minute;

    VCMinuteDetailPublishCallback(VCMinuteDetailActivity host, VCMinute minute) {
        this.host = host;
        this.minute = minute;
    }

    @Override
    public void onError(String error) {
        // The dialog is dismissed on both paths, since requestPublish always shows it.
        host.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(host.contentView, error);

    }


    @Override
    public void onSuccess(String response) {
        // Logged before the dismiss and the parse, so even a body that cannot be parsed is
        // recorded.
        Log.e("publish", response + " kk " + minute.getIdOnServer());
        host.progressDialog.dismiss();

        try {

            // A failure reply with no response code throws at the check below and is caught, so
            // the raw body is shown.
            ResponseEntity result = ListTypeToken.fromJson(response, ResponseEntity.class);

            // An EXIST response is silent and leaves the local published state unchanged.
            if (!result.isSuccess()) {
                if (!result.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(host.contentView,
                            result.getMsg());
                }
            } else {
                // The local state flips only on success, matching the Flag sent, which was the
                // opposite of the old state.
                minute.setPublished(!minute.isPublished());
                host.updatePublishState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A response that cannot be parsed is shown to the user raw.
            MessageUtils.showHtmlSnackbar(host.contentView, response);
        }

    }
}
