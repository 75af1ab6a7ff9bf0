/*
 * Turns the server's reply to one CSC status upload into a stored record and on-screen feedback.
 * The activity's progress dialog is dismissed before anything else, so it closes on every path. A
 * successful result stamps the server-generated id on the record and passes it to onUploadResult.
 * An EXIST code passes the record on unchanged. Any other failure code shows the server's message,
 * and a parse error shows the raw body.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline;

import app.util.MessageUtils;
import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the response to one CSC status upload. Only onSuccess parses the body and updates the
 * record; onError just shows the raw body.
 */
class UploadResponseCallback implements RequestCallback {

    /**
     * Owner of the progress dialog and root view used here, and the target of onUploadResult.
     */
    final VillageCscStatusHistoryActivity activity;
    final VillageCscStatusWithImage image;

    UploadResponseCallback(VillageCscStatusHistoryActivity activity, VillageCscStatusWithImage image) {
        this.activity = activity;
        this.image = image;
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
                // EXIST is still reported with success true, so the record is marked uploaded even
                // though no server id is set on it.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadResult(image, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                String generatedId = responseEntity.getGeneratedId();
                // A missing or non-numeric id makes parseLong throw; the catch below then shows
                // the raw body, and the record is not saved.
                image.setIdOnServer(Long.parseLong(generatedId));
                activity.onUploadResult(image, responseEntity.getMsg(), true);
            }

        } catch (Exception e) {
            // This catch covers malformed JSON and a null response code, so any of these ends in a
            // snackbar instead of a crash.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, body);
        }

    }
}
