/*
 * Handles the server reply to a re-send started from ODFIndividualEntriesActivity, and hides the
 * progress dialog before anything else. If the reply parses and either succeeds or reports
 * ResponseCode.EXIST, the record goes to saveUploadResult with the uploaded flag set. Any other
 * reply is shown in a snackbar and the stored record is left unchanged.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.individual_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class EntryUploadCallback implements RequestCallback {

    final ODFIndividualEntriesActivity activity;

    final IECActivityDetail detail;

    EntryUploadCallback(ODFIndividualEntriesActivity activity, IECActivityDetail detail) {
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

            // A failure with EXIST is treated like a success here, except that no server id is
            // written, since setIdOnServer runs only when isSuccess is true.
            if (!responseEntity.isSuccess() && !responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                if (responseEntity.isSuccess()) {
                    String jsonResult = responseEntity.getGeneratedId();
                    detail.setIdOnServer(jsonResult);
                }

                activity.saveUploadResult(detail, responseEntity.getMsg(), true);
            }
        } catch (Exception ex) {
            // A reply that does not parse into ResponseEntity is shown raw, and nothing is saved
            // or reloaded.
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
