package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.util.Log;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import app.network2.ApiCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class PhotoUploadCallback implements ApiCallback {
    private final ManageRegisteredMemberActivity activity;

    public PhotoUploadCallback(ManageRegisteredMemberActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JsonObject jsonObject) {

        // Every response counts as success, because Result is never read.
        Log.e("result", jsonObject + " kk");
        activity.progressHelper().dismissProgress();
        // Reloads the list so the new photo appears. This runs the network check and shows
        // progress again.
        activity.onResume();
        activity.showOptionDialog(activity.getString(R.string.alert), activity.getString(R.string.member_photo_uploaded_successfully), SweetAlertDialog.SUCCESS_TYPE);


    }

    @Override
    public void onFailure(Throwable t) {
        activity.progressHelper().dismissProgress();
        activity.showAlert(t.getMessage());
    }

}
