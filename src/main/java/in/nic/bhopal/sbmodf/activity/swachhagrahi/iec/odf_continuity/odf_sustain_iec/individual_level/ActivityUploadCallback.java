/*
 * Handles the server reply to an upload started by ODFIndividualActivity, and closes the progress
 * dialog first on every path. If the reply parses and either succeeds or reports
 * ResponseCode.EXIST, the record goes to saveDetail with the uploaded flag set. Any other reply is
 * shown in a snackbar and nothing is stored.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ActivityUploadCallback implements RequestCallback {

    final ODFIndividualActivity activity;

    final IECActivityDetail detail;

    ActivityUploadCallback(ODFIndividualActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.hideProgress();

        try {
            ResponseEntity responseEntity =
                    ListTypeToken.fromJson(response, ResponseEntity.class);

            // Only a failure that is not EXIST stops here. EXIST falls through and is saved as
            // uploaded, but without a server id, because setIdOnServer runs only on success.
            if (!responseEntity.isSuccess() && !responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                if (responseEntity.isSuccess()) {
                    String jsonResult = responseEntity.getGeneratedId();
                    detail.setIdOnServer(jsonResult);
                }

                activity.saveDetail(detail, responseEntity.getMsg(), true);
            }
        } catch (Exception ex) {
            // A reply that cannot be parsed into ResponseEntity is shown raw, and the record is
            // not saved.
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
