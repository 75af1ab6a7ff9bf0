/*
 * Receives the outcome of the multipart upload that ODFCommunityLevelActivity starts for one
 * IECActivityDetail, closes the wait dialog and decides whether the record is stored. A success
 * response stores it as uploaded with the server's generated id, and an EXIST response stores it
 * as uploaded without one. Any other reply, or an unparsable body, is only shown as a snackbar, so
 * nothing is saved and the form stays open.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class UploadCallback implements RequestCallback {
    final ODFCommunityLevelActivity activity;
    final IECActivityDetail detail;

    UploadCallback(final ODFCommunityLevelActivity activity, final IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(final String result) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, result);
    }

    @Override
    public void onSuccess(final String result) {
        activity.appConfig.dismiss();

        try {
            // The body is parsed as JSON into ResponseEntity; a parse failure falls to the catch
            // below, which shows the raw body.
            BaseResponseEntity response = ListTypeToken.fromJson(result, ResponseEntity.class);

            if (response.isSuccess()) {
                detail.setIdOnServer(response.getGeneratedId());
                activity.saveDetailRecord(detail, response.getMsg(), true);
            } else {
                // EXIST means the server already holds this record, so the local copy is still
                // saved as uploaded.
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveDetailRecord(detail, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, result);
        }
    }
}
