/*
 * Shows CSC records fetched from the server, filtered by a district and a janpad chosen from two
 * dropdowns. On create it requests the list with both ids still 0 and loads the districts. Picking
 * a district loads its janpads, and the search button refetches once both ids are non-zero. Each
 * request first refreshes the login session to get a bearer token. CscListCallback then parses the
 * reply into cscList and either builds the recycler or shows an empty-state message. Item actions
 * open a detail dialog or the map screen for the tapped record.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.csc2.CscListAdapter;
import app.cscdetail.CscDetailFragment;
import app.databinding.DropdownFormBinding;
import app.lookup.DistrictLoader;
import app.lookup.LocalBodyLoader;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import app.util.MessageUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.assets.CSCMapActivity;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class PublicCSCListActivity extends BaseActivity {

    private DropdownFormBinding binding;

    /**
     * Backs dropdownA, with a placeholder of id 0 at index 0, so a dropdown position indexes
     * straight into this list.
     */
    private List<District> districts;
    /**
     * Backs dropdownB, with a placeholder whose LBID is 0 at index 0, matching dropdown positions
     * one to one.
     */
    private List<LocalBody> janpads;
    /**
     * A value of 0 means nothing is chosen. onSearchClick refuses to search while either id is 0,
     * though the first load from onCreate sends both as 0.
     */
    private int selectedDistrictId;
    private int selectedJanpadId;

    /**
     * Replaced as a whole by CscListCallback on each parsed reply; setupRecycler hands it to a new
     * adapter.
     */
    private List<CSCData> cscList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_public_csclist);

        setupToolbar(false);
        // Without network nothing loads, but the listeners below are still attached.
        if (isNetworkAvailable()) {
            loadCscList();
            loadDistricts();
        } else {
            showAlert(getString(R.string.no_internet));
        }

        // The position i indexes districts or janpads directly, which relies on the placeholder
        // sitting at index 0.
        binding.dropdownA.setOnItemClickListener((adapterView, view, i, l) -> onDistrictSelected(this, adapterView, view, i, l));
        binding.dropdownB.setOnItemClickListener((adapterView, view, i, l) -> onJanpadSelected(this, adapterView, view, i, l));
        binding.button.setOnClickListener(view -> onSearchClick(this, view));
    }

    private void loadDistricts() {
        new DistrictLoader(this).load(new LoadCallback<List<? extends District>>() {
            @Override
            public void onSuccess(List<? extends District> list) {
                // A null or empty result leaves districts unset and the dropdown unchanged.
                if (list != null && !list.isEmpty()) {
                    List<District> result = new ArrayList<>(list);
                    // The placeholder has id 0, so choosing it leaves the search blocked with the
                    // select-district prompt.
                    District select = new District();
                    select.id = 0;
                    select.name = getString(R.string.select_district);

                    result.add(0, select);

                    districts = result;
                    setDropdownItems(binding.dropdownA, districts);
                }
            }

            @Override
            public void onError(@Nullable String message) {
                // An error only shows a snackbar; the dropdown keeps whatever items it had.
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private void loadCscList() {
        Log.e("selectedDistrict", "getCSCList: " + selectedDistrictId);
        Log.e("selectedJanpad", "getCSCList: " + selectedJanpadId);
        // Both CscListCallback methods call hideProgress, so the dialog closes on every reply.
        showProgress(this, getString(R.string.please_wait));

        PublicCSCListActivity activity = this;
        // The token arrives asynchronously, and fetchCscList reads the selected ids when it fires,
        // not when this method was called.
        LoginHelper.refreshSession(this, token -> fetchCscList(activity, token));
    }

    private static void fetchCscList(PublicCSCListActivity activity, String token) {
        String headerToken = "Bearer " + token;
        ApiRequests.getCscListForGeoTagging(
                headerToken,
                activity.selectedDistrictId,
                activity.selectedJanpadId, new CscListCallback(activity));
    }

    private void loadJanpads() {
        // Loads local bodies for the current selectedDistrictId; this runs each time a district is
        // picked.
        new LocalBodyLoader(this, selectedDistrictId).load(new LoadCallback<List<? extends LocalBody>>() {
            @Override
            public void onSuccess(List<? extends LocalBody> list) {
                if (list != null && !list.isEmpty()) {
                    List<LocalBody> result = new ArrayList<>(list);

                    LocalBody select = new LocalBody();
                    select.LBID = 0;
                    select.Type = getString(R.string.select_janpad);

                    result.add(0, select);

                    janpads = result;

                    setDropdownItems(binding.dropdownB, janpads);
                    // Shows the placeholder text and zeroes selectedJanpadId, so a janpad chosen
                    // under the previous district is not searched with the new one.
                    binding.dropdownB.setText(getString(R.string.select_janpad), false);
                    selectedJanpadId = 0;
                }
            }

            @Override
            public void onError(@Nullable String message) {
                MessageUtils.showHtmlSnackbar(rootView, message);
            }
        });
    }

    private static void onDistrictSelected(
            PublicCSCListActivity activity,
            AdapterView<?> adapterView, View view, int i, long l) {
        // Choosing the placeholder at position 0 sets the id to 0, yet it still triggers a janpad
        // load for district 0.
        activity.selectedDistrictId = activity.districts.get(i).id;
        activity.loadJanpads();
    }

    private static void onJanpadSelected(
            PublicCSCListActivity activity,
            AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder, giving LBID 0, which blocks the search.
        activity.selectedJanpadId = activity.janpads.get(i).LBID;
    }

    /**
     * Checks run in order: district, then janpad, then network, and the first failure picks the
     * alert text. For example, district 5 with janpad 0 shows the select-janpad message. Only a
     * full pass loads the list, returning before any alert.
     */
    private static void onSearchClick(PublicCSCListActivity activity, View view) {
        String message;
        if (activity.selectedDistrictId == 0) {
            message = activity.getString(R.string.select_district);
        } else if (activity.selectedJanpadId == 0) {
            message = activity.getString(R.string.select_janpad);
        } else {
            if (activity.isNetworkAvailable()) {
                activity.loadCscList();
                return;
            }

            message = activity.getString(R.string.no_internet);
        }

        activity.showAlert(message);
    }

    /**
     * Builds a fresh adapter over the current cscList on every successful search and swaps the
     * empty view for the list.
     */
    private void setupRecycler() {
        CscListAdapter adapter = new CscListAdapter(
                cscList,
                true,
                new CscListAdapter.OnCscActionListener() {
                    @Override
                    public void onItemSelected(@NonNull CSCData cscData) {

                    }

                    @Override
                    public void onItemDelete(@NonNull CSCData cscData) {
                        // Shows the tapped record in a CscDetailFragment dialog, using the
                        // companion's tag.
                        CscDetailFragment.Companion fragment = CscDetailFragment.Companion;

                        fragment.newInstance(cscData)
                                .show(getSupportFragmentManager(),
                                        fragment.getTag()
                                );
                    }

                    @Override
                    public void onItemEdit(@NonNull CSCData cscData) {

                        Bundle args = new Bundle();
                        // The record reaches CSCMapActivity as a Serializable extra under the key
                        // csc.
                        args.putSerializable("csc", cscData);

                        Intent intent = new Intent(PublicCSCListActivity.this, CSCMapActivity.class);
                        intent.putExtras(args);

                        startActivity(intent);
                    }
                });
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);

        binding.header.emptyLayout.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
    }

    /**
     * Used for every failure and for an empty result; hiding the list keeps rows from an earlier
     * search from staying visible.
     */
    private void showError(String message) {
        binding.header.emptyLayout.setVisibility(View.VISIBLE);
        binding.list.setVisibility(View.GONE);

        binding.header.emptyText.setText(message);
    }

    private void showAlert(String message) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Subclassing TypeToken captures the generic List<CSCData> type, which Gson needs to turn the
     * array into a typed list.
     */
    private static class CscListAnonymousInnerClass extends TypeToken<List<CSCData>> {
    }

    /**
     * Callback for getCscListForGeoTagging; it updates the activity's list or empty view on each
     * outcome.
     */
    private static class CscListCallback implements ApiCallback {
        final PublicCSCListActivity activity;

        CscListCallback(PublicCSCListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(@Nullable JsonObject response) {
            Log.e("TAG", "onSuccess: " + response);
            activity.hideProgress();
            // A null response only hides progress, leaving the previous list or empty view as it
            // was.
            if (response != null) {
                try {
                    // A missing Result or Data field throws inside the try. The exception's
                    // message, when there is one, goes to the empty view.
                    String resultCode = response.get("Result").getAsString();

                    // Only the code 00 counts as success; any other code shows csc_not_found.
                    if (resultCode != null && resultCode.equals("00")) {

                        JsonArray dataJsonArray = response.get("Data").getAsJsonArray();

                        Gson gson = new Gson();
                        Type listType = new CscListAnonymousInnerClass().getType();
                        activity.cscList = gson.fromJson(dataJsonArray, listType);
                        // An empty array gets the same csc_not_found message as a non-00 result.
                        if (!activity.cscList.isEmpty()) {
                            activity.setupRecycler();
                        } else {
                            String message = activity.getString(R.string.csc_not_found);
                            activity.showError(message);
                        }
                    } else {
                        String message = activity.getString(R.string.csc_not_found);
                        activity.showError(message);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess: " + e.getMessage());
                    String message = e.getMessage();
                    // A null exception message leaves the screen unchanged.
                    if (message != null)
                        activity.showError(message);
                }
            }
        }

        @Override
        public void onError(@Nullable Throwable error) {
            activity.hideProgress();
            // A null error, or one without a message, only hides progress and logs.
            if (error != null) {
                String message = error.getMessage();
                if (message != null)
                    activity.showError(message);
            }
            Log.e("TAG", "onSuccess: " + (error != null ? error.getMessage() : null));
        }
    }
}
