/*
 * Turns the server reply to an event update into either a local save or a message on the edit
 * screen. It hides the progress dialog first, parses the reply as a ResponseEntity and calls
 * onUploadComplete when the reply is a success or carries the EXIST code.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server response of an event update and stores the event locally when accepted.
 */
class UploadCallback implements RequestCallback {

    /**
     * The event built from the form, saved locally once the server accepts it.
     */
    final Event event;
    final EditEventActivity editActivity;

    UploadCallback(EditEventActivity activity, Event event) {
        this.editActivity = activity;
        this.event = event;
    }

    @Override
    public void onError(String error) {
        // Transport errors only show the message; nothing is stored.
        editActivity.progressDialog.hide();
        MessageUtils.showHtmlSnackbar(editActivity.rootView, error);
    }

    @Override
    public void onSuccess(String result) {
        editActivity.progressDialog.hide();
        try {
            BaseResponseEntity response = ListTypeToken.fromJson(result, ResponseEntity.class);
            if (response.isSuccess()) {
                editActivity.onUploadComplete(event, response.getMsg(), true);
            } else {
                // An EXIST reply is handled like success, so the local row is updated too.
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    editActivity.onUploadComplete(event, response.getMsg(), true);
                } else {
                    // Any other failure code only shows the server's message.
                    MessageUtils.showHtmlSnackbar(editActivity.rootView, response.getMsg());
                }
            }
        } catch (Exception e) {
            // If the reply cannot be parsed, the raw response text is shown.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(editActivity.rootView, result);
        }
    }
}
