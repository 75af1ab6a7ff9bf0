/*
 * Handles the reply to saving a member's specializations. Both paths first dismiss the progress
 * dialog that the activity showed. A Result of 00 opens a success dialog whose callback leads to
 * the registered-member list; any other Result shows the server's Message as an alert.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import dialog.ConfirmDialog;

import kotlin.text.StringsKt;

import in.nic.bhopal.sbmodf.R;

import java.util.Objects;

import app.network2.ApiCallback;

import v1.AlertDialogHandle;

public final class SubmitSpecializationCallback implements ApiCallback {
    private final AddMemberSpecializationActivity activity;

    SubmitSpecializationCallback(AddMemberSpecializationActivity activity) {
        this.activity = activity;
    }

    private static void navigateToManageMembers(
            AddMemberSpecializationActivity activity,
            AlertDialogHandle alertDialogHandle
    ) {
        if (alertDialogHandle != null) {
            alertDialogHandle.dismiss();
        }

        // CLEAR_TOP removes any activities above an existing ManageRegisteredMemberActivity in the
        // task, and finishing this screen keeps it off the back stack.
        Intent intent = new Intent(activity, ManageRegisteredMemberActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onSuccess(@NonNull JsonObject jsonObject) {
        Log.e("result", jsonObject + " kk");
        AddMemberSpecializationActivity.getProgressDialog(activity).dismissProgress();
        try {
            // Result, Message and KeyID must all be present, KeyID as a number, or the catch shows
            // the exception instead. Result is compared with 00 ignoring case.
            String result = jsonObject.get("Result").getAsString();
            String message = jsonObject.get("Message").getAsString();
            jsonObject.get("KeyID").getAsInt();
            if (StringsKt.equals(result, "00", true)) {
                ConfirmDialog.AlertDialogCallback callback = alertDialogHandle -> navigateToManageMembers(activity, alertDialogHandle);
                ConfirmDialog customAlertDialog = new ConfirmDialog(activity);
                customAlertDialog.showDialog("", activity.getString(R.string.member_specialization_success), ConfirmDialog.SUCCESS_TYPE, callback);
            } else
                AddMemberSpecializationActivity.displayAlert(activity,message);
        } catch (Exception e) {
            // Falls back to the exception's toString when it has no message, so the alert always
            // has text.
            AddMemberSpecializationActivity.displayAlert(activity,Objects.toString(e.getMessage(), e.toString()));
        }
    }

    @Override
    public void onFailure(@NonNull Throwable t) {
        AddMemberSpecializationActivity.getProgressDialog(activity).dismissProgress();
        AddMemberSpecializationActivity.displayAlert(activity,Objects.toString(t.getMessage(), t.toString()));
    }
}
