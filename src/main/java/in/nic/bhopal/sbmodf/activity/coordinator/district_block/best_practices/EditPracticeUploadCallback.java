/*
 * Receives the update service's answer for one edited record, always hiding the progress dialog
 * first. The JSON reply is parsed into a ResponseEntity. A success or an EXIST code passes the
 * record to updateUploadedPractice, other codes show the server's message, and a parse failure or
 * a transport error shows the raw response.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class EditPracticeUploadCallback implements RequestCallback {

    final EditBestPracticeActivity activity;
    final BestPractice practice;

    EditPracticeUploadCallback(EditBestPracticeActivity activity, BestPractice practice) {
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
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            // No server id is set here, because the record already carries the one copied from the
            // original in collectPractice.
            if (entity.isSuccess()) activity.updateUploadedPractice(practice, entity.getMsg(), true);
            else {
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) activity.updateUploadedPractice(practice, entity.getMsg(), true);
                else MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
