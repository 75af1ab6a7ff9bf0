/*
 * Handles the server's reply for one photo upload started by AddTrainingPhotoActivity. Both the
 * error and success paths first dismiss the activity's progress dialog. A successful reply, or a
 * failed one whose code equals ResponseCode.EXIST, is passed to markPhotoUploaded with uploaded
 * true, which stores the photo locally. Any other failure shows the server's message, and a reply
 * that cannot be handled shows the raw response text.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * RequestCallback Implement for Upload Response
 */
class UploadResponseCallback
        implements RequestCallback {

    /**
     * Each instance is bound to one photo, so concurrent uploads report on their own photos.
     */
    final AddTrainingPhotoActivity activity;
    final TrainingWorkshopPhoto photo;

    UploadResponseCallback(
            AddTrainingPhotoActivity activity,
            TrainingWorkshopPhoto photo
    ) {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onError(String response) {
            activity.progressDialog.dismiss();
            // The error text is shown as HTML without parsing.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();

        try {
            BaseResponseEntity responseEntity =
                    ListTypeToken.fromJson(response, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                // A failure with the EXIST code is handled exactly like success, so the photo is
                // still recorded locally as uploaded.
                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(
                            activity.rootView,
                            responseEntity.getMsg()
                    );
                } else {
                    activity.markPhotoUploaded(
                            photo,
                            responseEntity.getMsg(),
                            true
                    );
                }
            } else {
                activity.markPhotoUploaded(
                        photo,
                        responseEntity.getMsg(),
                        true
                );
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by markPhotoUploaded, not just JSON parsing
            // errors, and in every such case the raw response is shown.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
