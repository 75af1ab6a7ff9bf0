/*
 * Handles the server reply for one upload. Each path first dismisses the progress dialog. A
 * success reply stores the server id and saves the record locally as uploaded, and an
 * existing-record reply also saves it as uploaded. Any other reply only shows its message.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.activity_new;

import android.util.Log;

import com.google.gson.JsonObject;

import app.network2.ApiCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class UploadCallback implements ApiCallback {

    final CleanCampaignEntryActivity activity;
    final IECActivityDetail detail;

    UploadCallback(CleanCampaignEntryActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onSuccess(JsonObject response) {

        Log.e("response", response + "  kk");
        activity.progressDialog.dismiss();
        try {

            ResponseEntity responseEntity = ListTypeToken.fromJson(response.toString(), ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String idOnServer = responseEntity.getGeneratedId();
                detail.setIdOnServer(idOnServer);
                activity.saveDetail(detail, responseEntity.getMsg(), true);

            } else if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                // Record already exists on the server, so it is stored as uploaded
                activity.saveDetail(detail, responseEntity.getMsg(), true);
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response.toString());
        }
    }
    @Override
    public void onFailure(Throwable e) {
        Log.e("error", e.getMessage() + "  ee");
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, e.getMessage() + "");
    }
}
