/*
 * Handles the server reply to a single upload started by LWMInstitutionLevelEntriesActivity,
 * holding that activity and the uploaded record so the result can be written back. Both callbacks
 * first hide the progress dialog shown in startUpload. A success reply, or a failure whose code is
 * EXIST, marks the record as uploaded through onUploadResult. Other failures and unparsable
 * replies are shown in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.iec_lwm.lwm_institution_level;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements RequestCallback {

    final LWMInstitutionLevelEntriesActivity activity;
    final IECActivityDetail detail;

    UploadCallback(LWMInstitutionLevelEntriesActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(String response) {
        activity.progressHelper.hide();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressHelper.hide();

        try {
            // If the JSON cannot be parsed, the exception goes to the catch, which shows the raw
            // reply text.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // A record the server already has is treated as uploaded, so it does not stay
                // pending; no server id is stored in that case.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadResult(detail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                String id = responseEntity.getGeneratedId();
                // The generated id is set on the record before onUploadResult saves it, so the
                // stored row keeps its server id.
                detail.setIdOnServer(id);
                activity.onUploadResult(detail, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
