/*
 * Handles the reply to the password-reset request for a trainer. Each reply first closes the
 * progress dialog. Result "00" shows the UserName and Password returned under data in a success
 * dialog, and unlike the create-user reply it does not reload the list. Any other Result, a
 * parsing error or a transport failure is shown in an error dialog.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ResetPasswordCallback implements ApiCallback {

    final ManageRegisteredTrainerActivity activity;

    ResetPasswordCallback(ManageRegisteredTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        Log.e("@@USER1", "onSuccess");
        // Closed before any parsing, so a malformed reply or the catch path still removes it.
        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        try {
            final String result = jsonObject.get("Result").getAsString();

            if (result != null && result.equals("00")) {
                // Throws if data is absent or not an object, as does either missing credential
                // below; the catch then shows that message.
                final JsonObject data = jsonObject.get("data").getAsJsonObject();

                // The dialog reuses the user-created text resource, followed by the returned user
                // name and the new password on separate lines.
                activity.showOptionDialog(
                        activity.getString(R.string.alert),
                        activity.getString(R.string.user_created_success)
                                + "\n"
                                + activity.getString(R.string.user_name)
                                + " : "
                                + data.get("UserName").getAsString()
                                + "\n "
                                + activity.getString(R.string.password)
                                + " : "
                                + data.get("Password").getAsString(),
                        SweetAlertDialog.SUCCESS_TYPE
                );
            } else {
                final String message = jsonObject.get("Message").getAsString();

                Intrinsics.checkNotNullExpressionValue(
                        message,
                        "jsonObject.get(\"Message\").asString"
                );

                ManageRegisteredTrainerActivity.showError(activity, message);
            }
        } catch (Exception e) {
            Log.e("@@USER2", "onSuccess: " + e.getMessage());

            // toString covers exceptions without a message, so the error dialog always gets text.
            final String message = e.getMessage() != null ? e.getMessage() : e.toString();
            Intrinsics.checkNotNull(message);

            ManageRegisteredTrainerActivity.showError(activity, message);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");

        Log.e("@@USER2", "onSuccess: " + t.getMessage());
        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        final String message = t.getMessage() != null ? t.getMessage() : t.toString();
        Intrinsics.checkNotNull(message);

        ManageRegisteredTrainerActivity.showError(activity, message);
    }
}
