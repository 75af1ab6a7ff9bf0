/*
 * Handles the server's reply to an activity upload. It closes the progress dialog on both
 * outcomes. A success reply stores the server's generated id and saves the record as uploaded, and
 * an already-exists reply saves it as uploaded too. Any other reply, a parse failure or a
 * transport error only shows a message and keeps nothing.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class SaveResponseCallback implements RequestCallback {

    final LWMInstitutionLevelActivity activity;
    final IECActivityDetail detail;

    SaveResponseCallback(LWMInstitutionLevelActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismissProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismissProgress();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                detail.setIdOnServer(generatedId);
                activity.saveDetail(detail, responseEntity.getMsg(), true);
            } else if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.saveDetail(detail, responseEntity.getMsg(), true);
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
