/*
 * Handles the server's reply to a circular upload for RegisterCircularActivity, and closes the
 * activity's progress dialog first on both success and error. A successful reply stores the
 * server-generated id on the circular and passes it to finishSave marked as uploaded. A reply with
 * the EXIST code is also saved as uploaded, but without an id. Any other failure, an error
 * callback or a reply that cannot be parsed only shows a snackbar and saves nothing.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class CircularUploadCallback implements RequestCallback {

    final RegisterCircularActivity activity;
    final Circular circular;

    CircularUploadCallback(RegisterCircularActivity act, Circular model) {
        activity = act;
        circular = model;
    }

    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        // If parsing or any later step throws, the raw response text is shown instead of a server
        // message, and nothing is saved.
        try {
            BaseResponseEntity responseEntity =
                    ListTypeToken
                    .fromJson(response, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode()
                        .equals(ResponseCode.EXIST)) {
                    activity.finishSave(circular,
                            responseEntity.getMsg(),
                            true);
                    return;
                }
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                return;
            }

            // The generated id is kept as a string on the circular, without any parsing.
            String idOnServer = responseEntity
                    .getGeneratedId();
            circular.setIdOnServer(idOnServer);
            activity.finishSave(circular,
                    responseEntity.getMsg(),
                    true);
        }catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
