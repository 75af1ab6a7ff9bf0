/*
 * Lets the public pick a district and see its FSTP assets. With a network, onCreate binds the
 * layout and starts loadDistricts and loadAssets together. The district loader fills the dropdown
 * behind a placeholder, while loadAssets refreshes the session and calls the API with the current
 * selectedDistrictId, handing the reply to FstpAssetsCallback. That callback fills fstpAssets and
 * calls back either buildAdapter or showErrorState; the dropdown listener changes the district,
 * and the save button fetches again.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lookup.DistrictLoader;
import app.adapter2.FstpAssetsAdapter;
import app.databinding.ActivityDistrictBinding;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.assets.CSCMapActivity;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;
import in.nic.bhopal.sbmodf.common_db.model.District;

import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;

import kotlin.collections.CollectionsKt;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Public screen listing FSTP assets for the district picked in the dropdown. The save button
 * fetches the list again for the current pick.
 */
public final class PublicFSTPAssetsActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any load starts, because the callbacks and listeners read its
     * views.
     */
    private ActivityDistrictBinding binding;

    /**
     * Replaced by FstpAssetsCallback after each successful fetch.
     */
    List<AssetsFSTPData> fstpAssets = new ArrayList<>();

    /**
     * Null until loadDistricts gets a non-empty list; after that, index 0 holds the placeholder.
     */
    private List<? extends District> districts;

    /**
     * Stays 0 until a district is picked; the placeholder entry also has id 0.
     */
    private int selectedDistrictId;

    /**
     * A null or empty result leaves districts and the dropdown unchanged and shows no message.
     */
    private void loadDistricts() {
        new DistrictLoader(this).load(new LoadCallback<List<? extends District>>() {
            @Override
            public void onSuccess(List<? extends District> result) {
                if (result != null && !result.isEmpty()) {
                    // Copied into a mutable list so the placeholder can be inserted at the front.
                    List<District> items = CollectionsKt.toMutableList(result);
                    District selectItem = new District();
                    selectItem.id = 0;
                    selectItem.name = getString(R.string.select_district);
                    // The placeholder at index 0 keeps dropdown positions equal to indexes in
                    // districts.
                    items.add(0, selectItem);
                    districts = items;
                    setDropdownItems(binding.categorySpinner, districts);
                }
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadAssets() {
        // FstpAssetsCallback hides this progress on both success and error.
        showProgress(PublicFSTPAssetsActivity.this, getString(R.string.please_wait));
        // The request is sent from the refreshSession callback with the token it supplies. The
        // lambda reads the selectedDistrictId field when it runs, so it uses the district current
        // at that moment.
        LoginHelper.refreshSession(this,
                token -> ApiRequests.fetchFSTPAssets("Bearer " + token,
                        selectedDistrictId, new FstpAssetsCallback(PublicFSTPAssetsActivity.this)));
    }

    /**
     * Called by FstpAssetsCallback when fstpAssets has at least one item.
     */
    final void buildAdapter() {
        FstpAssetsAdapter.FstpAssetsListener assetsListener = new FstpAssetsAdapter.FstpAssetsListener() {
            @Override
            public void onViewClick(AssetsFSTPData fstpData) {
                // Opens CSCMapActivity with the tapped asset in a Bundle under the key "fstp".
                Bundle bundle = new Bundle();
                bundle.putSerializable("fstp", fstpData);
                Intent intent = new Intent(PublicFSTPAssetsActivity.this, CSCMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(AssetsFSTPData fstpData) {

            }

            @Override
            public void onEditClick(AssetsFSTPData fstpData) {

            }
        };
        FstpAssetsAdapter itemAdapter = new FstpAssetsAdapter(fstpAssets, true, assetsListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(itemAdapter);

        // Hides the message view, so a list shown after an earlier error replaces that message.
        binding.emptyText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the list for a message, for both empty results and failures.
     */
    final void showErrorState(String errorMessage) {
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setText(errorMessage);
    }

    private void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityDistrictBinding) DataBindingUtil
                .setContentView(
                        this, R.layout.activity_public_fstpassets
                );
        setupToolbar(false);

        // loadAssets starts at the same time as loadDistricts, so the first fetch uses district id
        // 0, before anything has been picked.
        if (isNetworkAvailable()) {
            loadDistricts();
            loadAssets();
        } else {
            showAlert(getString(R.string.no_internet));
        }

        binding.categorySpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            // The click position indexes districts directly, and the placeholder at index 0 keeps
            // them aligned. A pick only changes the id; the list reloads only when the save button
            // is pressed.
            selectedDistrictId = districts.get(i).id;
        });

        // Reloads for whichever district is selected now; without a network it shows the same
        // alert as onCreate.
        binding.saveButton.setOnClickListener( view -> {
            if (isNetworkAvailable()) {
                loadAssets();
            } else {
                showAlert(getString(R.string.no_internet));
            }
        });

    }
}
