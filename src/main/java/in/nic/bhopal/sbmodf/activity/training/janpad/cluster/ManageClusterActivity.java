/*
 * Lists the clusters of the current user's office, lets the user lock a cluster profile, and opens
 * a cluster in RegisterClusterActivity. onResume fetches the list each time the screen comes to
 * the front, after refreshing the session token. ClusterLoadCallback and ClusterLockCallback
 * report back through the public static accessors below. Locking runs from a tap to a confirmation
 * dialog, then lockCluster, then the lock request, and a successful lock triggers a fresh load.
 * populateClusterList and showStatusMessage swap between the list and the message view.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListContentBinding;

import dialog.ConfirmDialog;

import app.network2.ApiRequests;

import app.training.adapters.ClusterAdapter;

import app.util.LoginHelper;
import app.util.ProgressDialogHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.Cluster;

import java.util.List;

import v1.AlertDialogHandle;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ManageClusterActivity extends BaseActivity {

    private ListContentBinding binding;
    /**
     * Replaced as a whole by ClusterLoadCallback on each successful load; null until the first
     * one.
     */
    private List<Cluster> clusterList;

    // Accessors used by the API callback classes
    public static final List<Cluster> getClusterList(ManageClusterActivity activity) {
        return activity.clusterList;
    }

    /**
     * Returns the inherited appConfig helper: lockCluster shows progress on it and
     * ClusterLockCallback dismisses it, so both sides must use this same object.
     */
    public static final ProgressDialogHelper getProgressDialog(ManageClusterActivity activity) {
        return activity.appConfig;
    }

    /**
     * Called on a cluster id tap; it opens the confirmation dialog rather than locking at once.
     */
    public static final void onLockRequested(ManageClusterActivity activity, int clusterId) {
        activity.showLockConfirmation(clusterId);
    }

    public static final void setClusterList(ManageClusterActivity activity, List<Cluster> list) {
        activity.clusterList = list;
    }

    public static final void populateClusters(ManageClusterActivity activity) {
        activity.populateClusterList();
    }

    public static final void displayStatusMessage(ManageClusterActivity activity, String message) {
        activity.showStatusMessage(message);
    }

    public static final void showAlertMessage(ManageClusterActivity activity, String message) {
        activity.showAlert(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_cluster);
        setupToolbar(false);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from RegisterClusterActivity and the direct
        // call after a successful lock, so the list is refetched each time; when offline, the
        // message view shows the no_internet text instead.
        if (isNetworkAvailable()) {
            loadClusters();
        } else {
            String string = getString(R.string.no_internet);
            showStatusMessage(string);
        }
    }

    private void loadClusters() {
        showProgress(this, getString(R.string.please_wait));
        // The request goes out only inside the refreshSession callback, using the fresh token as a
        // Bearer header and the user's office id; ClusterLoadCallback hides the progress shown
        // above.
        LoginHelper.refreshSession(this, token ->
                ApiRequests.getClusters("Bearer " + token, currentUser.getOfficeId(), new ClusterLoadCallback(this)));
    }

    private void setupViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping the message view opens RegisterClusterActivity with no cluster extra, whereas a
        // list item tap passes the chosen Cluster.
        binding.emptyText.setOnClickListener(v -> {
            Intent intent = new Intent(ManageClusterActivity.this, RegisterClusterActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Shows progress on appConfig, refreshes the session and then sends the lock request;
     * ClusterLockCallback dismisses that progress on every outcome.
     */
    private void lockCluster(int clusterId) {
        appConfig.showProgress(this, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(this, token ->
                sendLockRequest(clusterId, this, token)
        );
    }

    private static void sendLockRequest(
            int clusterId,
            ManageClusterActivity activity,
            String token) {

        ApiRequests.lockClusterProfile(
                "Bearer " + token,
                clusterId,
                new ClusterLockCallback(activity)
        );
    }

    private void showLockConfirmation(int clusterId) {
        new ConfirmDialog(this).showConfirmDialog(
                getString(R.string.alert),
                getString(R.string.lock_confirmation_msg),
                ConfirmDialog.WARNING_TYPE,
                handle -> onLockConfirmed(this, clusterId, handle));
    }

    /**
     * Dismisses the confirmation dialog when a handle is given, then starts the lock; a null
     * handle still locks.
     */
    private static void onLockConfirmed(
            ManageClusterActivity activity,
            int clusterId,
            AlertDialogHandle handle) {

        if (handle != null) handle.dismiss();
        activity.lockCluster(clusterId);
    }

    /**
     * Builds a fresh adapter from clusterList on each call. An item tap opens
     * RegisterClusterActivity with the Cluster under the key "cluster", and a cluster id tap
     * starts the lock confirmation.
     */
    private void populateClusterList() {
        ClusterAdapter.ClusterListener listener = new ClusterAdapter.ClusterListener() {
            @Override
            public void onClusterClicked(Cluster cluster) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(ManageClusterActivity.this, RegisterClusterActivity.class);
                bundle.putSerializable("cluster", cluster);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onClusterIdClicked(int clusterId) {
                ManageClusterActivity.onLockRequested(ManageClusterActivity.this, clusterId);
            }
        };

        List<Cluster> list = clusterList;
        ClusterAdapter adapter = new ClusterAdapter(list, false, listener);
        binding.recyclerView.setAdapter(adapter);
        // The list is shown and the message view hidden.
        binding.contentBinding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the message view with the given text and hides the list; it covers the offline, empty,
     * error and failure cases.
     */
    private void showStatusMessage(String message) {
        binding.contentBinding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentBinding.messageText.setText(message);
    }

    /**
     * Lock errors appear in a modal ERROR_TYPE dialog under the alert title, while load messages
     * use the status view.
     */
    private void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }
}
