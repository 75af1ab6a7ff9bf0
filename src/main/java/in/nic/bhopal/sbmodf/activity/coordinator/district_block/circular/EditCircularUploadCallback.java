/*
 * Passes the outcome of one Circular update request back to EditCircularActivity. onError and
 * onSuccess both dismiss the activity's progressDialog first. onSuccess then parses a
 * ResponseEntity and either hands the circular to onUploadSuccess or shows a snackbar on rootView.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

/**
 * Handles the update response for one circular and dismisses the progress dialog in every case.
 */
class EditCircularUploadCallback implements RequestCallback {

    /**
     * The circular that was sent in the request, handed back to onUploadSuccess.
     */
    final Circular circular;
    final EditCircularActivity activity;

    EditCircularUploadCallback(EditCircularActivity activity, Circular circular) {
        this.activity = activity;
        this.circular = circular;
    }

    /**
     * A transport error only shows its text and never calls onUploadSuccess.
     */
    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    /**
     * A body reporting success, or the EXIST code, is saved locally as uploaded. Any other failure
     * only shows its message. A body that cannot be parsed is shown as is.
     */
    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        try {
            // If a failing body has no response code, the check below throws and the catch shows
            // the raw body.
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if(!entity.isSuccess()){
                if (!entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                    // This return is the only path inside the try that ends without calling
                    // onUploadSuccess.
                    return;
                }
                else activity.onUploadSuccess(circular, entity.getMsg(), true);
            }
            else activity.onUploadSuccess(circular, entity.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
