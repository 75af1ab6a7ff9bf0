/*
 * Receives the publish API result for AdvertisementDetailActivity. Both outcomes first dismiss the
 * activity's progress dialog, then report any problem through snackbars anchored on its
 * contentView.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles response of publish API request.
 */
class PublishResponseCallback implements RequestCallback {
    final AdvertisementDetailActivity detailActivity;
    final Advertisement advertisement;

    PublishResponseCallback(AdvertisementDetailActivity detailActivity, Advertisement advertisement) {
        this.detailActivity = detailActivity;
        this.advertisement = advertisement;
    }

    @Override
    public void onError(String responseToParse) {
        detailActivity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(detailActivity.contentView, responseToParse);
    }

    @Override
    public void onSuccess(String responseToParse) {
        Log.e("publish", responseToParse + " kk" + " " + advertisement.getIdOnServer());
        detailActivity.progressDialog.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(responseToParse, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                advertisement.setPublished(!advertisement.isPublished());
                detailActivity.updatePublishButtons();
            } else {

                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(detailActivity.contentView, responseEntity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(detailActivity.contentView, responseToParse);
        }
    }
}
