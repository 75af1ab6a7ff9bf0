/*
 * Receives the result of the workshop upload request and reports it back to
 * TrainingWorkshopsActivity. Both paths first dismiss the progress dialog opened by startUpload. A
 * success response stores the server-generated id on the workshop before calling onUploadFinished.
 * An EXIST response also calls onUploadFinished, without changing the id, so a workshop the server
 * already holds is still marked uploaded. Any other response only shows its message in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    final TrainingWorkshopsActivity activity;
    final TrainingWorkshop workshop;

    UploadCallback(TrainingWorkshopsActivity activity, TrainingWorkshop workshop) {
        this.activity = activity;
        this.workshop = workshop;
    }

    @Override
    public void onSuccess(String json) {
        activity.progressDialog.dismiss();
        try {
            ResponseEntity response = ListTypeToken.fromJson(json, ResponseEntity.class);

            if (response.isSuccess()) {
                String id = response.getGeneratedId();
                workshop.setIdOnServer(id);
                activity.onUploadFinished(workshop, response.getMsg(), true);
            } else if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.onUploadFinished(workshop, response.getMsg(), true);
            } else
                MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
            }
         catch (Exception e) {
            // This also catches exceptions thrown by onUploadFinished, not only JSON parse
            // failures; in either case the raw response text is shown.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, json);
        }
    }

    @Override
    public void onError(String error) {
        activity.progressDialog.dismiss();
        // The workshop is left unchanged, so its upload can be tried again.
        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }
}
