/*
 * Processes the plan download reply for the list screen. A successful ResponseEntity has its data
 * parsed into VillageActionPlan objects, which go to saveDownloadedPlans. Any parsed reply,
 * success or failure, sets and saves the activity's sync flag, so onResume stops asking again. A
 * reply that cannot be parsed leaves the flag unset.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

/**
 * Handles the plan download reply. onError only shows the raw text; the plan list is read in
 * onSuccess.
 */
class SyncCallback implements RequestCallback {
    final LWMVillageActionPlanEntriesActivity activity;

    SyncCallback(LWMVillageActionPlanEntriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String msg) {
        activity.appConfig.hideProgress();
        try {
            ResponseEntity entity = ListTypeToken.fromJson(msg, ResponseEntity.class);
            if (entity.isSuccess()) {
                // The payload in getData is parsed a second time, as a list of plans. If that
                // parse throws, the flag is not set and the raw reply is shown.
                List<VillageActionPlan> list = ListTypeToken.fromJsonList(entity.getData(), VillageActionPlan.class);
                activity.saveDownloadedPlans(list, entity.getMsg());
                activity.syncStatus.setVILLAGE_ACTION_PLAN_SYNC(true);
                activity.saveSyncStatus();
            } else {
                // A refused download still marks the sync as done, so the server's message is
                // shown once and later resumes do not retry.
                activity.syncStatus.setVILLAGE_ACTION_PLAN_SYNC(true);
                activity.saveSyncStatus();
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            }
        } catch (Exception ex) {
            // A parse failure leaves the sync flag unset, so the next onResume starts the download
            // again.
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, msg);
        }
    }
}
