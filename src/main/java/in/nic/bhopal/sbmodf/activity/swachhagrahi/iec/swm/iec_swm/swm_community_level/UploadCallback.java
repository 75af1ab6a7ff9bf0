/*
 * Handles the server's reply to one activity upload and decides whether the detail is stored on
 * the device. Every outcome first dismisses the progress dialog the activity opened. A success
 * reply records the server id and saves the detail as uploaded; an already-exists reply saves it
 * as uploaded without an id. Any other reply, a parse failure or a request error only shows a
 * message, and nothing is saved.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.iec_swm.swm_community_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    final SWMCommunityLevelActivity activity;
    final IECActivityDetail detail;

    UploadCallback(SWMCommunityLevelActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if(responseEntity.isSuccess()) {
                String regId = responseEntity.getGeneratedId();
                detail.setIdOnServer(regId);
                activity.saveLocally(detail, responseEntity.getMsg(), true);
            } else if(responseEntity.getResponseCode().equals(ResponseCode.EXIST))
                activity.saveLocally(detail, responseEntity.getMsg(), true);
            else
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
            // If the reply cannot be parsed, the raw response text is shown instead.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }

}
