/*
 * Receives the server's reply to the event upload, and both outcomes first dismiss the progress
 * dialog shown before the request. The reply is parsed into a ResponseEntity. On success the
 * generated server id is set on the event and onSaveComplete stores it as uploaded. An EXIST
 * response code is stored as uploaded too. Any other reply, an error callback or a parse failure
 * only shows a snackbar, so nothing is saved locally and the form stays open.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadResponseListener implements RequestCallback {

    final RegisterEventActivity owner;
    final Event savedEvent;

    UploadResponseListener(RegisterEventActivity activity, Event e) {
        this.owner = activity;
        this.savedEvent = e;
    }

    @Override
    public void onError(String response) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.progressDialog.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response,
                    ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                // The id is set before storing, so both the local row and the photo screen carry
                // it.
                savedEvent.setIdOnServer(generatedId);
                owner.onSaveComplete(savedEvent, responseEntity.getMsg(), true);
            } else {
                // An event that already exists on the server counts as uploaded
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.onSaveComplete(savedEvent, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure the raw response text is shown as is.
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
