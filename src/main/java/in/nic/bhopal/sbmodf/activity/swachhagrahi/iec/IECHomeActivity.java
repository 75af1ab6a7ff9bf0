/*
 * Home screen for a village's IEC entry forms: it shows the current village, downloads server data
 * into the local database and opens the chosen sub-form. Each download first refreshes the
 * session, then passes the JWT to a request whose params come from VillageSyncParams or
 * AuthOnlyParams. VillageEntranceCallback and ActivityDetailCallback receive the replies and call
 * back into saveVillageEntrances and saveActivityDetails. The village download runs on every
 * creation; the activity-detail download runs on resume only until the inherited syncStatus
 * records it as done.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardGridBinding;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.ODFContinuityHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain.ODFSustainCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity.SpecialEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.SolidWasteMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.MyVillageListActivity;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.List;

import masterdata.ActivityTypeLoader;
import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.MessageUtils;

import village.VillageEntranceActivity2;

public class IECHomeActivity extends VillageEntranceActivity2 implements View.OnClickListener {

    CardGridBinding binding;

    /**
     * Set from the intent extra, whereas the screen header and the sync params use MyApplication's
     * current village instead.
     */
    MappedVillage village;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // executePendingBindings applies the bindings at once, so the views hold their bound
        // values before the listeners are attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_iec_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        // A missing extra gives null, and an extra of another type makes the cast throw
        // ClassCastException.
        village = (MappedVillage) getIntent().getSerializableExtra("SwachhagrahiCybeTia");
        setupClickListeners();
        // Starts the village download at once, so on a first launch it can run alongside the
        // activity-detail download that onResume starts.
        bindVillageInfoAndSync();
        loadActivityTypes();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on each return from a sub-form, so this flag is what stops the
        // download from repeating.
        if (!syncStatus.isACTIVITY_DETAIL_SYNC()) {
            startActivityDetailSync();
        }
    }

    // -------------------------------------------------------------------------
    // Click listeners
    // -------------------------------------------------------------------------

    private void setupClickListeners() {
        binding.card6.setOnClickListener(this);
        binding.card4.setOnClickListener(this);
        binding.card1.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
        binding.card5.setOnClickListener(this);
        binding.card2.setOnClickListener(this);
    }

    private void bindVillageInfoAndSync() {
        binding.contentBinding.setVillage(MyApplication.getCurrentVillage());
        startVillageSync();
    }

    // -------------------------------------------------------------------------
    // Sync: token refresh → request to server
    // -------------------------------------------------------------------------

    private void startVillageSync() {
        // refreshSession hands the new token straight to fetchVillageEntrances.
        LoginHelper.refreshSession(getApplicationContext(), this::fetchVillageEntrances);
    }

    private void startActivityDetailSync() {
        LoginHelper.refreshSession(getApplicationContext(), this::fetchActivityDetails);
    }

    private void fetchVillageEntrances(final String jwtToken) {
        RequestData req = RequestData.createWithParams(
                ApiUrls.getVillageProfileUrl,
                RequestData.HttpMethod.POST,
                new VillageSyncParams(this, jwtToken));
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                req, new VillageEntranceCallback(this)).call();
    }

    private void fetchActivityDetails(final String jwtToken) {
        // registerId is appended as a path segment, e.g. with registerId 42 the URL ends in "/42".
        RequestData req = RequestData.createWithParams(
                ApiUrls.getActivityDetailsBySwidUrl + "/" + registerId,
                RequestData.HttpMethod.GET,
                new AuthOnlyParams(this, jwtToken));
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, getApplicationContext(),
                req, new ActivityDetailCallback(this)).call();
    }

    /**
     * Rows are marked as uploaded before the insert because they came from the server; an empty
     * list writes nothing.
     */
    final void saveVillageEntrances(List<VillageEntrance> entries, String msg) {
        if (!ListUtils.isListEmpty(entries)) {
            for (VillageEntrance e : entries) e.setUploaded(true);
            db.villageEntranceDao().insertAll(entries);
        }
    }

    // -------------------------------------------------------------------------
    // Load activity types from server
    // -------------------------------------------------------------------------

    private void loadActivityTypes() {
        new ActivityTypeLoader(this, 3, 3).load(
                new LoadCallback<List<ActivityType>>() {
                    @Override
                    public void onSuccess(List<ActivityType> data) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * Unlike saveVillageEntrances, this shows a snackbar, and only when at least one row was
     * stored.
     */
    final void saveActivityDetails(List<IECActivityDetail> entries, String msg) {
        if (!ListUtils.isListEmpty(entries)) {
            for (IECActivityDetail e : entries) e.setUploaded(true);
            db.iecActivityDetailDao().insertAll(entries);
            MessageUtils.showHtmlSnackbar(rootView, "Activity Details Downloaded Successfully");
        }
    }

    // -------------------------------------------------------------------------
    // Navigate to activity-specific sub-forms
    // -------------------------------------------------------------------------

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Each listed view id maps to one target activity; any other id leaves intent null, so
        // nothing starts.
        switch (view.getId()) {
            case R.id.sanitationCoverageActivity:
                intent = new Intent(this, SanitationCoverageHomeActivity.class);
                break;
            case R.id.odfPlusSubstainabilityActivity:
                intent = new Intent(getApplicationContext(), ODFSustainCommunityLevelEntriesActivity.class);
                break;
            case R.id.solidWasteMgmtActivity:
                intent = new Intent(this, SolidWasteMgmtHomeActivity.class);
                break;
            case R.id.liquidWasteMgmtActivity:
                intent = new Intent(this, LWMHomeActivity.class);
                break;
            case R.id.activityRegardingContinuity:
                intent = new Intent(this, ODFContinuityHomeActivity.class);
                break;
            case R.id.specialActivity:
                intent = new Intent(getApplicationContext(), SpecialEntriesActivity.class);
                break;
            case R.id.rlMyVillages:
                intent = new Intent(this, MyVillageListActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) startActivity(intent);
    }
}
