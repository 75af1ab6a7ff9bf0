/*
 * Turns the server's reply to a plan uploaded from the entry form into a stored plan or an error
 * snackbar. onSuccess parses the JSON into a ResponseEntity. A success puts the server-generated
 * id on the plan and hands it to the form activity's onUploadSuccess, which stores it and closes
 * the form.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload reply for a plan sent from the entry form. onError only shows the raw text.
 */
class EntryUploadCallback implements RequestCallback {
    final LWMVillageActionPlanEntryActivity activity;
    final VillageActionPlan plan;

    /**
     * Keeps the form activity for its views, progress and onUploadSuccess, and keeps the plan that
     * was built before the upload began.
     */
    EntryUploadCallback(LWMVillageActionPlanEntryActivity activity, VillageActionPlan plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String msg) {
        // Progress is hidden before parsing, so a parse failure also leaves the screen usable.
        activity.appConfig.hideProgress();
        try {
            ResponseEntity entity = ListTypeToken.fromJson(msg, ResponseEntity.class);
            if (entity.isSuccess()) {
                String idOnServer = entity.getGeneratedId();
                plan.setIdOnServer(idOnServer);
                activity.onUploadSuccess(plan, entity.getMsg(), true);
            } else {
                // A plan the server already holds is also stored with uploaded set to true, but no
                // server id is set on it.
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadSuccess(plan, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                }
            }
        } catch (Exception ex) {
            // A body that cannot be parsed as a ResponseEntity is shown as raw reply text, and the
            // plan is not stored.
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, msg);
        }
    }
}
