/*
 * Handles the server reply to the request that creates login credentials for a trainer. Every
 * reply first closes the progress dialog opened before the request. Result "00" then reloads the
 * trainer list and shows the returned UserName and Password. Any other Result, a parsing error or
 * a transport failure ends in an error dialog through the activity's static showError.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.network2.ApiCallback;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class CreateUserCallback implements ApiCallback {

    final ManageRegisteredTrainerActivity activity;

    CreateUserCallback(ManageRegisteredTrainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");

        Log.e("@@USER1", "onSuccess");
        // Closed before parsing so it goes away even when the reply is malformed and the catch
        // runs.
        ManageRegisteredTrainerActivity.getProgressHelper(activity).dismissProgress();

        // A missing member makes get return null, so the chained getAsString or getAsJsonObject
        // throws; the catch turns that into an error dialog instead of a crash.
        try {
            final String result = jsonObject.get("Result").getAsString();

            if (result != null && result.equals("00")) {
                final JsonObject data = jsonObject.get("data").getAsJsonObject();

                // The protected onResume can be called from this package; it re-checks the network
                // and fetches the trainer list again.
                activity.onResume();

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

            // An exception may carry no message, so toString supplies at least the class name for
            // the dialog.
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
