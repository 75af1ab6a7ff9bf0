/*
 * Shows the trainer's training counts. On creation it checks the network, shows a progress dialog,
 * refreshes the login session and sends the count request with the fresh bearer token.
 * DashboardCallback then binds the result or reports an error through showErrorMessage. Every
 * error path first binds an all-zero dashboard, so the counts read zero beside the alert.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.TrainingDashboardBinding;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingDashboard;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class TrainingDashboardCountActivity extends BaseActivity {

    private TrainingDashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_dashboard_count);

        setupToolbar(false);

        if (isNetworkAvailable()) {
            fetchDashboard();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    private void fetchDashboard() {

        appConfig.showProgress(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(
                getApplicationContext(),
                token -> requestDashboard(this, token)
        );
    }

    /**
     * Runs once the session refresh supplies a token; the trainer id is read from currentUser at
     * that moment, and the reply goes to a new DashboardCallback.
     */
    private static void requestDashboard(
            TrainingDashboardCountActivity activity,
            String token
    ) {
        ApiRequests.getTrainingDashboardCount(
                "Bearer " + token,
                activity.currentUser.getTrainerId(),
                new DashboardCallback(activity)
        );
    }

    private void showEmptyDashboard() {

        // Ten zero counts fill every constructor parameter, so each count on screen reads 0 when
        // nothing could be loaded.
        TrainingDashboard model = new TrainingDashboard(
                0, 0, 0, 0,
                0, 0, 0,
                0, 0, 0
        );

        binding.setTrainingDashboard(model);
    }

    private void showError(@NonNull String message) {

        showEmptyDashboard();

        showOptionDialog(
                getString(R.string.alert),
                message,
                SweetAlertDialog.ERROR_TYPE
        );
    }

    // Accessors used by DashboardCallback.
    TrainingDashboardBinding getBinding() {
        return binding;
    }

    ProgressDialogHelper getAppConfig() {
        return appConfig;
    }

    void showErrorMessage(@NonNull String message) {
        showError(message);
    }
}
