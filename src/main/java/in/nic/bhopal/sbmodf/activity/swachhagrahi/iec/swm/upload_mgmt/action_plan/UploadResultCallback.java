/*
 * Applies the server's answer to one action plan upload to the activity that sent it, first
 * dismissing the progress dialog on both the error path and the success path. A parsed success
 * stores the server-generated id on the plan and reports it as uploaded. A failure with code EXIST
 * is reported as uploaded too, so a plan the server already holds stops showing as pending.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.action_plan;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadResultCallback implements RequestCallback {

    final SWMVillageActionPlanUploadActivity owner;
    final VillageActionPlan pendingPlan;

    UploadResultCallback(SWMVillageActionPlanUploadActivity owner, VillageActionPlan pendingPlan) {
        this.owner = owner;
        this.pendingPlan = pendingPlan;
    }

    @Override
    public void onError(String response) {
        owner.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.appConfig.dismiss();
        try {
            // A reply that cannot be parsed, or a null response code, falls to the catch below,
            // which shows the raw reply.
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                String registerId = entity.getGeneratedId();
                pendingPlan.setIdOnServer(registerId);
                owner.onUploadResult(pendingPlan, entity.getMsg(), true);
            } else {
                if (entity.getResponseCode().equals(ResponseCode.EXIST))
                    owner.onUploadResult(pendingPlan, entity.getMsg(), true);
                else
                    MessageUtils.showHtmlSnackbar(owner.rootView, entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }

    }
}
