/*
 * Home grid for a swachhagrahi user: six cards open the village list, complaints, progress
 * dashboard and training material, or open village selection with a TYPE extra. Each time the
 * screen resumes with a network connection, it reads the stored user profile for userId from the
 * local database. When no profile is stored, it asks UserProfileRepository to download one. The
 * repository reports back through this activity as its ApiCallback, and onResult keeps the profile
 * only for the Get_User_Profile endpoint.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CardGridBinding2;
import app.press.ApiCallback;
import app.sync.UserProfileRepository;
import app.util.ApiEndpoint;
import sync.SwachhagrahiSyncActivity;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.TrainingMaterialListActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.dashboard.ProgressDashboardActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue.ComplaintListActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.MyVillageListActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public class SwachhagrahiHomeActivity extends SwachhagrahiSyncActivity implements View.OnClickListener, ApiCallback {

    private static final String TAG = "SwachhagrahiHomeActivity";

    CardGridBinding2 binding;

    /**
     * Filled from the local database on resume or by onResult after a download; stays null until
     * one of them produces a profile.
     */
    private UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_swachhagrahi_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);

        setupClickListeners();

    }


    private void loadUserProfile() {
        currentUser.getRole();
        // The download only runs when no row exists, so a profile that is already stored is not
        // refreshed here.
        userProfile = commonDb.userProfileDao().getUserProfile(userId);
        if (userProfile == null) {
            //download user profile
            UserProfileRepository profileRepository = new UserProfileRepository(this, this);
            if (isNetworkAvailable()) {
                profileRepository.refreshUserProfile(userId);
            }
        }

    }


    /**
     * Listeners are attached by binding field name, while onClick switches on view ids, so each
     * card's layout id must match one case; a card whose id matches no case does nothing when
     * tapped.
     */
    private void setupClickListeners() {

        binding.card1.setOnClickListener(this);
        binding.card6.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
        binding.card2.setOnClickListener(this);
        binding.card4.setOnClickListener(this);
        binding.card5.setOnClickListener(this);

    }


    @Override
    protected void onResume() {
        super.onResume();


        if (isNetworkAvailable()) {
            loadUserProfile();
        }
    }

    @Override
    public void onFailure(String message) {
        // A failed download is logged and shown as a toast, and userProfile keeps its previous
        // value.
        Log.i(TAG, "error-" + message);
        showToast(message);
    }

    @Override
    public void onSuccess(String message, ApiEndpoint endpoint) {


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {

        // The bundle is filled only for the two cases that open SelectVillageActivity; the other
        // cases start their screens with no extras.
        Bundle bundle = new Bundle();
        Intent intent;

        switch (view.getId()) {
            case R.id.rlMyVillages:
                intent = new Intent(this, MyVillageListActivity.class);
                startActivity(intent);
                break;
            case R.id.rlHelp:
                intent = new Intent(this, ComplaintListActivity.class);
                startActivity(intent);
                break;

            case R.id.rlSwachhagrahiDashBoard:
                intent = new Intent(this, ProgressDashboardActivity.class);
                startActivity(intent);
                break;

            case R.id.rlTrainingResource:
                intent = new Intent(this, TrainingMaterialListActivity.class);
                startActivity(intent);
                break;

            // Both the IEC card and the clean campaign card open the same SelectVillageActivity,
            // and only the TYPE string tells that screen which flow to follow.
            case R.id.rlIECMgmt:
                bundle.putString("TYPE", "IEC");
                intent = new Intent(this, SelectVillageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case R.id.rlCleanCampaignActivity:

                bundle.putString("TYPE", "Clean_Campaign_Activity");
                intent = new Intent(this, SelectVillageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onResult(Object values, ApiEndpoint endpoint) {

        Log.i(TAG, "completed-" + endpoint.name());

        // Results from other endpoints are only logged.
        if (endpoint == ApiEndpoint.Get_User_Profile) {
            userProfile = (UserProfile) values;
        }
    }

}
