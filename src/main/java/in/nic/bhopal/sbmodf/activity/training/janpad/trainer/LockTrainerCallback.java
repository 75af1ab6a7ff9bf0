/*
 * Handles the reply to the request that locks a trainer profile. The progress dialog is closed
 * first. Result "00" reloads the trainer list and shows a success dialog, while any other Result
 * shows a fixed not-locked text rather than the server's message. Exceptions and transport
 * failures show their own message.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class LockTrainerCallback implements ApiCallback {

    final ManageRegisteredTrainerActivity activity;

    LockTrainerCallback(ManageRegisteredTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        Log.e("result", jsonObject + " kk");
        // Closed before parsing so a malformed reply still removes the progress dialog.
        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        try {
            final String result = jsonObject.get("Result").getAsString();

            if (result != null && result.equals("00")) {
                // Re-runs the network check and list fetch so the list is loaded again after the
                // lock.
                activity.onResume();
                activity.showOptionDialog(
                        activity.getString(R.string.alert),
                        activity.getString(R.string.Trainer_profile_lock_success),
                        SweetAlertDialog.SUCCESS_TYPE
                );
            } else {
                ManageRegisteredTrainerActivity.showError(
                        activity,
                        activity.getString(R.string.not_locked)
                );
            }
        } catch (Exception e) {
            Log.e("TAG", "onSuccess: " + e.getMessage());

            // toString stands in when the exception has no message, so the error dialog is never
            // given null.
            final String message = e.getMessage() != null ? e.getMessage() : e.toString();
            Intrinsics.checkNotNull(message);
            ManageRegisteredTrainerActivity.showError(activity, message);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");

        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        final String message = t.getMessage() != null ? t.getMessage() : t.toString();
        Intrinsics.checkNotNull(message);
        ManageRegisteredTrainerActivity.showError(activity, message);
    }
}
