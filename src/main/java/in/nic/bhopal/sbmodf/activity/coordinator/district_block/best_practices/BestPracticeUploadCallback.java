package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the register upload. The JSON result is parsed in onSuccess. A success or an EXIST code
 * both store the record locally as uploaded, but the server id is set only on success.
 */
class BestPracticeUploadCallback implements RequestCallback {

    final BestPracticesActivity activity;
    final BestPractice practice;

    BestPracticeUploadCallback(BestPracticesActivity activity, BestPractice practice) {
        this.activity = activity;
        this.practice = practice;
    }

    @Override
    public void onError(String response) {
        activity.progressHelper.hide();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressHelper.hide();
        try {
            // If the text does not parse as a ResponseEntity, the raw text is shown instead.
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                practice.setIdOnServer(entity.getGeneratedId());
                activity.saveUploadedPractice(practice, entity.getMsg(), true);
            } else {
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) activity.saveUploadedPractice(practice, entity.getMsg(), true);
                else MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
