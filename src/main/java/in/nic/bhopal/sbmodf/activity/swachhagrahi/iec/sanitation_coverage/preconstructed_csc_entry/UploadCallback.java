/*
 * Handles the reply to syncing one stored CSC entry from CSCEntriesActivity. It dismisses the
 * progress dialog and parses the reply envelope. When the server accepted the entry or already had
 * it, the entry goes to onEntryUploaded marked as uploaded. On acceptance the generated server id
 * is set on the entry first.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    final CSCEntriesActivity activity;
    final CSCEntry entry;
    UploadCallback(CSCEntriesActivity activity, CSCEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onError(String error) {

        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            String msg = null;
            if (!responseEntity.isSuccess()) {
                // An entry that already exists on the server counts as uploaded
                if ((responseEntity.getResponseCode().equals(ResponseCode.EXIST))) {
                    msg = responseEntity.getMsg();
                } else {
                    // Any other failure shows the server message and returns, leaving the stored
                    // row as it was so it can be synced again.
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                    return;
                }
            } else {

                String option = responseEntity.getGeneratedId();
                entry.setIdOnServer(option);
                msg = responseEntity.getMsg();
            }

            activity.onEntryUploaded(entry, msg, true);


        } catch (Exception exception) {
            // A parse failure shows the raw reply and leaves the stored row unchanged.
            exception.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);

        }
    }
}
