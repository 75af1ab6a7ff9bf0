/*
 * Lists the PWMU assets of one district and lets the user view, geo-tag or map each one. onCreate
 * uses the logged-in user's district, loads the district dropdown and, when online with a non-zero
 * id, fetches the assets right away. A dropdown pick only changes selectedDistrictId; pressing the
 * button runs loadAssets again with it. PWMUAssetsCallback stores the parsed list in pwmuAssets
 * and then calls populateList or showError, which toggle between the list and the error layout.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.PwmuAssetsAdapter;
import app.databinding.DropdownInputBinding;
import app.lookup.DistrictLoader;
import app.network2.ApiRequests;
import app.util.LoginHelper;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData;
import in.nic.bhopal.sbmodf.common_db.model.District;

import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;
import dialog.PwmuDetailsDialog;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**This activity will display the list of PWMU assets and their geolocation details.*/
public final class PWMUAssetsActivity extends BaseActivity {

    private DropdownInputBinding binding;

    /**
     * Left package-private because PWMUAssetsCallback assigns the parsed list here before calling
     * populateList.
     */
    List<AssetsPWMUData> pwmuAssets = new ArrayList<>();

    /**
     * Begins as the user's district and afterwards follows the last dropdown pick. Each asset
     * request sends this value.
     */
    private int selectedDistrictId;

    /**
     * Filled by loadDistricts. The dropdown's item position is used directly as an index into this
     * list.
     */
    private List<? extends District> districts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pwmuassets);
        setupToolbar(false);
        selectedDistrictId = currentUser.getDistrictId();
        if (isNetworkAvailable()) {
            loadDistricts();
            // A zero id counts as no district, so the user is alerted and nothing is fetched until
            // a district is picked and the button pressed.
            if (selectedDistrictId != 0)
                loadAssets();
            else
                showAlert(getString(R.string.login_user_district_not_found));
        } else {
            showAlert(getString(R.string.no_internet));
        }
        binding.dropdown.setOnItemClickListener((parent, view, position, id) -> selectedDistrictId = districts.get(position).id);
        binding.button.setOnClickListener(view -> {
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
        // The fetch runs only once refreshSession yields a token, which is sent as a Bearer
        // header. PWMUAssetsCallback hides the progress dialog when the result arrives.
        LoginHelper.refreshSession(this, token -> ApiRequests.fetchPWMUAssets("Bearer " + token, selectedDistrictId,
                new PWMUAssetsCallback(this)));
    }

    /**
     * A fresh adapter over the current pwmuAssets is installed on every call, so each new result
     * replaces the list shown.
     */
    void populateList() {
        PwmuAssetsAdapter.PwmuAssetsListener listener = new PwmuAssetsAdapter.PwmuAssetsListener() {
            @Override
            public void onViewClick(AssetsPWMUData pwmuData) {
                PwmuDetailsDialog dialog = PwmuDetailsDialog.Companion.create(pwmuData);
                dialog.show(getSupportFragmentManager(), PwmuDetailsDialog.Companion.getTag());
            }

            // Sends the clicked asset as a Serializable extra under the "pwmu" key to the
            // geo-tagging screen.
            @Override
            public void onDeleteClick(AssetsPWMUData pwmuData) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pwmu", pwmuData);
                Intent intent = new Intent(PWMUAssetsActivity.this, PWMUGeoTaggingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Uses the same "pwmu" extra but opens the map screen.
            @Override
            public void onEditClick(AssetsPWMUData pwmuData) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("pwmu", pwmuData);
                Intent intent = new Intent(PWMUAssetsActivity.this, CSCMapActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };

        PwmuAssetsAdapter adapter = new PwmuAssetsAdapter(pwmuAssets, false, listener);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.header.errorLayout.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the list for the header's error text; populateList restores the list and hides the
     * error.
     */
    void showError(String message) {
        binding.header.errorLayout.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.GONE);
        binding.header.errorText.setText(message);
    }

    private void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }
}
