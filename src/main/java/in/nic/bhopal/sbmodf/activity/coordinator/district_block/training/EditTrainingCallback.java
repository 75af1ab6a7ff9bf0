/*
 * Receives the server's reply to the workshop edit and dismisses the edit screen's progress dialog
 * on every outcome. When the parsed reply reports success, or reports that the record already
 * exists, the workshop is saved locally as uploaded; other replies show their message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

/**
 * Handles the server reply for an edit. The local record is written only from onSuccess, after its
 * body parses as a ResponseEntity.
 */
class EditTrainingCallback implements RequestCallback {

    final TrainingWorkshop pendingWorkshop;
    final EditTrainingActivity editActivity;

    EditTrainingCallback(EditTrainingActivity activity, TrainingWorkshop workshop) {
        this.editActivity = activity;
        this.pendingWorkshop = workshop;
    }

    @Override
    public void onError(String response) {
        editActivity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(editActivity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        // The raw reply is logged before parsing so it can be inspected even when parsing fails.
        Log.e("edit training",response+" k");
        editActivity.progressDialog.dismiss();
        try {
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                editActivity.saveUploaded(pendingWorkshop, entity.getMsg(), true);
            } else {
                // A record that already exists on the server is stored as uploaded too
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    editActivity.saveUploaded(pendingWorkshop, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(editActivity.rootView, entity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure, or a reply with no response code, ends here and shows the raw
            // reply text instead of a message.
            MessageUtils.showHtmlSnackbar(editActivity.rootView, response);
        }
    }
}
