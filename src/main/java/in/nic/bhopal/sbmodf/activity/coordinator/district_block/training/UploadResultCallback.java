/*
 * Handles the server reply to a workshop upload and always dismisses the progress dialog first.
 * The JSON body is parsed into a ResponseEntity. On success, the generated id is stored on the
 * workshop and the save completes as uploaded. A failure with the EXIST code also completes as
 * uploaded, but with no server id. Other failures only show the message and leave the form open,
 * and a body that fails to parse is shown raw.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadResultCallback implements RequestCallback {

    final RegisterTrainingWorkshopActivity owner;
    final TrainingWorkshop workshop;

    UploadResultCallback(RegisterTrainingWorkshopActivity owner, TrainingWorkshop workshop) {
        this.owner = owner;
        this.workshop = workshop;
    }

    @Override
    public void onError(String result) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, result);
    }

    @Override
    public void onSuccess(String body) {
        owner.progressDialog.dismiss();
        try {
            ResponseEntity response = ListTypeToken.fromJson(body, ResponseEntity.class);
            if (!response.isSuccess()) {
                // A null response code makes this equals call throw; the catch below then shows
                // the raw body.
                if (!response.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(owner.rootView, response.getMsg());
                    return;
                }
                owner.onSaveComplete(workshop, response.getMsg(), true);
            } else {
                String generatedId = response.getGeneratedId();
                workshop.setIdOnServer(generatedId);
                owner.onSaveComplete(workshop, response.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, body);
        }
    }
}
