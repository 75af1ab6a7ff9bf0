/*
 * Handles the server reply to an advertisement upload, dismissing the activity's progress dialog
 * before anything else. A success stores the returned id and saves the record as uploaded through
 * finishSave, and an EXIST code also saves it as uploaded. Any other reply shows its message in a
 * snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadResponseCallback implements RequestCallback {

    final RegisterAdvertisementActivity activity;
    final Advertisement advertisement;


    UploadResponseCallback(RegisterAdvertisementActivity activity, Advertisement advertisement) {
        this.activity = activity;
        this.advertisement = advertisement;
    }

    @Override
    public void onError(String json) {
        activity.progressDialog.dismiss();

        MessageUtils.showHtmlSnackbar(activity.rootView, json);
    }

    @Override
    public void onSuccess(String json) {
        activity.progressDialog.dismiss();

        try {
            // If parsing or handling the reply throws, the raw JSON text is shown instead.
            ResponseEntity responseEntity = ListTypeToken.fromJson(json, ResponseEntity.class);

            if (responseEntity.isSuccess()) {
                final String id = responseEntity.getGeneratedId();
                advertisement.setIdOnServer(id);

                activity.finishSave(advertisement, responseEntity.getMsg(), true);
            } else {
                // an advertisement already known to the server counts as uploaded
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)
                ) {
                    // Saved as uploaded without setting a server id, since this path reads no
                    // generated id from the reply.
                    activity.finishSave(advertisement, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg()
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            MessageUtils.showHtmlSnackbar(activity.rootView, json);
        }
    }
}
