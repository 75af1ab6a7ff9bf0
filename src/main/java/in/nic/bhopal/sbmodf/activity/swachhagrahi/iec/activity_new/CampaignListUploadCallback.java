/*
 * Routes the reply to one IEC activity record upload back to the CleanCampaignListActivity given
 * in the constructor. A reply that parses as successful, or that fails with the EXIST code, ends
 * in onUploadSuccess with the record. Any other failure code, an unparseable body or a transport
 * failure only shows a snackbar on the activity's rootView and leaves the record as it was. The
 * activity's appConfig and rootView are read when the reply arrives, so both must be set before
 * the upload is sent.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.activity_new;

import android.util.Log;

import com.google.gson.JsonObject;

import app.network2.ApiCallback;
import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one record upload and hides the progress dialog on both the success
 * path and the failure path.
 */
class CampaignListUploadCallback implements ApiCallback {


    final CleanCampaignListActivity activity;
    /**
     * This is the object the activity handed in, not a copy, so the id set on success is also
     * visible to the caller.
     */
    final IECActivityDetail activityDetail;

    CampaignListUploadCallback(CleanCampaignListActivity activity, IECActivityDetail activityDetail) {
        this.activity = activity;
        this.activityDetail = activityDetail;
    }

    @Override
    public void onResponse(JsonObject jsonObject) {

        Log.e("response", jsonObject + "  kk");

        activity.appConfig.hideProgress();

        try {

            String response = jsonObject.toString();
            // A reply that cannot be parsed falls to the catch below, which shows the raw JSON.
            BaseResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);

            if (!entity.isSuccess()) {

                // a record that already exists on the server counts as uploaded
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    // Unlike the success branch, no server id is set here, so the record keeps
                    // whatever idOnServer it already had.
                    activity.onUploadSuccess(activityDetail, entity.getMsg(), true);
                } else
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());

            } else {
                // The server id is set on the record before onUploadSuccess saves it, so the id is
                // stored along with the uploaded flag.
                String id = entity.getGeneratedId();
                this.activityDetail.setIdOnServer(id);
                this.activity.onUploadSuccess(activityDetail, entity.getMsg(), true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, jsonObject.toString());
        }

    }

    @Override
    public void onFailure(Throwable e) {
        // A throwable with no message is shown as "null".
        Log.e("error", e.getMessage() + "  ee");
        this.activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, "" + e.getMessage());
    }

}
