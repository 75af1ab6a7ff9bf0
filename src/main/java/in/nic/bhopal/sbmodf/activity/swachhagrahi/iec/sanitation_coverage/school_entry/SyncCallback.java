/*
 * Handles the reply to the school download. It closes the progress dialog and parses the JSON into
 * a ResponseEntity; on success it hands the parsed entries to the activity to store.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.SchoolEntry;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

/**
 * The server's JSON reply is handled in onSuccess. Its success flag decides whether entries are
 * stored.
 */
class SyncCallback implements RequestCallback {

    final SchoolEntriesActivity activity;

    SyncCallback(SchoolEntriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // The sync flag stays unset here, so the download is tried again on the next onResume.
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, msg);
    }

    @Override
    public void onSuccess(String msg) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity response = ListTypeToken.fromJson(msg, ResponseEntity.class);
            // Even when the server reports failure, the flag is set and saved, so the download is
            // not repeated; only the server's message is shown.
            if (!response.isSuccess()) {
                activity.syncStatus.setSCHOOL_SYNC(true);
                activity.saveSyncStatus();
                MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
            } else {
                List<SchoolEntry> entries = ListTypeToken.fromJsonList(response.getData(), SchoolEntry.class);
                activity.onEntriesDownloaded(entries, response.getMsg());
                activity.syncStatus.setSCHOOL_SYNC(true);
                activity.saveSyncStatus();
            }

        } catch (Exception ex) {
            // A parse failure leaves the flag unset and shows the raw reply text.
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, msg);
        }
    }
}
