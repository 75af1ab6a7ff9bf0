/*
 * Home screen for CSC construction-status work. Clicks on the three cards arrive in onClick, which
 * tells the actions apart by view id: downloading master data, registering a CSC, or opening the
 * list of stored CSCs. Registering and listing are refused with a snackbar until master data is
 * downloaded, and listing also needs at least one stored CSC. On each resume with a connection,
 * the user profile is read from the local database and, if absent, requested from the server; the
 * answer comes back through this activity's ApiCallback methods, where onResult keeps the profile.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc;

import fragment.JanpadVillageFilterFragment;
import fragment.VillageProfileFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiEndpoint;
import app.util.ListUtils;
import app.util.MessageUtils;
import app.util.NetworkUtils;

import app.masterdata.MasterDataActivity;
import app.databinding.CardListBinding;
import app.sync.UserProfileRepository;
import app.press.ApiCallback;
import app.prefs.SelectionStore;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline.VillageCscListActivity;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;
import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import java.util.List;

public class VillageCscConstructionStatusHomeActivity extends MasterDataActivity implements View.OnClickListener, ApiCallback {
    CardListBinding binding;

    private final static String logTag = "VillageCscConstructionStatusHomeActivity";

    /**
     * Set from the local database in loadUserProfile, or from a Get_User_Profile result in
     * onResult; it stays null while offline with no stored profile.
     */
    private UserProfile userProfile;

    /**
     * Goes to the server only when no profile is stored and the device is connected; the
     * repository gets this activity as its callback, so a fetched profile lands in onResult.
     */
    private void loadUserProfile() {
        userProfile = commonDb.userProfileDao().getUserProfile(userId);
        if (userProfile == null) {
            UserProfileRepository userProfileRepository = new UserProfileRepository(this, this);
            if (isConnected()) {
                userProfileRepository.refreshUserProfile(userId);
            }
        }
    }

    private void setClickListeners() {
        binding.cardB.setOnClickListener(this);
        binding.cardC.setOnClickListener(this);
        binding.cardA.setOnClickListener(this);
    }

    /**
     * True when at least one CSC row with this user in its CRUD-by field exists, so the list
     * screen is never opened without records.
     */
    private boolean hasCscs() {
        List<VillageCscStatus> dtos = database.villageCscStatusDao().getByCrudBy(userId);
        return !ListUtils.isListEmpty(dtos);
    }

    private void onVillageSelected(District d, LocalBody lb, GramPanchayat gp, Village village) {
        openRegisterCsc();
    }

    private void openRegisterCsc() {
        startActivity(new Intent(getApplicationContext(), RegisterVillageCSCActivity.class));
    }

    /**
     * With a saved location selection the register screen opens at once; otherwise a village
     * picker dialog is shown, and picking a village opens the same screen.
     */
    private void checkLocationAndRegister() {
        if (SelectionStore.isSelectionSaved(getApplicationContext()))
            openRegisterCsc();
        else {
            VillageProfileFragment dialog = VillageProfileFragment.newInstance((d, lb, gp, village) -> {
                onVillageSelected(d, lb, gp, village);
            });
            dialog.show(getSupportFragmentManager(), JanpadVillageFilterFragment.TAG);
        }
    }

    @Override
    public void onFailure(String msg) {
        Log.i(logTag, "error-" + msg);
        MessageUtils.showHtmlSnackbar(rootView, msg);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Download needs a network; when master data already exists, the user is prompted first
        // instead of the download starting straight away.
        if (view.getId() == R.id.download_master_data) {
            if (NetworkUtils.isOnline(this)) {
                if (isMasterDataDownloaded()) {
                    showDownloadPrompt();
                } else {
                    startDownloadIfConnected();
                }
            } else {
                showNoInternet();
            }
        } else if (view.getId() == R.id.registerUnderConstructionCsc) {
            if (isMasterDataDownloaded()) {
                checkLocationAndRegister();
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.download_master_data));
            }
        } else if (view.getId() == R.id.updateCSCStatusInVillage) {
            if (isMasterDataDownloaded()) {
                if (hasCscs())
                    startActivity(new Intent(this, VillageCscListActivity.class));
                else
                    MessageUtils.showHtmlSnackbar(rootView, getString(R.string.noCscExist));
            } else {
                MessageUtils.showHtmlSnackbar(rootView, getString(R.string.download_master_data));
            }
        }
    }

    /**
     * rootView must be set here because every snackbar in this activity is anchored on it.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_construction_csc_status_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setToolbarVisible(false);


        setClickListeners();
    }

    /**
     * Runs on every return to the screen, so a profile missing at first is tried again later;
     * offline, nothing is loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isConnected())
            loadUserProfile();
    }

    @Override
    public void onSuccess(String response, ApiEndpoint apiEndpoint) {
    }

    /**
     * Only the user-profile endpoint is acted on, though every completed endpoint is logged by
     * name.
     */
    @Override
    public void onResult(Object obj, ApiEndpoint apiEndpoint) {
        Log.i(logTag, "completed-" + apiEndpoint.name());

        switch (apiEndpoint) {
            case Get_User_Profile:
                userProfile = (UserProfile) obj;
                break;
        }
    }
}
