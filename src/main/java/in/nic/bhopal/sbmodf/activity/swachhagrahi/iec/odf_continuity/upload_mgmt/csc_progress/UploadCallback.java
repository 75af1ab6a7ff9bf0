/*
 * Receives the result of one CSC progress entry upload and reports it to
 * CSCProgressUploadActivity. Both paths first dismiss the progress shown by startUpload. A success
 * response, or a failure with code EXIST, marks the entry uploaded through onUploadFinished; on
 * success the server-generated id is stored on the entry first. Any other failure, or a body that
 * cannot be parsed, only shows a snackbar, so the entry stays pending.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_progress;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback
        implements RequestCallback {

    final CSCProgressUploadActivity activity;
    final CSCProgressEntry entry;

    UploadCallback(CSCProgressUploadActivity activity, CSCProgressEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onError(String error) {
        activity.appConfig.dismissProgress();

        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismissProgress();

        try {
            BaseResponseEntity responseEntity
                    = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // An already existing entry counts as uploaded
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadFinished(entry, responseEntity.getMsg(), true);
                } else
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                String id = responseEntity.getGeneratedId();
                // The id must be set before onUploadFinished, because that call writes the entry
                // to the database.
                entry.setIdOnServer(id);
                activity.onUploadFinished(entry, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            // A body that fails to parse, or any exception in the handling above, shows the raw
            // response text to the user.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
