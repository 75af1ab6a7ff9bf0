/*
 * Receives the result of the multipart upload started by PressReleasesActivity, and works through
 * that activity's progressDialog, rootView and finishUpload. Both onError and onSuccess dismiss
 * the progress dialog before anything else. A success stores the server-generated id on the record
 * before finishUpload; an EXIST code calls finishUpload without setting an id. Any other response,
 * or any exception while handling it, only shows a snackbar and leaves the record unchanged.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles responses from the press-release upload request.
 * A duplicate (EXIST) response is handled like a success, so the record
 * is marked uploaded in both the success and duplicate cases.
 */
class PressReleaseUploadCallback implements RequestCallback {
    /**
     * The activity whose dialog, root view and finishUpload this callback uses; release is the
     * same object the request was built from.
     */
    final PressReleasesActivity activity;
    final PressRelease release;

    PressReleaseUploadCallback(PressReleasesActivity activity, PressRelease release) {
        this.activity = activity;
        this.release = release;
    }

    @Override
    public void onError(String responseBody) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, responseBody);
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.progressDialog.dismiss();
        try {
            // A malformed body, or a null field read below, throws into the catch, which shows the
            // raw response body instead.
            ResponseEntity responseEntity = ListTypeToken.fromJson(responseBody, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                // The id is set on the shared object before finishUpload inserts it, so the stored
                // row carries the server id.
                release.setIdOnServer(generatedId);
                activity.finishUpload(release, responseEntity.getMsg(), true);
                return;
            }
            // On a duplicate the id is not touched, so idOnServer keeps whatever value the record
            // already had.
            if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.finishUpload(release, responseEntity.getMsg(), true);
                return;
            }
            // Any other code: the record stays marked not uploaded and the list is not reloaded,
            // so the user can try the upload again.
            MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, responseBody);
        }
    }
}
