/*
 * Handles the server reply for one status upload, after first hiding the progress dialog. A
 * success reply and an EXIST code both mark the record uploaded through owner.onUploadFinished;
 * only a success reply also stores the server's generated id. Any other code, or a body that fails
 * to parse, just shows a snackbar and leaves the record as it was, so it can be uploaded again.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_required_status;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

import network.RequestCallback;

class UploadCallback implements RequestCallback {

    final CSCRequiredStatusUploadActivity owner;
    final CSCRequiredStatus pendingStatus;
    /**
     * The raw list is handed back unchanged to onUploadFinished, which re-saves it with the
     * status.
     */
    final List pendingReasons;

    UploadCallback(CSCRequiredStatusUploadActivity owner, CSCRequiredStatus status, List reasons) {
        this.owner = owner;
        this.pendingStatus = status;
        this.pendingReasons = reasons;
    }

    @Override
    public void onError(String result) {
        owner.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, result);
    }

    @Override
    public void onSuccess(String error) {
        owner.appConfig.dismissProgress();
        try {
            // The body is read as a ResponseEntity; if it cannot be parsed, the raw text is
            // shown instead.
            ResponseEntity responseEntity = ListTypeToken.fromJson(error, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // EXIST counts as uploaded, but no server id is set. A null response code throws
                // here and falls into the catch, which shows the raw body.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.onUploadFinished(pendingStatus, pendingReasons, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }
            } else {
                String generatedId = responseEntity.getGeneratedId();
                // The generated id is set before onUploadFinished so it is included when the
                // record is saved again.
                pendingStatus.setIdOnServer(generatedId);
                owner.onUploadFinished(pendingStatus, pendingReasons, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The unparsed body itself becomes the snackbar message.
            MessageUtils.showHtmlSnackbar(owner.rootView, error);
        }
    }

}
