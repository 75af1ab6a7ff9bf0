/*
 * Handles the reply to the activity-detail download. It closes the progress dialog and parses the
 * JSON as a ResponseEntity. On success it saves the decoded IECActivityDetail list. Whether the
 * server reported success or failure, it marks the detail sync as done and persists that flag.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class ActivityDetailCallback implements RequestCallback {
    ActivityDetailCallback(IECHomeActivity activity) { this.activity = activity; }

    final IECHomeActivity activity;
    @Override public void onError(String response) { activity.appConfig.dismiss(); MessageUtils.showHtmlSnackbar(activity.rootView, response); }
    @Override public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity res = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!res.isSuccess()) {
                // A server-side failure still counts as synced, so onResume will not request
                // again. Only a network error or a parse exception leaves the flag false, which
                // allows a retry.
                activity.syncStatus.setACTIVITY_DETAIL_SYNC(true);
                activity.saveSyncStatus();
                MessageUtils.showHtmlSnackbar(activity.rootView, res.getMsg());
            }
            else { activity.saveActivityDetails(ListTypeToken.fromJsonList(res.getData(), IECActivityDetail.class), res.getMsg()); activity.syncStatus.setACTIVITY_DETAIL_SYNC(true); activity.saveSyncStatus(); }
        } catch (Exception e) { e.printStackTrace(); MessageUtils.showHtmlSnackbar(activity.rootView, response); }
    }
}
