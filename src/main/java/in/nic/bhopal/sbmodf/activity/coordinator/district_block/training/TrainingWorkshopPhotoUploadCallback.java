/*
 * Handles the server reply to one photo upload from the workshop photos screen. It hides the
 * progress dialog on either outcome, parses the body as a ResponseEntity, and either has the
 * activity store the photo as uploaded or shows the server's message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import app.util.MessageUtils;
import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class TrainingWorkshopPhotoUploadCallback
        implements RequestCallback {
     /**
      * The activity supplies the progress helper, the snackbar root and uploadPhoto; photo is the
      * item that was sent and is the one persisted on success.
      */
     final TrainingWorkshopPhotosActivity activity;
    final TrainingWorkshopPhoto photo;

    TrainingWorkshopPhotoUploadCallback(TrainingWorkshopPhotosActivity act,
                                        TrainingWorkshopPhoto p) {
        activity = act;
        photo = p;
    }

    @Override
    public void onError(String msg) {
        activity.progressHelper.hide();
        MessageUtils.showHtmlSnackbar(activity.rootView, msg);
    }

    @Override
    public void onSuccess(String msg) {
        activity.progressHelper.hide();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(
                    msg,
                    ResponseEntity.class);
            // A failure reply whose code is EXIST is stored as uploaded exactly like a success.
            // Any other failure code only shows the message, and the photo is not saved.
            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST))
                    activity.uploadPhoto(photo,responseEntity.getMsg(), true);
                else
                    MessageUtils.showHtmlSnackbar(activity.rootView,
                            responseEntity.getMsg());
            } else
                activity.uploadPhoto(
                        photo,responseEntity.getMsg(), true);

        } catch (Exception e) {
            // Reached when the body is not valid ResponseEntity JSON or a field is missing, for
            // example a null response code; the raw reply text is shown instead.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, msg);
        }
    }
}
