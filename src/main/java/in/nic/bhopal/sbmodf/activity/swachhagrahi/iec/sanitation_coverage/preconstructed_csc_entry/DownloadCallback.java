/*
 * Handles the reply to the download of the volunteer's CSC entries: it dismisses the progress
 * dialog, parses the reply envelope, hands a successful data list to
 * CSCEntriesActivity.onEntriesDownloaded and marks the CSC sync as done.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class DownloadCallback implements RequestCallback{

    final CSCEntriesActivity activity;

    DownloadCallback(CSCEntriesActivity activity) {
        this.activity = activity;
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
            // A failed reply still sets the sync flag, so onResume does not request the download
            // again; only the server message is shown.
            if (!responseEntity.isSuccess()) {
                activity.syncStatus.setCSCEntry_SYNC(true);
                activity.saveSyncStatus();
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                List<CSCEntry> list = ListTypeToken.fromJsonList(responseEntity.getData(), CSCEntry.class);
                activity.onEntriesDownloaded(list, responseEntity.getMsg());
                activity.syncStatus.setCSCEntry_SYNC(true);
                activity.saveSyncStatus();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
