/*
 * Turns the server's reply to one event photo upload into a stored record and on-screen feedback.
 * The progress dialog is dismissed first, so it closes on every path. A success result and an
 * EXIST code both call onPhotoUploaded with true. Any other failure code shows the server's
 * message, and a parse failure shows the raw body. No server id is read from the response.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import app.util.MessageUtils;
import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the response to one event photo upload. The record is written only from onSuccess, which
 * parses the body as JSON.
 */
class EventPhotoUploadCallback implements RequestCallback {

    final AddEventPhotoActivity activity;
    /**
     * The record passed back to the activity; it is saved only through onPhotoUploaded.
     */
    final EventPhoto photo;

    EventPhotoUploadCallback(AddEventPhotoActivity activity, EventPhoto photo) {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onError(String body) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, body);
    }

    @Override
    public void onSuccess(String body) {
        activity.progressDialog.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(body, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // EXIST is treated like success, so the photo is stored as uploaded.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onPhotoUploaded(photo, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                activity.onPhotoUploaded(photo, responseEntity.getMsg(), true);
            }

        } catch (Exception e) {
            // Malformed JSON and a null response code both land here and show the raw body instead
            // of crashing.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, body);
        }
    }
}
