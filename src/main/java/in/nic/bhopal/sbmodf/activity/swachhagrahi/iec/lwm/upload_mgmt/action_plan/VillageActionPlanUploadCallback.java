/*
 * Handles the server's reply to the upload of one action plan, reporting to the activity that
 * started it. Both outcomes first dismiss the activity's wait dialog; errors and unreadable
 * replies show the raw response text in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.action_plan;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class VillageActionPlanUploadCallback implements RequestCallback {
    final LWMVillageActionPlanUploadActivity activity;
    final VillageActionPlan plan;

    VillageActionPlanUploadCallback(LWMVillageActionPlanUploadActivity activity, VillageActionPlan plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void onError(final String response) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    /**
     * The JSON reply is parsed into a ResponseEntity. Success stores the server's generated id on
     * the plan, then marks it uploaded; a failure with the EXIST code marks it uploaded without an
     * id; any other failure shows the server message and leaves the plan as it was. An exception
     * anywhere here, such as a reply that is not JSON or lacks a response code, ends with the raw
     * reply shown.
     */
    @Override
    public void onSuccess(final String response) {
        activity.appConfig.dismiss();

        try {
            final ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadFinished(plan, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }

            } else {
                String generatedId = responseEntity.getGeneratedId();
                plan.setIdOnServer(generatedId);
                activity.onUploadFinished(plan, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }

    }
}
