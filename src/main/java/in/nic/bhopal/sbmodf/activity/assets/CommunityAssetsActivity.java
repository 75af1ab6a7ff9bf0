/*
 * Screen that lists community assets, filtered by a cascading district, janpad and gram panchayat
 * selection. Choosing a district loads the janpads and clears the gram panchayat options, and
 * choosing a janpad loads the gram panchayats. Each choice stores the chosen item's id, with 0
 * meaning none. Every dropdown list starts with a placeholder of id 0, so a dropdown position
 * indexes its backing list directly. Searching, and the first load in onCreate, refresh the
 * session token and call the assets API. CommunityAssetsCallback then writes the result back
 * through the static accessors and shows either the list or the error panel.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.CommunityAssetsAdapter;
import app.databinding.FilterFormBinding;
import fragment.AssetDetailsFragment;
import app.lookup.DistrictLoader;
import app.lookup.GramPanchayatLoader;
import app.lookup.LocalBodyLoader;
import app.network2.ApiRequests;
import app.util.LoginHelper;
import app.util.MessageUtils;
import kotlin.collections.CollectionsKt;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.public_class.model.AssetsCommunityData;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;

import java.util.ArrayList;
import java.util.List;

import masterdata.LoadCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

public final class CommunityAssetsActivity extends BaseActivity {
    /**
     * Selected ids start at 0, the same id the placeholder rows carry, so 0 means nothing chosen.
     * onSearchClicked rejects 0 for district and janpad but sends a 0 GP id as it is.
     */
    private int selectedDistrictId;
    private int selectedJanpadId;
    private int selectedGpId;
    /**
     * Backing lists for the three dropdowns; each holds the placeholder at index 0, so position i
     * in a dropdown is element i here. districts stays null until the loader returns a non-empty
     * list.
     */
    private List<? extends District> districts;
    private List<? extends LocalBody> janpads;
    private List<? extends GramPanchayat> gramPanchayats;
    private FilterFormBinding binding;
    /**
     * Starts empty and is replaced wholesale by CommunityAssetsCallback; setupAssetsList reads it
     * when building the adapter.
     */
    private List<AssetsCommunityData> communityAssets = new ArrayList<>();

    private final void showErrorPanel(String str) {
        // The error panel and the list are never shown
        // together; setupAssetsList reverses both.
        binding.toolbarBinding.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.toolbarBinding.messageText.setText(str);
    }

    private final void showAlert(String str) {
        showOptionDialog(getString(R.string.alert), str, SweetAlertDialog.ERROR_TYPE);
    }

    // Static accessors used by the loader and network callbacks
    public static final List getCommunityAssets(CommunityAssetsActivity activity) {
        return activity.communityAssets;
    }

    public static final FilterFormBinding getBinding(CommunityAssetsActivity activity) {
        return activity.binding;
    }

    public static final List getDistricts(CommunityAssetsActivity activity) {
        return activity.districts;
    }

    public static final View getRootView(CommunityAssetsActivity activity) {
        return activity.rootView;
    }

    public static final void setCommunityAssets(CommunityAssetsActivity activity, List communityAssets) {
        activity.communityAssets = communityAssets;
    }

    public static final void setDistricts(CommunityAssetsActivity activity, List list) {
        activity.districts = list;
    }

    /**
     * These two go through the option setters rather than assigning fields, so the placeholder is
     * added and the matching selection is reset.
     */
    public static final void setGramPanchayats(CommunityAssetsActivity activity, List list) {
        activity.setGramPanchayatOptions(list);
    }

    public static final void setLocalBodies(CommunityAssetsActivity activity, List list) {
        activity.setLocalBodyOptions(list);
    }

    public static final void refreshAssetsList(CommunityAssetsActivity activity) {
        activity.setupAssetsList();
    }

    public static final void showErrorMessage(CommunityAssetsActivity activity, String message) {
        activity.showErrorPanel(message);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_community_assets);
        this.binding = (FilterFormBinding) dataBinding;
        setupToolbar(false);
        // With a connection, assets are fetched at once with all three ids still 0, and districts
        // load alongside them. Offline, only an alert is shown and the dropdowns stay empty. The
        // listeners below are attached either way.
        if (isNetworkAvailable()) {
            loadCommunityAssets();
            loadDistricts();
        } else {
            String string = getString(R.string.no_internet);
            showAlert(string);
        }
        binding.cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                CommunityAssetsActivity.onDistrictSelected(CommunityAssetsActivity.this, adapterView, view, i, j);
            }
        });
        binding.blockField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                CommunityAssetsActivity.onJanpadSelected(CommunityAssetsActivity.this, adapterView, view, i, j);
            }
        });
        binding.districtField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
                CommunityAssetsActivity.onGpSelected(CommunityAssetsActivity.this, adapterView, view, i, j);
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommunityAssetsActivity.onSearchClicked(CommunityAssetsActivity.this, view);
            }
        });
    }

    private static final void onDistrictSelected(CommunityAssetsActivity communityAssetsActivity, AdapterView adapterView, View view, int i, long j) {
        List<? extends District> list = communityAssetsActivity.districts;
        // The placeholder at position 0 has id 0, so picking it clears the district choice.
        // Example: with districts [placeholder, A(id 5)], position 1 gives selectedDistrictId 5.
        communityAssetsActivity.selectedDistrictId = list.get(i).id;
        communityAssetsActivity.loadLocalBodies();
        // Gram panchayats of the old janpad no longer apply, so that list is cut to its
        // placeholder and selectedGpId goes back to 0 while the janpads reload.
        communityAssetsActivity.setGramPanchayatOptions(new ArrayList<>());
    }

    private static final void onJanpadSelected(CommunityAssetsActivity communityAssetsActivity, AdapterView adapterView, View view, int i, long j) {
        List<? extends LocalBody> list = communityAssetsActivity.janpads;
        // Janpad ids come from LBID; as with districts, choosing the placeholder yields 0.
        communityAssetsActivity.selectedJanpadId = list.get(i).LBID;
        communityAssetsActivity.loadGramPanchayats();
    }

    private static final void onGpSelected(CommunityAssetsActivity communityAssetsActivity, AdapterView adapterView, View view, int i, long j) {
        List<? extends GramPanchayat> list = communityAssetsActivity.gramPanchayats;
        // Only stores the id; the GP filter is applied on the next search.
        communityAssetsActivity.selectedGpId = list.get(i).GPID;
    }

    // District and janpad must be chosen before searching
    private static final void onSearchClicked(CommunityAssetsActivity communityAssetsActivity, View view) {
        String string;
        // Checks run in this order, so a missing district is reported even when offline; the GP id
        // is not checked and may stay 0.
        if (communityAssetsActivity.selectedDistrictId == 0) {
            string = communityAssetsActivity.getString(R.string.select_district);
        } else if (communityAssetsActivity.selectedJanpadId == 0) {
            string = communityAssetsActivity.getString(R.string.select_janpad);
        } else if (communityAssetsActivity.isNetworkAvailable()) {
            communityAssetsActivity.loadCommunityAssets();
            return;
        } else {
            string = communityAssetsActivity.getString(R.string.no_internet);
        }
        communityAssetsActivity.showAlert(string);
    }

    private final void loadDistricts() {
        new DistrictLoader(this).load(new LoadCallback<List<? extends District>>() {
            @Override
            public void onSuccess(List<? extends District> list) {
                // A null or empty result leaves districts null and the dropdown unchanged.
                // Otherwise a mutable copy gets the placeholder at index 0 before it becomes the
                // backing list.
                if (!(list == null || list.isEmpty())) {
                    List districtList = CollectionsKt.toMutableList(list);
                    District district = new District();
                    district.id = 0;
                    district.name = getString(R.string.select_district);
                    districtList.add(0, district);

                    CommunityAssetsActivity.setDistricts(CommunityAssetsActivity.this, districtList);
                    MaterialAutoCompleteTextView dropdown = binding.cityField;
                    List districts = CommunityAssetsActivity.getDistricts(CommunityAssetsActivity.this);
                    setDropdownItems(dropdown, districts);
                }
            }

            @Override
            public void onError(String msg) {
                // A load failure only shows a snackbar; the dropdown keeps its items.
                MessageUtils.showHtmlSnackbar(rootView, msg);
            }
        });
    }

    private final void loadCommunityAssets() {
        // Logs the three filter ids that go with the request.
        Log.e("getCSCList", "selectedDistrict: " + selectedDistrictId);
        Log.e("getCSCList", "selectedJanpad: " + selectedJanpadId);
        Log.e("getCSCList", "selectedGP: " + selectedGpId);

        // The progress dialog stays up until CommunityAssetsCallback hides it in onSuccess or
        // onFailure.
        showProgress(this, getString(R.string.please_wait));

        // The lambda reads the selected ids when the token arrives, not when this method was
        // called, so a selection changed in between is what gets sent.
        LoginHelper.refreshSession(this, token -> {
            String auth = "Bearer " + token;
            ApiRequests.getCommunityAssetsByDidLbGp(auth, selectedDistrictId, selectedJanpadId, selectedGpId, new CommunityAssetsCallback(CommunityAssetsActivity.this));
        });
    }

    private final void loadGramPanchayats() {
        new GramPanchayatLoader(this, selectedJanpadId).load(new LoadCallback<List<? extends GramPanchayat>>() {
            @Override
            public void onSuccess(List<? extends GramPanchayat> list) {
                // setGramPanchayatOptions inserts into the list it is given, so it receives a
                // fresh mutable list here, which is empty when no gram panchayats exist.
                List emptyList = list.isEmpty()
                        ? new ArrayList<>()
                        : CollectionsKt.toMutableList(list);
                CommunityAssetsActivity.setGramPanchayats(CommunityAssetsActivity.this, emptyList);
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(CommunityAssetsActivity.getRootView(CommunityAssetsActivity.this), msg);
                // On error the GP dropdown is reduced to its placeholder and selectedGpId is reset
                // to 0.
                CommunityAssetsActivity.setGramPanchayats(CommunityAssetsActivity.this, new ArrayList<>());
            }
        });
    }

    private final void loadLocalBodies() {
        new LocalBodyLoader(this, selectedDistrictId).load(new LoadCallback<List<? extends LocalBody>>() {
            @Override
            public void onSuccess(List<? extends LocalBody> list) {
                // A null or empty result leaves the janpad dropdown and selectedJanpadId as they
                // were; only a non-empty list or an error replaces them.
                if (!(list == null || list.isEmpty())) {
                    CommunityAssetsActivity.setLocalBodies(CommunityAssetsActivity.this, CollectionsKt.toMutableList(list));
                }
            }

            @Override
            public void onError(String msg) {
                MessageUtils.showHtmlSnackbar(rootView, msg);
                CommunityAssetsActivity.setLocalBodies(CommunityAssetsActivity.this, new ArrayList<>());
            }
        });
    }

    private final void setGramPanchayatOptions(List<GramPanchayat> list) {
        GramPanchayat gramPanchayat = new GramPanchayat();
        gramPanchayat.GPID = 0;
        gramPanchayat.Type = getString(R.string.select_gp);
        // The placeholder takes position 0 and shows the select_gp text through Type. Real items
        // shift by one, matching the dropdown positions used in onGpSelected.
        list.add(0, gramPanchayat);

        // The copy made after the insert becomes the backing list, so later changes to the
        // caller's list do not reach it.
        gramPanchayats = CollectionsKt.toMutableList(list);
        MaterialAutoCompleteTextView materialAutoCompleteTextView = binding.districtField;
        List gramPanchayatItems = gramPanchayats;
        setDropdownItems(materialAutoCompleteTextView, gramPanchayatItems);
        // The false argument sets the text without filtering, so the dropdown does not pop open.
        // The selection resets because the old id may not be in the new list.
        binding.districtField.setText(getString(R.string.select_gp), false);
        selectedGpId = 0;
    }

    private final void setLocalBodyOptions(List<LocalBody> list) {
        LocalBody localBody = new LocalBody();
        localBody.LBID = 0;
        localBody.Type = getString(R.string.select_janpad);
        list.add(0, localBody);
        // Unlike the GP setter, the given list itself, placeholder included, becomes the backing
        // list.
        janpads = list;

        MaterialAutoCompleteTextView materialAutoCompleteTextView = binding.blockField;
        List janpadItems = janpads;
        setDropdownItems(materialAutoCompleteTextView, janpadItems);
        binding.blockField.setText(getString(R.string.select_janpad), false);
        // Clearing the janpad here does not clear the gram panchayats; onDistrictSelected does
        // that separately.
        selectedJanpadId = 0;
    }

    private final void setupAssetsList() {
        // A new adapter is built on each call over the current communityAssets list. Tapping an
        // item opens AssetDetailsFragment as a dialog for that asset.
        CommunityAssetsAdapter communityAssetsAdapter = new CommunityAssetsAdapter(communityAssets, false, new CommunityAssetsAdapter.CommunityAssetsListener() {
            @Override
            public final void onAssetClick(AssetsCommunityData communityData) {
                AssetDetailsFragment.Companion companion = AssetDetailsFragment.COMPANION;
                companion.newInstance(communityData)
                        .show(getSupportFragmentManager(), companion.getFragmentTag());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(communityAssetsAdapter);
        // This reverses showErrorPanel: the error panel is hidden and the list is shown.
        binding.toolbarBinding.container.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
}
