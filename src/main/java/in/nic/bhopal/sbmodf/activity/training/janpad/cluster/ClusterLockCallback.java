/*
 * Handles the reply to a cluster profile lock request sent by ManageClusterActivity. It dismisses
 * the progress dialog. On a "Result" of "00" it reloads the list by calling the activity's
 * onResume and shows a success dialog. Any other result, a caught exception or a transport failure
 * shows an error alert.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import android.util.Log;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;

import java.util.Objects;

import app.network2.ApiCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ClusterLockCallback implements ApiCallback {

    final ManageClusterActivity activity;

    ClusterLockCallback(ManageClusterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        Log.e("result", jsonObject + " kk");
        // This is the same appConfig helper that lockCluster used to show progress; it is
        // dismissed before any parsing, so it closes on every outcome.
        ManageClusterActivity.getProgressDialog(activity).dismissProgress();

        try {
            JsonObject resultObj = jsonObject;
            String result = resultObj.get("Result").getAsString();
            if (result != null && result.equals("00")) {
                // onResume checks the network again and refetches the clusters, so the list is
                // loaded again after the lock.
                activity.onResume();
                activity.showOptionDialog(activity.getString(R.string.alert),
                        activity.getString(R.string.cluster_profile_lock_success), SweetAlertDialog.SUCCESS_TYPE);
            } else {
                // A result other than "00" shows the not_locked text as an error alert.
                String string = activity.getString(R.string.not_locked);
                ManageClusterActivity.showAlertMessage(activity, string);
            }
        } catch (Exception e) {
            Log.e("TAG", "onSuccess: " + e.getMessage());
            String message = e.getMessage();
            // A caught exception without a message falls back to the not_locked text.
            if (message == null) message = activity.getString(R.string.not_locked);
            ManageClusterActivity.showAlertMessage(activity, message);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ManageClusterActivity.getProgressDialog(activity).dismissProgress();
        // t must be non-null. A missing message falls back to the not_locked text.
        String message = t.getMessage();
        if (message == null) message = activity.getString(R.string.not_locked);
        ManageClusterActivity.showAlertMessage(activity, message);
    }
}
