/*
 * Handles the reply to the trainer photo upload started from the list screen's photo picker. The
 * progress dialog is closed first. A successful upload then reloads the trainer list and shows a
 * success dialog, and a transport failure shows its message as an error.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * A reply with Result "00" counts as uploaded; any other Result shows the server's Message.
 */
public final class PhotoUploadCallback implements ApiCallback {

    final ManageRegisteredTrainerActivity activity;

    PhotoUploadCallback(ManageRegisteredTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        Log.e("result", jsonObject + " kk");
        // Closed before the Result check, so both outcomes leave no progress dialog on screen.
        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        if (!jsonObject.get("Result").getAsString().equals("00")) {
            ManageRegisteredTrainerActivity.showError(activity, jsonObject.get("Message").getAsString());
            return;
        }
        // Calls onResume so the list is fetched again after the upload.
        activity.onResume();
        activity.showOptionDialog(
                activity.getString(R.string.alert),
                activity.getString(R.string.trainer_photo_uploaded_successfully),
                SweetAlertDialog.SUCCESS_TYPE
        );
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");

        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        // toString covers a throwable that has no message.
        final String message = t.getMessage() != null ? t.getMessage() : t.toString();
        Intrinsics.checkNotNull(message);
        ManageRegisteredTrainerActivity.showError(activity, message);
    }
}
