/*
 * Handles the server reply to the multipart upload started by LWMIndividualLevelActivity, and
 * dismisses the progress dialog first on every reply. On success it stores the server-generated id
 * on the pending record and saves the record as uploaded; an EXIST response code also saves it as
 * uploaded. Any other failure, or a reply that cannot be parsed, is shown in a snackbar and
 * nothing is saved.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_individual_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    /**
     * The owner supplies rootView, appConfig and finishSave. The detail is the same object that
     * was serialized and uploaded.
     */
    final LWMIndividualLevelActivity owner;
    final IECActivityDetail pendingDetail;

    UploadCallback(LWMIndividualLevelActivity activity, IECActivityDetail detail) {
        this.owner = activity;
        this.pendingDetail = detail;
    }

    @Override
    public void onError(String error) {
        owner.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(owner.rootView, error);
    }

    @Override
    public void onSuccess(String result) {
        owner.appConfig.dismissProgress();

        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(result, ResponseEntity.class);
            String idOnServer;

            if (!responseEntity.isSuccess()) {
                // A record the server reports as already existing is kept locally as uploaded,
                // with no server id set.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    owner.finishSave(pendingDetail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }
            } else {
                idOnServer = responseEntity.getGeneratedId();
                pendingDetail.setIdOnServer(idOnServer);
                owner.finishSave(pendingDetail, responseEntity.getMsg(), true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // If parsing or saving throws, the raw response text is shown as the message.
            MessageUtils.showHtmlSnackbar(owner.rootView, result);
        }
    }
}
