/*
 * Handles the reply to the toiletless-family download started by
 * ToiletlessFamilyEntriesActivity.downloadFamilies. Both outcomes first hide the progress dialog.
 * A reply parsed as a ResponseEntity has its data turned into ToiletlessFamily records, which are
 * stored through saveDownloaded. Either way the activity's sync flag is then set and saved, so
 * later onResume calls skip the download, and the list is reloaded. A transport error only shows
 * its message in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class DownloadCallback implements RequestCallback {

    final ToiletlessFamilyEntriesActivity activity;

    DownloadCallback(ToiletlessFamilyEntriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {

        activity.appConfig.hideProgress();

        MessageUtils.showHtmlSnackbar(
                activity.rootView,
                error);
    }

    @Override
    public void onSuccess(String result) {

        activity.appConfig.hideProgress();

        try {

            ResponseEntity response =
                    ListTypeToken.fromJson(
                            result,
                            ResponseEntity.class);

            // A reply not marked as success still counts as synced, so the server's message is
            // shown and no further automatic download is tried.
            if (!response.isSuccess()) {

                activity.syncStatus.setTOILETLESS_HOUSEHOLD_SYNC(true);
                activity.saveSyncStatus();

                activity.reloadFamilies();

                MessageUtils.showHtmlSnackbar(
                        activity.rootView,
                        response.getMsg());

            } else {

                List<ToiletlessFamily> families =
                        ListTypeToken.fromJsonList(
                                response.getData(),
                                ToiletlessFamily.class);

                activity.saveDownloaded(
                        families,
                        response.getMsg());

                activity.syncStatus.setTOILETLESS_HOUSEHOLD_SYNC(true);
                activity.saveSyncStatus();

                activity.reloadFamilies();
            }

        } catch (Exception ex) {

            // If parsing fails before the sync flag is set, the raw reply text is shown as the
            // message and the next onResume downloads again.
            ex.printStackTrace();

            MessageUtils.showHtmlSnackbar(
                    activity.rootView,
                    result);
        }
    }
}
