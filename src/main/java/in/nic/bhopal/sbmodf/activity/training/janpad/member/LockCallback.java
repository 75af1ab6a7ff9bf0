/*
 * Handles the server's reply to a member profile lock request sent from the manage-members screen.
 * It closes that screen's progress dialog first. A Result of "00" reloads the list and shows a
 * success dialog; any other result shows a not-locked alert.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import android.util.Log;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import app.network2.ApiCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class LockCallback implements ApiCallback {
    private final ManageRegisteredMemberActivity activity;

    public LockCallback(ManageRegisteredMemberActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JsonObject jsonObject) {

        Log.e("result", jsonObject + " kk");
        activity.progressHelper().dismissProgress();
        try {
            // A missing Result key makes get return null, so getAsString throws and the catch
            // shows that exception's message instead.
            String resultCode = jsonObject.get("Result").getAsString();
            if (resultCode != null && resultCode.equals("00")) {
                // Calling onResume re-runs the network check and refetches the list so the locked
                // state shows.
                activity.onResume();
                activity.showOptionDialog(activity.getString(R.string.alert), activity.getString(R.string.member_profile_lock_success), SweetAlertDialog.SUCCESS_TYPE);
            } else
                activity.showAlert(activity.getString(R.string.not_locked));
        } catch (Exception e) {
            Log.e("TAG", "onSuccess: " + e.getMessage());
            activity.showAlert(e.getMessage());
        }

    }

    @Override
    public void onFailure(Throwable t) {
        activity.progressHelper().dismissProgress();
        activity.showAlert(t.getMessage());
    }
}
