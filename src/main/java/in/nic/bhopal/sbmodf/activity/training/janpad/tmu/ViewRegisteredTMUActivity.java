/*
 * Lists the TMUs registered under the current user's office. onCreate binds the layout, then
 * setupViews either starts the fetch or shows the no-internet error. fetchTmuList refreshes the
 * login session and requests the list with a bearer token and the office ID. TmuLoadCallback then
 * writes tmuList through the package-private setter and calls onTmuListLoaded or displayError.
 * Only the list or only the error state is visible at a time, because showTmuList and showError
 * flip the same two views in opposite directions.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ItemListWithToolbarBinding;

import app.network2.ApiRequests;

import app.training.adapters.TmuListAdapter;

import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.training.model.TMUModel;

import java.util.List;

/**
 * View registered TMUs - Activity
 */
public final class ViewRegisteredTMUActivity extends BaseActivity {

    /**
     * Assigned in onCreate before setupViews, because every view access in this class goes through
     * it.
     */
    private ItemListWithToolbarBinding binding;
    /**
     * Null until TmuLoadCallback sets it; the adapter is built from it only after the callback has
     * found it non-empty.
     */
    private List<TMUModel> tmuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_registered_tmuactivity);
        setupToolbar(false);
        setupViews();
    }

    private void setupViews() {
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        if (isNetworkAvailable()) {
            fetchTmuList();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    private void fetchTmuList() {
        showProgress(this, getString(R.string.please_wait));
        // The request is sent from inside the session-refresh callback, so it always carries the
        // token that refresh returns.
        LoginHelper.refreshSession(this, token -> ApiRequests.getTmuListByOffice("Bearer " + token, currentUser.getOfficeId(), new TmuLoadCallback(ViewRegisteredTMUActivity.this)));
    }

    /**
     * Package-private so that TmuLoadCallback can read back and store the parsed list.
     */
    List<TMUModel> getTmuList() {
        return tmuList;
    }

    void setTmuList(List<TMUModel> tmuList) {
        this.tmuList = tmuList;
    }

    void onTmuListLoaded() {
        showTmuList();
    }

    void displayError(String errorMsg) {
        showError(errorMsg);
    }

    private void showTmuList() {
        TmuListAdapter.TmuListListener tmuListListener = new TmuAdapterListener();
        TmuListAdapter adapter = new TmuListAdapter(tmuList, true, tmuListListener);
        binding.listView.setAdapter(adapter);
        // The success state hides the retry button and shows the list, reversing what showError
        // sets.
        binding.itemSection.retryButton.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
    }

    private void showError(String errorMsg) {
        binding.itemSection.retryButton.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        // The error text goes into the item section's title, and the list is hidden.
        binding.itemSection.titleText.setText(errorMsg);
    }
}
