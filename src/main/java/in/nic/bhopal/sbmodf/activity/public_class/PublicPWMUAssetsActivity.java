/*
 * Shows a district dropdown and a list of PWMU assets fetched for the chosen district. When
 * online, onCreate starts two separate loads: the district list for the dropdown, and the asset
 * list for selectedDistrictId, which is 0 before any district is picked. The asset request first
 * gets a session token and reports to PwmuAssetsCallback. That callback stores the parsed rows in
 * pwmuAssets and then calls buildAdapter or showErrorState, which switch between the list and the
 * message panel. The action button reruns the asset request with the district picked last.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lookup.DistrictLoader;
import app.adapter2.PwmuAssetsAdapter;
import app.databinding.FormListBinding2;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.assets.CSCMapActivity;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;
import in.nic.bhopal.sbmodf.common_db.model.District;

import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;

import dialog.PwmuDetailsDialog;

import kotlin.collections.CollectionsKt;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class PublicPWMUAssetsActivity extends BaseActivity {

    private FormListBinding2 binding;

    List<AssetsPWMUData> pwmuAssets = new ArrayList<>();

    /**
     * Dropdown items in display order, with the placeholder at index 0; this is null until the
     * districts load, and the item click handler looks items up in it by position.
     */
    private List<? extends District> districts;

    /**
     * 0 means no district is picked; this matches both the int default and the placeholder's id.
     */
    private int selectedDistrictId;

    private void loadDistricts() {
        new DistrictLoader(this).load(new LoadCallback<List<? extends District>>() {
            @Override
            public void onSuccess(List<? extends District> result) {
                if (result != null && !result.isEmpty()) {
                    // Copied into a mutable list so the placeholder can be inserted at position 0
                    // without changing the loader's list.
                    List<District> items = CollectionsKt.toMutableList(result);
                    // Create dummy item
                    District selectItem = new District();
                    selectItem.id = 0;
                    selectItem.name = getString(R.string.select_district);
                    items.add(0, selectItem);
                    districts = items;
                    setDropdownItems(binding.typeDropdown, districts);
                }
            }

            @Override
            public void onError(String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadCscs() {
        Log.e("getCSCList", "selectedDistrict: " + selectedDistrictId);
        // PwmuAssetsCallback closes this progress dialog in both onSuccess and onError.
        showProgress(PublicPWMUAssetsActivity.this, getString(R.string.please_wait));
        LoginHelper.refreshSession(this,
                token -> ApiRequests.fetchPWMUAssets("Bearer " + token,
                        selectedDistrictId, new PwmuAssetsCallback(PublicPWMUAssetsActivity.this)));
    }

    final void buildAdapter() {
        PwmuAssetsAdapter.PwmuAssetsListener assetsListener = new PwmuAssetsAdapter.PwmuAssetsListener() {
            @Override
            public void onViewClick(AssetsPWMUData pwmuData) {

                PwmuDetailsDialog.Builder builder = PwmuDetailsDialog.BUILDER;
                builder.newInstance(pwmuData)
                        .show(getSupportFragmentManager(), builder.getTag());
            }

            @Override
            public void onDeleteClick(AssetsPWMUData pwmuData) {

            }

            @Override
            public void onEditClick(AssetsPWMUData pwmuData) {
                Bundle bundle = new Bundle();
                // putSerializable needs AssetsPWMUData to be Serializable; CSCMapActivity gets the
                // row under the key "pwmu".
                bundle.putSerializable("pwmu", pwmuData);
                Intent intent = new Intent(PublicPWMUAssetsActivity.this, CSCMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        // Built over the list PwmuAssetsCallback has just assigned to pwmuAssets, so this must be
        // called after that assignment.
        PwmuAssetsAdapter itemAdapter = new PwmuAssetsAdapter(pwmuAssets, true, assetsListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(itemAdapter);

        binding.content.messageLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    final void showErrorState(String errorMessage) {
        binding.content.messageLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.content.messageText.setText(errorMessage);
    }

    private void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (FormListBinding2) DataBindingUtil
                .setContentView(
                        this, R.layout.activity_public_pwmuassets
                );
        setupToolbar(false);

        if (isNetworkAvailable()) {
            loadDistricts();
            loadCscs();
        } else {
            showAlert(getString(R.string.no_internet));
        }

        binding.typeDropdown.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i maps straight into districts because the dropdown was filled from that
            // same list; picking the placeholder sets the id back to 0.
            selectedDistrictId = districts.get(i).id;
        });

        binding.actionButton.setOnClickListener( view -> {
            if (isNetworkAvailable()) {
                loadCscs();
            } else {
                showAlert(getString(R.string.no_internet));
            }
        });

    }
}
