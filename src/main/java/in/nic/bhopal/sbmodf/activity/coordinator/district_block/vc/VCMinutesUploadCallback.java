/*
 * Reports the upload of one VCMinute back to VCMinutesActivity. Both callbacks close
 * host.progressDialog before anything else and report problems on host.rootView. onSuccess reads a
 * ResponseEntity and passes the minute to handleUploadResult with the uploaded flag set to true;
 * on a success reply it first stores the server id.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload response. Only a success or EXIST response marks the minute uploaded.
 */
class VCMinutesUploadCallback implements RequestCallback {
    /**
     * Activity that owns progressDialog, rootView and handleUploadResult.
     */
    final VCMinutesActivity host;
    final VCMinute minute;

    VCMinutesUploadCallback(VCMinutesActivity host, VCMinute minute) {
        this.host = host;
        this.minute = minute;
    }

    @Override
    public void onError(String error) {
        // The dialog is dismissed on both paths, since uploadMinute always shows it.
        host.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(host.rootView, error);
    }

    @Override
    public void onSuccess(String response) {
        host.progressDialog.dismiss();
        try {
            // A failure reply with no response code throws at the next check and ends in the
            // catch.
            ResponseEntity result = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!result.isSuccess()) {
                // Any other failure only shows the message, and the minute stays not uploaded.
                if (!result.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(host.rootView, result.getMsg());
                } else {
                    // already present on the server: treat as uploaded
                    host.handleUploadResult(minute, result.getMsg(), true);
                }
            } else {
                // The returned id is stored so the detail and publish requests can address this
                // minute on the server.
                String generatedId = result.getGeneratedId();
                // Set before handleUploadResult, so that method receives the minute already
                // carrying the id. The EXIST path passes the minute without a new id.
                minute.setIdOnServer(generatedId);
                host.handleUploadResult(minute, result.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A response that cannot be parsed is shown to the user raw.
            MessageUtils.showHtmlSnackbar(host.rootView, response);
        }
    }
}
