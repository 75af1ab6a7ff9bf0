/*
 * Lists the FSTP assets of one district and lets the user view, map or geo-tag each one. onCreate
 * starts from the logged-in user's district, fills the district dropdown and, when the network is
 * up and that id is non-zero, requests the assets at once. Picking a district only updates
 * selectedDistrictId; the submit button then runs loadAssets again. AssetsCallback writes the
 * parsed response into fstpAssets and then calls populateList or showError, which switch between
 * the recycler and the error layout.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.FstpAssetsAdapter;
import app.databinding.FormWithRecyclerBinding;
import app.lookup.DistrictLoader;
import app.network2.ApiRequests;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData;
import in.nic.bhopal.sbmodf.common_db.model.District;

import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;
import dialog.FstpDetailDialog;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**This activity will display the list of FSTP assets and their geolocation details.*/
public final class FSTPAssetsActivity extends BaseActivity {

    private FormWithRecyclerBinding binding;

    /**
     * The district sent with each asset request. It starts as the user's district and changes only
     * when a dropdown item is picked.
     */
    private int selectedDistrictId;

    /**
     * Package-private so that AssetsCallback can replace it with the parsed response before it
     * calls populateList.
     */
    List<AssetsFSTPData> fstpAssets = new ArrayList<>();

    /**
     * Set by loadDistricts. The dropdown listener indexes this list by the picked position, so the
     * dropdown order matches this list's order.
     */
    private List<? extends District> districts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fstpassets);
        setupToolbar(false);
        selectedDistrictId = currentUser.getDistrictId();
        if(isNetworkAvailable()) {
            loadDistricts();
            // An id of 0 counts as no district: an alert is shown, and no request is made until a
            // district is chosen and submitted.
            if (selectedDistrictId != 0) {
                loadAssets();
            } else
                showAlert(getString(R.string.login_user_district_not_found));
        } else {
            showAlert(getString(R.string.no_internet));
        }
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> {
            selectedDistrictId = districts.get(position).id;
        });
        binding.submitButton.setOnClickListener(view -> {
            if(isNetworkAvailable()) {
                loadAssets();
            } else {
                showAlert(getString(R.string.no_internet));
            }
        });
    }

    /**
     * Fills the district dropdown, so that another district's assets can be listed.
     */
    private void loadDistricts() {
        new DistrictLoader(this).load(new LoadCallback<List<? extends District>>() {
            @Override
            public void onSuccess(List<? extends District> result) {
                districts = result;
                setDropdownItems(binding.dropdown, districts);
            }

            @Override
            public void onError(String message) {
                showAlert(message);
            }
        });
    }

    private void loadAssets() {
        Log.e("getCSCList", "selectedDistrict: " + selectedDistrictId);
        showProgress(this, getString(R.string.please_wait));
        // The request waits for a token from refreshSession and sends it as a Bearer header.
        // AssetsCallback receives the result and hides the progress dialog.
        LoginHelper.refreshSession(this, token -> ApiRequests.fetchFSTPAssets("Bearer " + token, selectedDistrictId, new AssetsCallback(this)));

    }

    /**
     * Each call builds a new adapter over the current fstpAssets, so a later submit replaces the
     * whole list shown.
     */
    void populateList() {
        FstpAssetsAdapter.FstpAssetsListener listener = new FstpAssetsAdapter.FstpAssetsListener() {
            @Override
            public void onViewClick(AssetsFSTPData fstpData) {
                FstpDetailDialog dialog = FstpDetailDialog.Companion.create(fstpData);
                dialog.show(getSupportFragmentManager(), FstpDetailDialog.Companion.getTag());
            }

            // Passes the clicked asset as a Serializable extra under the "fstp" key and opens the
            // map screen.
            @Override
            public void onDeleteClick(AssetsFSTPData fstpData) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("fstp", fstpData);
                Intent intent = new Intent(FSTPAssetsActivity.this, CSCMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Uses the same "fstp" extra but opens the geo-tagging screen instead.
            @Override
            public void onEditClick(AssetsFSTPData fstpData) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("fstp", fstpData);
                Intent intent = new Intent(FSTPAssetsActivity.this, FSTPGeoTaggingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        FstpAssetsAdapter adapter = new FstpAssetsAdapter(fstpAssets, false, listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.header.errorLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the list and puts the message in the header's error layout; populateList reverses both
     * changes.
     */
    void showError(String message) {
        binding.header.errorLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.header.errorText.setText(message);
    }

    private void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }
}
