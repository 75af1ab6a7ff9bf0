/*
 * Turns the server's reply to a single advertisement upload into screen and storage effects in
 * AdvertisementsActivity. It reads the activity's progressDialog and rootView directly and calls
 * back into markUploaded, so one instance is made per upload and carries the advertisement being
 * sent.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the result of one upload. The server reply is parsed only in onSuccess; onError just
 * shows the raw text. Both paths dismiss the progress dialog first.
 */
class AdvertisementUploadCallback implements RequestCallback {

    final AdvertisementsActivity activity;
    final Advertisement advertisement;

    AdvertisementUploadCallback(AdvertisementsActivity activity, Advertisement advertisement) {
        this.activity = activity;
        this.advertisement = advertisement;
    }

    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        try {
            // Any exception here, such as a reply that is not valid JSON, lands in the catch
            // block, which shows the raw reply instead.
            BaseResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                String generatedId = entity.getGeneratedId();
                // The server id is stored before markUploaded saves the row, so the saved
                // advertisement carries it for openDetail.
                advertisement.setIdOnServer(generatedId);
                activity.markUploaded(advertisement, entity.getMsg(), true);
            } else if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                // Already on the server, so it counts as uploaded
                activity.markUploaded(advertisement, entity.getMsg(), true);
            } else {
                // Any other failure only shows the server message; the advertisement is neither
                // saved nor marked uploaded.
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
