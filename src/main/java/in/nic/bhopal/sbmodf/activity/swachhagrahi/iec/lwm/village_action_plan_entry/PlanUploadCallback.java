/*
 * Turns the server's reply to an upload started from the plan list into a stored plan or an error
 * snackbar. onSuccess parses the JSON into a ResponseEntity. A success sets the server-generated
 * id on the plan and calls the list activity's onUploadSuccess, which stores the plan and redraws
 * the list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload reply for a plan sent from the list screen. onError only shows the raw
 * text.
 */
class PlanUploadCallback implements RequestCallback {
    final LWMVillageActionPlanEntriesActivity activity;
    final VillageActionPlan plan;

    PlanUploadCallback(LWMVillageActionPlanEntriesActivity activity, VillageActionPlan plan) {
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
        // Progress from startUpload is hidden before parsing, so every outcome of onSuccess leaves
        // the list usable.
        activity.appConfig.hideProgress();
        try {
            ResponseEntity entity = ListTypeToken.fromJson(msg, ResponseEntity.class);
            if (entity.isSuccess()) {
                String idOnServer = entity.getGeneratedId();
                plan.setIdOnServer(idOnServer);
                activity.onUploadSuccess(plan, entity.getMsg(), true);
            } else {
                // An EXIST reply also stores the plan as uploaded, though it gets no server id, so
                // its upload action state changes once the list refreshes.
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadSuccess(plan, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // An unparsable body is shown as raw text, and the plan keeps its earlier uploaded
            // state in the database.
            MessageUtils.showHtmlSnackbar(activity.rootView, msg);
        }
    }
}
