/*
 * Handles the server's reply to an advertisement update for EditAdvertisementActivity. Both
 * outcomes dismiss the activity's progress dialog. On success the body is parsed as a
 * ResponseEntity, and a successful response or an EXIST code leads to saveAndMarkUploaded with the
 * server's message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    final EditAdvertisementActivity owner;

    final Advertisement uploadedAdvertisement;

    UploadCallback(EditAdvertisementActivity owner, Advertisement uploadedAdvertisement) {
        this.owner = owner;
        this.uploadedAdvertisement = uploadedAdvertisement;

    }

    @Override
    public void onError(String responseBody) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, responseBody);
    }

    @Override
    public void onSuccess(String body) {
        owner.progressDialog.dismiss();
        try {
            // If parsing or reading the body throws, the catch block shows the raw body instead.
            ResponseEntity responseEntity = ListTypeToken.fromJson(body, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // EXIST is treated the same as success: the row is stored locally and marked as
                // uploaded.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.saveAndMarkUploaded(uploadedAdvertisement, responseEntity.getMsg(), true);
                    return;
                }
                // Any other failure only shows the message and leaves the local database
                // unchanged.
                MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                return;
            }
            final String message = responseEntity.getMsg();
            owner.saveAndMarkUploaded(uploadedAdvertisement, message, true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, body);
        }
    }
}
