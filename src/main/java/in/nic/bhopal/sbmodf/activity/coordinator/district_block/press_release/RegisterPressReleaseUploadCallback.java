/*
 * Receives the result of the multipart upload started by RegisterPressReleaseActivity. Both
 * onError and onSuccess dismiss that activity's progress dialog first. A success stores the
 * server-generated id on the record and saves it through saveLocally with the uploaded flag set;
 * an EXIST code saves it the same way without setting an id. Any other code, or any exception
 * while handling the body, only shows a snackbar and stores nothing, so the form stays open for
 * another try.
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
class RegisterPressReleaseUploadCallback implements RequestCallback {
    /**
     * The form activity whose dialog, root view and saveLocally this callback uses; release is the
     * record the request was built from.
     */
    final RegisterPressReleaseActivity activity;
    final PressRelease release;

    RegisterPressReleaseUploadCallback(RegisterPressReleaseActivity activity, PressRelease release) {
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
            // Parse failures and null fields throw into the catch, which shows the raw response
            // body.
            ResponseEntity responseEntity = ListTypeToken.fromJson(responseBody, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                // Set on the shared object before saveLocally inserts it, so the stored row
                // carries the server id.
                release.setIdOnServer(generatedId);
                activity.saveLocally(release, responseEntity.getMsg(), true);
                return;
            }
            // The duplicate path leaves idOnServer as it was.
            if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.saveLocally(release, responseEntity.getMsg(), true);
                return;
            }
            // Nothing is stored locally on this path; a local save without upload happens only
            // from the offline branch in onClick.
            MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, responseBody);
        }
    }
}
