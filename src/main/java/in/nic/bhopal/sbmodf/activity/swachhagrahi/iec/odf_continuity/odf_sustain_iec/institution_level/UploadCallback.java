/*
 * Carries the upload result for one detail back to ODFInstitutionLevelActivity. It holds the
 * activity and the detail being sent, and both outcomes first dismiss the progress dialog that was
 * shown before the upload.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.institution_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload result. onError only shows the response text, so nothing is stored or
 * finished on that path. The service's JSON result is read in onSuccess.
 */
class UploadCallback implements RequestCallback {

    final ODFInstitutionLevelActivity activity;
    final IECActivityDetail detail;

    UploadCallback(ODFInstitutionLevelActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    /**
     * Handles four cases. On success, the server's generated id is stored and the detail is saved
     * locally as uploaded. A failure with EXIST also saves it as uploaded, but without an id. Any
     * other failure only shows the message, so the form stays open. A parse exception shows the
     * raw response text.
     */
    @Override
    public void onSuccess(String error) {
        activity.appConfig.dismissProgress();

        try {
            ResponseEntity responseObj = ListTypeToken.fromJson(error, ResponseEntity.class);
            if (!responseObj.isSuccess()) {
                if (responseObj.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveDetailLocally(detail, responseObj.getMsg(), true);
                } else MessageUtils.showHtmlSnackbar(activity.rootView, responseObj.getMsg());
                return;
            }
            String idOnServer = responseObj.getGeneratedId();
            detail.setIdOnServer(idOnServer);
            activity.saveDetailLocally(detail, responseObj.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, error);
        }

    }
}
