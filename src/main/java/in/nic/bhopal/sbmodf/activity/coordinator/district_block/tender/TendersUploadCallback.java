/*
 * Links an upload request that TendersActivity makes for one Tender to its result. Both callbacks
 * dismiss owner.progressDialog before doing anything else. onSuccess parses a ResponseEntity; on
 * success it writes the server id into the tender, and for success or EXIST it calls uploadTender
 * with the uploaded flag set. Any other failure shows a snackbar on owner.mainView.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload response for one tender and reports back to the TendersActivity that sent it.
 */
class TendersUploadCallback implements RequestCallback {

    /**
     * Activity that owns progressDialog, mainView and uploadTender, which are used after the
     * request returns.
     */
    final TendersActivity owner;
    final Tender target;

    TendersUploadCallback(TendersActivity owner, Tender target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onError(String message) {
        // Dismissing first keeps the progress dialog from staying open after a failed request.
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.mainView, message);
    }

    /**
     * Success stores the server-generated id. ResponseCode.EXIST marks the tender uploaded without
     * changing its id. Other failures show the server message, and an unparsable response is shown
     * raw.
     */
    @Override
    public void onSuccess(String response) {

        owner.progressDialog.dismiss();

        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                // This must come before uploadTender, which saves target, so the stored row
                // carries the server id.
                target.setIdOnServer(generatedId);
                owner.uploadTender(target, responseEntity.getMsg(), true);
            } else {
                // A failure reply with no response code throws here, and the catch shows the raw
                // body.
                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(owner.mainView, responseEntity.getMsg());
                } else {
                    // already on the server: mark it as uploaded locally
                    owner.uploadTender(target, responseEntity.getMsg(), true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.mainView, response);
        }
    }
}
