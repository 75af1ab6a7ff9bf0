/*
 * Receives the reply to the photo upload started by ViewRegisteredMemberActivity.uploadPhoto. It
 * first dismisses the progress dialog that uploadPhoto showed. On Result "00" it reloads the
 * member list and shows a success dialog; otherwise, and on transport failure, it shows an error
 * dialog.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.util.Log;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ViewMemberPhotoUploadCallback implements ApiCallback {
    final ViewRegisteredMemberActivity listActivity;

    ViewMemberPhotoUploadCallback(ViewRegisteredMemberActivity activity) {
        listActivity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Log.e("result", jsonObject + " kk");
        // The dialog is dismissed before the reply is read, so it closes even if reading "Result"
        // throws.
        ViewRegisteredMemberActivity.getProgressDialog(listActivity).dismissProgress();
        // Only Result "00" counts as uploaded; any other reply shows the server's Message.
        if (jsonObject.get("Result").getAsString().equals("00")) {
            // onResume runs loadMembers again when a network is available, so the list reflects
            // the new photo.
            listActivity.onResume();
            listActivity.showOptionDialog(listActivity.getString(R.string.alert), listActivity.getString(R.string.member_photo_uploaded_successfully), SweetAlertDialog.SUCCESS_TYPE);
        } else
            ViewRegisteredMemberActivity.showAlertMessage(listActivity, jsonObject.get("Message").getAsString());
    }

    @Override
    public void onFailure(Throwable t) {
        ViewRegisteredMemberActivity.getProgressDialog(listActivity).dismissProgress();
        ViewRegisteredMemberActivity.showAlertMessage(listActivity, t.getMessage());
    }
}
