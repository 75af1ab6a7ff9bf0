package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.upload_mgmt.csc_entry;

import app.util.MessageUtils;
import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one CSC entry and dismisses the progress dialog first on every
 * path.
 */
class CSCUploadCallback implements RequestCallback {
    final CSCEntryUploadActivity activity;
    final  CSCEntry entry;

    CSCUploadCallback(CSCEntryUploadActivity cscEntryUploadActivity, CSCEntry entry) {
        this.activity = cscEntryUploadActivity;
        this.entry = entry;
    }

    /**
     * A failed request: shows its message as HTML. The stored entry is left unchanged.
     */
    @Override
    public void onError(String result) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, result);
    }

    /**
     * The reply body is parsed as ResponseEntity JSON. A success flag stores the generated server
     * id and marks the entry uploaded. Any exception shows the raw error text.
     */
    @Override
    public void onSuccess(String error) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(error, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // An entry that already exists on the server counts as uploaded
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadSaved(entry, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                String serverId = responseEntity.getGeneratedId();
                entry.setIdOnServer(serverId);
                activity.onUploadSaved(entry, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }
    }
}
