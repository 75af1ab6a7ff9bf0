/*
 * Handles the reply to a member photo upload, which starts after the user confirms a picked image.
 * It closes the progress dialog first. It then either reloads the member list and shows a success
 * dialog, or shows the server's Message text as an error.
 */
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

        Log.e("result", jsonObject + " kk");
        activity.progressHelper().dismissProgress();
        // Only Result "00" counts as uploaded; any other reply shows the server's Message.
        if (jsonObject.get("Result").getAsString().equals("00")) {
            // onResume refetches the list so the new photo appears.
            activity.onResume();
            activity.showOptionDialog(activity.getString(R.string.alert), activity.getString(R.string.member_photo_uploaded_successfully), SweetAlertDialog.SUCCESS_TYPE);
        } else
            activity.showAlert(jsonObject.get("Message").getAsString());


    }

    @Override
    public void onFailure(Throwable t) {
        // The dialog is also dismissed on failure, so it does not stay open after a network error.
        activity.progressHelper().dismissProgress();
        activity.showAlert(t.getMessage());
    }

}
