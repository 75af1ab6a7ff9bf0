/*
 * Parses the reply to the sync request and passes its entries to
 * CSCRequiredStatusEntriesActivity.onSyncSuccess. The reply's data field holds JSON text whose
 * CSCDetails and CSCReasonDetails members are parsed as lists of statuses and of reasons. The sync
 * flag is set and saved once a reply is handled, whether it reports success or not, so later
 * resumes skip the sync. Transport errors, and exceptions thrown before the flag is set, leave it
 * unset, so the next onResume tries again.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredReason;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

import org.json.JSONObject;

class SyncCallback implements RequestCallback {

    final CSCRequiredStatusEntriesActivity owner;

    SyncCallback(CSCRequiredStatusEntriesActivity activity) {
        owner = activity;
    }

    @Override
    public void onError(String response) {
        owner.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.appConfig.hideProgress();
        try {
            ResponseEntity resp = ListTypeToken.fromJson(response, ResponseEntity.class);
            Log.e("csc req", "" + response);
            if (resp.isSuccess()) {
                String details = resp.getData();
                JSONObject object = new JSONObject(details);
                String cscDetails = object.getString("CSCDetails");
                String reasonDetails = object.getString("CSCReasonDetails");
                List<CSCRequiredStatus> statuses = ListTypeToken.fromJsonList(cscDetails, CSCRequiredStatus.class);
                List<CSCRequiredReason> requiredReasons = ListTypeToken.fromJsonList(reasonDetails, CSCRequiredReason.class);
                owner.onSyncSuccess(statuses, requiredReasons, resp.getMsg());
                // Set only after onSyncSuccess returns, so an exception while storing leaves the
                // flag unset and the sync is retried.
                owner.syncStatus.setCSC_REQUIRED_STATUS_SYNC(true);
                owner.saveSyncStatus();
            } else {
                // A reply that reports failure still marks the sync as done, so it is not repeated
                // on resume.
                owner.syncStatus.setCSC_REQUIRED_STATUS_SYNC(true);
                owner.saveSyncStatus();
                MessageUtils.showHtmlSnackbar(owner.rootView, resp.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
