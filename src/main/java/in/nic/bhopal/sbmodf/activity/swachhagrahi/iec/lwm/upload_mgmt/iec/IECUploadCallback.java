/*
 * Handles the server's reply to the upload of one IEC activity record, reporting to the activity
 * that started it. Both outcomes first dismiss the activity's wait dialog; errors and unreadable
 * replies show the raw response text in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.iec;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class IECUploadCallback implements RequestCallback {
    final LWMIECUploadActivity activity;
    final IECActivityDetail detail;

    IECUploadCallback(LWMIECUploadActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onError(final String response) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    /**
     * The JSON reply is parsed into a ResponseEntity. Success stores the generated id on the
     * record before marking it uploaded; a failure with the EXIST code marks it uploaded with no
     * id; any other failure shows the server message and leaves the record as it was. Any
     * exception here, such as a non-JSON reply or a missing response code, ends with the raw reply
     * shown.
     */
    @Override
    public void onSuccess(final String response) {
        activity.appConfig.dismiss();
        try {
            final ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadFinished(detail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                String generatedId = responseEntity.getGeneratedId();
                detail.setIdOnServer(generatedId);
                activity.onUploadFinished(detail, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }

    }
}
