/*
 * Lists community assets filtered by district, janpad (local body) and gram panchayat chosen from
 * cascading dropdowns. Choosing a district loads its local bodies and empties the GP dropdown, and
 * choosing a janpad loads its GPs. The janpad and GP populate steps each add a placeholder with id
 * 0 at the head of the list and reset the matching selected id. Submitting needs a nonzero
 * district and janpad, then refreshes the session token and requests the assets.
 * CommunityAssetsCallback parses the reply into communityAssets and shows either the RecyclerView
 * or the error container, and tapping an asset opens a details fragment.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.CommunityAssetsAdapter;
import app.databinding.ButtonFormBinding;
import fragment.AssetDetailsFragment;
import kotlin.collections.CollectionsKt;
import app.lookup.DistrictLoader;
import app.lookup.GramPanchayatLoader;
import app.lookup.LocalBodyLoader;
import app.network2.ApiCallback;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import app.util.MessageUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class PublicCommunityAssetsActivity extends BaseActivity {

    // for storing community assets list
    private List<AssetsCommunityData> communityAssets = new ArrayList<>();

    private ButtonFormBinding binding;

    /**
     * Each dropdown list keeps a placeholder at index 0, so a dropdown position indexes straight
     * into its list and picking the placeholder yields id 0.
     */
    private List<? extends District> districts;
    private List<? extends LocalBody> janpads;
    private List<? extends GramPanchayat> gpList;
    /**
     * An id of 0 means nothing is chosen, and the submit handler treats a district or janpad of 0
     * as missing.
     */
    private int selectedDistrictId;
    private int selectedJanpadId;
    private int selectedGpId;

    /**
     * Shows the error text and hides the list, the reverse of the visibility changes in
     * setupAssetsList.
     */
    private void showErrorMessage(String msg) {

        binding.headerView.errorContainer.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerView.errorText.setText(msg);
    }

    private void showAlert(String message){
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE);
    }

    //<editor-fold desc="onCreate method">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_community_assets);
        setupToolbar(false);

        // At launch the fetch runs with all three ids still at their initial 0, while the
        // districts load alongside it.
        if(isNetworkAvailable()){
            fetchCommunityAssets();
            loadDistricts();
        }else{
            showAlert(getString(R.string.no_internet));
        }

        // district selection
        binding.dropdown1.setOnItemClickListener((parent, view, position, id) -> {
            selectedDistrictId = districts.get(position).id;
            loadLocalBodies();
            // A fresh ArrayList is passed because populateGramPanchayats inserts its placeholder
            // into the list it receives.
            populateGramPanchayats(new ArrayList<>());
        });

        binding.dropdown3.setOnItemClickListener((parent, view, position, id) -> {
            selectedJanpadId =  janpads.get(position).LBID;
            loadGramPanchayats();
        });

        binding.dropdown2.setOnItemClickListener((parent, view, position, id) -> {
            selectedGpId =  gpList.get(position).GPID;
        });

        // on submit button click
        binding.button.setOnClickListener((v) -> {
            String errMsg = "";

            // The GP is not required, so a selectedGpId of 0 is sent as it is.
            if (selectedDistrictId == 0){
                errMsg = getString(R.string.select_district);
            }else if (selectedJanpadId == 0){
                errMsg = getString(R.string.select_janpad);
            }
            else {
                if(isNetworkAvailable()){
                    fetchCommunityAssets();
                }else{
                    errMsg = getString(R.string.no_internet);
                }
            }

            // errMsg stays empty when the fetch was started, so no alert appears on that path.
            if(!TextUtils.isEmpty(errMsg)) showAlert(errMsg);
        });
    }
    //</editor-fold>

    //<editor-fold desc="load list of districts">
    private void loadDistricts() {

        new DistrictLoader(this).load(new LoadCallback<List<? extends District>>() {
            @Override
            public void onSuccess(List<? extends District> data) {
                if(data != null && !data.isEmpty()){
                    // The list is copied into a mutable one so the placeholder can be inserted at
                    // index 0.
                    List<District> districtList = CollectionsKt.toMutableList(data);
                    // for adding 'select district' by default
                    District tehsil = new District();
                    tehsil.id = 0;
                    tehsil.name = getString(R.string.select_district);
                    districtList.add(0, tehsil);

                    PublicCommunityAssetsActivity.this.districts = districtList;

                    // When data is null or empty, this branch is skipped and the district dropdown
                    // is left as it was.
                    setDropdownItems(binding.dropdown1, PublicCommunityAssetsActivity.this.districts);
                }

            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
    }
    //</editor-fold>

    private void fetchCommunityAssets() {

        Log.e("getCSCList", "selectedDistrict: " + selectedDistrictId);
        Log.e("getCSCList", "selectedJanpad: " + selectedJanpadId);
        Log.e("getCSCList", "selectedGP: " + selectedGpId);

        // Both callback methods hide this progress indicator, whether the request succeeds or
        // fails.
        showProgress(this, getString(R.string.please_wait));
        // fetch the token first, then request the assets with it
        LoginHelper.refreshSession(this, token -> {
            ApiRequests.getCommunityAssetsByDidLbGp("Bearer " + token,
                    selectedDistrictId, selectedJanpadId, selectedGpId, new CommunityAssetsCallback(PublicCommunityAssetsActivity.this));
        });
    }

    //<editor-fold desc="loading list of Gp's">
    private void loadGramPanchayats() {

        new GramPanchayatLoader(this, selectedJanpadId).load(new LoadCallback<List<? extends GramPanchayat>>() {
            @Override
            public void onSuccess(List<? extends GramPanchayat> list) {

                // An empty result is swapped for a new ArrayList because populateGramPanchayats
                // needs a list it can add to.
                List<GramPanchayat> gramPanchayats = list.isEmpty() ? new ArrayList<>() : CollectionsKt.toMutableList(list);
                populateGramPanchayats(gramPanchayats);
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
                // On error the GP dropdown is reset so it holds only the placeholder.
                populateGramPanchayats(new ArrayList<>());
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="loading list of Janpads">
    private void loadLocalBodies() {

        new LocalBodyLoader(this, selectedDistrictId).load(new LoadCallback<List<? extends LocalBody>>() {
            @Override
            public void onSuccess(List<? extends LocalBody> list) {
                // A null or empty result leaves the janpad dropdown and selectedJanpadId as they
                // were.
                if(list != null && !list.isEmpty()){
                    List<LocalBody> localBodyList = CollectionsKt.toMutableList(list);

                    populateJanpads(localBodyList);
                }

            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
                // On error only the placeholder is shown, and selectedJanpadId returns to 0.
                populateJanpads(new ArrayList<>());
            }
        });
    }
    //</editor-fold>

    private void populateGramPanchayats(List<GramPanchayat> list) {
        // for adding 'select GP' by default
        GramPanchayat gp = new GramPanchayat();
        gp.GPID = 0;
        gp.Type = getString(R.string.select_gp);
        // This mutates the caller's list, so callers must pass a mutable list.
        list.add(0, gp);

        // distinct drops entries that are equal under GramPanchayat's equals and keeps the first
        // of each. The result is copied so gpList positions match the dropdown items.
        this.gpList = CollectionsKt.toMutableList(CollectionsKt.distinct(list));
        setDropdownItems(binding.dropdown2, gpList);
        // Passing false to setText shows the placeholder text without filtering the dropdown's
        // items.
        binding.dropdown2.setText(getString(R.string.select_gp), false);
        // The reset is needed because the previously chosen GP may not be in the new list.
        selectedGpId = 0;
    }

    private void populateJanpads(List<LocalBody> localBodyList) {
        LocalBody localBody = new LocalBody();
        localBody.LBID = 0;
        localBody.Type = getString(R.string.select_janpad);
        // Unlike the GP path, no duplicates are removed and the caller's list is stored as it is.
        localBodyList.add(0, localBody);
        this.janpads = localBodyList;
        setDropdownItems(binding.dropdown3, janpads);
        binding.dropdown3.setText(getString(R.string.select_janpad), false);
        selectedJanpadId = 0;
    }

    private void setupAssetsList() {
        CommunityAssetsAdapter.CommunityAssetsListener listener = new CommunityAssetsAdapter.CommunityAssetsListener() {
            @Override
            public void onAssetClick(AssetsCommunityData communityData) {
                AssetDetailsFragment.AssetsDetailBuilder builder = AssetDetailsFragment.BUILDER;
                // The shared BUILDER creates a fragment for the tapped asset and shows it under
                // the builder's own tag.
                builder.newInstance(communityData).show(getSupportFragmentManager(), builder.getFragmentTag());
            }
        };

        List<AssetsCommunityData> list = communityAssets;

        CommunityAssetsAdapter assetsAdapter = new CommunityAssetsAdapter(list, true, listener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(assetsAdapter);
        binding.headerView.errorContainer.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * This static nested class keeps a direct reference to the activity and reaches its private
     * members and methods through it.
     */
    public static final class CommunityAssetsCallback implements ApiCallback {

        final PublicCommunityAssetsActivity activity;

        CommunityAssetsCallback(PublicCommunityAssetsActivity activity){
            this.activity = activity;
        }

        @Override
        public void onSuccess(JsonObject responseBody) {
            String errorMsg = null;
            Log.e("TAG", "onSuccess: "+responseBody );

            // Progress is hidden before parsing, so every later path, including the catch block,
            // leaves it cleared.
            activity.hideProgress();

            try {
                if(responseBody != null){

                    // When the Result key is absent, get returns null and this call throws, which
                    // sends control to the catch block.
                    String result = responseBody.get("Result").getAsString();

                    // Only a Result of "00" leads to parsing Data; any other value shows the
                    // not-found message.
                    if(result != null && result.equals("00")){

                        JsonArray dataJsonArray = responseBody.get("Data").getAsJsonArray();

                        Gson gson = new Gson();
                        // The token supplies List<? extends AssetsCommunityData> as the target
                        // type for Gson.
                        Type listType = new AssetsListTypeToken().getType();

                        activity.communityAssets = gson.fromJson(dataJsonArray, listType);
                        if(!activity.communityAssets.isEmpty()){
                            activity.setupAssetsList();
                            // Returning here skips the error display below, because the list is
                            // already showing.
                            return;
                        }
                        errorMsg = activity.getString(R.string.community_assets_not_found);
                    }else{
                        errorMsg = activity.getString(R.string.community_assets_not_found);
                    }
                }
            }catch(Exception e){
                Log.e("TAG", "onSuccess: "+e.getMessage() );
                // If the exception carries no message, errorMsg stays null and nothing is shown.
                errorMsg = e.getMessage();
            }

            // A null responseBody also leaves errorMsg null, so the screen stays as it was once
            // progress is hidden.
            if(errorMsg != null){
                activity.showErrorMessage(errorMsg);
            }

        }

        @Override
        public void onFailure(Throwable e) {
            activity.hideProgress();
            String errorMsg = null;

            // A null throwable, or one without a message, leaves errorMsg null, and then no error
            // text is shown.
            if(e != null){
                errorMsg = e.getMessage();
            }

            if(errorMsg != null){
                activity.showErrorMessage(errorMsg);
            }

            Log.e("TAG", "onSuccess: "+errorMsg );
        }
    }

}
