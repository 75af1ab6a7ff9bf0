/*
 * Handles the reply to the specialization submit that AddTrainerSpecializationActivity sends. Both
 * outcomes first dismiss the dialog opened through appConfig, reached via getProgressDialog. A
 * Result equal to "00", ignoring case, shows a success ConfirmDialog whose callback leads to
 * ManageRegisteredTrainerActivity. Any other result shows the server's Message as an alert. Parse
 * errors and transport failures show the throwable's message, or its toString() when the message
 * is null.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.util.Objects;

import kotlin.text.StringsKt;

import app.network2.ApiCallback;

import dialog.ConfirmDialog;

import v1.AlertDialogHandle;

/**
 * ApiCallback for specialization submit request
 */
public final class SubmitCallback implements ApiCallback {

    private final AddTrainerSpecializationActivity activity;

    SubmitCallback(AddTrainerSpecializationActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog handle may be null. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
     * existing ManageRegisteredTrainerActivity in the task, and finish() removes this screen as
     * well.
     */
    private void navigateToManageTrainers(AlertDialogHandle handle) {

        if (handle != null) {
            handle.dismiss();
        }
        Intent intent = new Intent(activity, ManageRegisteredTrainerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onSuccess(@NonNull JsonObject jsonObject) {

        Log.e("result", jsonObject.toString()+" kk");

        activity.getProgressDialog().dismissProgress();
        try {
            String resultCode = jsonObject.get("Result").getAsString();
            // Message and KeyID are read before the result check, so a reply missing either, or
            // with a non-numeric KeyID, goes to the catch even when Result is "00".
            String msg = jsonObject.get("Message").getAsString();
            jsonObject.get("KeyID").getAsInt();
            // Case-insensitive, so "00" is the only value that leads to the success dialog.
            if (StringsKt.equals(resultCode, "00", true)) {
                ConfirmDialog.AlertDialogCallback alertDialogCallback = handle -> navigateToManageTrainers(handle);
                new ConfirmDialog(activity).show("", activity.getString(R.string.trainer_specialization_success), ConfirmDialog.SUCCESS_TYPE, alertDialogCallback);
            } else {
                activity.displayAlert(msg);
            }
        } catch (Exception e) {
            // Falls back to e.toString() when the exception has no message, so an alert is always
            // shown.
            activity.displayAlert(Objects.toString(e.getMessage(), e.toString()));
        }
    }

    @Override
    public void onFailure(@NonNull Throwable t) {
        activity.getProgressDialog().dismissProgress();
        activity.displayAlert(Objects.toString(t.getMessage(), t.toString()));
    }
}
