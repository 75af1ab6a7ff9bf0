/*
 * Handles the server's reply to a tender upload: it closes the activity's progress dialog and
 * parses the JSON into a ResponseEntity. The tender is saved locally as uploaded on success or
 * when the server says it already exists; any other reply, and any parse failure, only shows a
 * snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class TenderUploadCallback implements RequestCallback {

    final RegisterTenderActivity activity;
    final Tender tender;

    TenderUploadCallback(RegisterTenderActivity activity, Tender tender) {
        this.activity = activity;
        this.tender = tender;
    }

    @Override
    public void onError(String error) {

        activity.progressDialog.dismiss();

        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }

    @Override
    public void onSuccess(String response) {

        activity.progressDialog.dismiss();

        try {

            ResponseEntity resp = ListTypeToken.fromJson(response, ResponseEntity.class);

            if (resp.isSuccess()) {

                String generatedId = resp.getGeneratedId();
                // The server's generated id is kept on the tender before it is stored.
                tender.setIdOnServer(generatedId);

                activity.saveTenderRecord(tender, resp.getMsg(), true);

            } else if (resp.getResponseCode().equals(ResponseCode.EXIST)) {

                // A tender the server already has is still saved locally and marked uploaded.
                activity.saveTenderRecord(tender, resp.getMsg(), true);

            } else {

                MessageUtils.showHtmlSnackbar(activity.rootView, resp.getMsg());
            }

        } catch (Exception exception) {

            exception.printStackTrace();

            // If the reply cannot be parsed, the raw response text is shown.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
