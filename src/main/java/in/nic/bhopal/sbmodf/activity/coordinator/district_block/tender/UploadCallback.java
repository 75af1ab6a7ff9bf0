package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

/**
 * Handles the server answer for one upload and stores the tender locally when the server accepts
 * it.
 */
class UploadCallback implements RequestCallback {
    final EditTenderActivity activity;
    final Tender tender;

    UploadCallback(EditTenderActivity activity, Tender tender) {
        this.activity = activity;
        this.tender = tender;
    }

    @Override
    public void onError(String response) {
        // A plain success only shows the raw response. Nothing is saved locally.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String message) {
        activity.progressDialog.dismiss();
        try {
            // The response text is parsed as a JSON response. If parsing fails, the raw message is
            // shown instead.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // an already existing tender is saved like a successful one
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveTender(this.tender, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                // A response marked successful but delivered through onSuccess is still saved as
                // uploaded.
                activity.saveTender(this.tender, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, message);
        }

    }
}
