/*
 * Serves as the coordinator's home menu: onCreate inflates the card grid, sends clicks from every
 * card and layout to the one onClick handler, and shows or hides sections by the user's role.
 * onResume tries to make a user profile available. onClick maps a clicked view id either to a
 * direct activity launch or to one of the open helpers. Each helper sends Janpad users and block
 * coordinators to a list screen and every other role to a home screen. The profile is read from
 * the local database first and fetched through UserProfileRepository only when absent, and the
 * fetched result comes back through the ApiCallback methods.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ApiEndpoint;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices.BestPracticeHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices.BestPracticesActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrderHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrdersActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release.PressReleaseHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release.PressReleasesActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TenderHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TendersActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinutesActivity;
import in.nic.bhopal.sbmodf.activity.faq.FaqHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue.ComplaintListActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

import app.databinding.CardGridBinding3;

import app.sync.UserProfileRepository;

import app.press.ApiCallback;

import base.BaseActivity2;

public class CoordinatorHomeActivity extends BaseActivity2 implements View.OnClickListener, ApiCallback {
    private static final String TAG = "CoordinatorHomeActivity";

    CardGridBinding3 binding;

    /**
     * Stays null until the local database returns a row in loadUserProfile or a Get_User_Profile
     * result arrives in onResult.
     */
    private UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindClickListeners and updateMenuVisibility both reach their views through binding, so
        // it must be assigned before either runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coordinator_home);
        binding.executePendingBindings();
        rootView = binding.getRoot();
        setupToolbar(false);
        bindClickListeners();

        // Role-based visibility is applied only here at creation, so a role change shows only
        // after the activity is recreated.
        updateMenuVisibility();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is looked up only while a network is available, so an offline resume leaves
        // userProfile as it was.
        if (isNetworkAvailable()) {
            loadUserProfile();
        }
    }

    /**
     * Local-first: the database copy for userId is used when it exists, and the server is asked
     * only when no row is found. This activity is passed as both context and callback, so the
     * fetched profile is delivered to onResult rather than returned here.
     */
    private void loadUserProfile() {
        userProfile = commonDb.userProfileDao().getUserProfile(userId);
        if (userProfile == null) {
            UserProfileRepository userProfileRepository = new UserProfileRepository(this, this);
            if (isNetworkAvailable()) {
                userProfileRepository.refreshUserProfile(userId);
            }
        }
    }


    /**
     * Shows or hides menu sections according to the user's role.
     */
    private void updateMenuVisibility() {
        // Example: a ZP user gets the footer and right sections but not cardThree, a portal admin
        // gets all three, and any other role gets none of them.
        binding.layoutFooter.setVisibility(isPortalAdmin() || isZpUser() ? View.VISIBLE : View.GONE);
        binding.layoutRight.setVisibility(isPortalAdmin() || isZpUser() ? View.VISIBLE : View.GONE);

        binding.cardThree.setVisibility(isPortalAdmin() ? View.VISIBLE : View.GONE);
    }

    /**
     * Every card and layout reports to this activity's onClick, which dispatches only on view id.
     */
    private void bindClickListeners() {
        binding.cardFive.setOnClickListener(this);
        binding.cardRight.setOnClickListener(this);
        binding.cardTwo.setOnClickListener(this);
        binding.cardFour.setOnClickListener(this);
        binding.cardThree.setOnClickListener(this);
        binding.cardOne.setOnClickListener(this);
        binding.cardHeader.setOnClickListener(this);
        binding.cardFooter.setOnClickListener(this);
        binding.cardDetails.setOnClickListener(this);
        binding.layoutLeft.setOnClickListener(this);
        binding.layoutTop.setOnClickListener(this);
        binding.layoutDetails.setOnClickListener(this);
        binding.layoutActions.setOnClickListener(this);
        binding.layoutBody.setOnClickListener(this);
        binding.layoutMiddle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Three ids launch fixed screens whatever the role. The rest go through open helpers whose
        // target depends on the role. An id with no case falls to default and does nothing.
        switch (view.getId()) {
            case R.id.rlManageFaq:
                intent = new Intent(this, FaqHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.rlHelp:

                intent = new Intent(this, ComplaintListActivity.class);
                startActivity(intent);
                break;
            case R.id.rlIECMgmt:
                intent = new Intent(this, SelectVillageActivity.class);
                startActivity(intent);
                break;
            case R.id.vcMinutes:
                openVcMinutes();
                break;
            case R.id.tender:
                openTenders();
                break;
            case R.id.trainingorworkshop:
                openTrainings();
                break;
            case R.id.pressRelease:
                openPressReleases();
                break;
            case R.id.circulars:
                openCirculars();
                break;
            case R.id.photoalbum:
                // The album type is forwarded as an extra: a photo album click passes 1 and a
                // video album click passes 2.
                openAlbums(1);
                break;
            case R.id.videoalbum:
                openAlbums(2);
                break;
            case R.id.events:
                openEvents();
                break;
            case R.id.Orders:
                openOrders();
                break;
            case R.id.advertisement:
                openAdvertisements();
                break;
            case R.id.bestPractices:
                openBestPractices();
                break;
            default:
                break;
        }
    }

    /**
     * Janpad users and block coordinators go straight to the advertisement list. Every other role,
     * portal admins included, first gets AdvertisementHomeActivity, which leads to the list and to
     * the publish and unpublish queues.
     */
    private void openAdvertisements() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, AdvertisementsActivity.class);
        } else {
            intent = new Intent(this, AdvertisementHomeActivity.class);
        }

        startActivity(intent);
    }

    /**
     * The ALBUM_TYPE_ID extra is attached after the branch, so both the list screen and the home
     * screen receive it.
     */
    private void openAlbums(int type) {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, AlbumsActivity.class);

        } else {
            intent = new Intent(this, AlbumHomeActivity.class);

        }
        intent.putExtra("ALBUM_TYPE_ID", type);

        startActivity(intent);
    }

    /**
     * Follows the same role rule as openAdvertisements, as do the remaining open helpers, each
     * with its own pair of list and home screens.
     */
    private void openBestPractices() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, BestPracticesActivity.class);
        } else {
            intent = new Intent(this, BestPracticeHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openCirculars() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, CircularsActivity.class);
        } else {
            intent = new Intent(this, CircularHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openEvents() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, EventsActivity.class);
        } else {
            intent = new Intent(this, EventHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openOrders() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, OrdersActivity.class);
        } else {
            intent = new Intent(this, OrderHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openPressReleases() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, PressReleasesActivity.class);
        } else {
            intent = new Intent(this, PressReleaseHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openTenders() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, TendersActivity.class);
        } else {
            intent = new Intent(this, TenderHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openTrainings() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, TrainingWorkshopsActivity.class);
        } else {
            intent = new Intent(this, TrainingHomeActivity.class);
        }

        startActivity(intent);
    }

    private void openVcMinutes() {
        Intent intent;
        if (isJanpadUser() || isBlockCoordinator()) {
            intent = new Intent(this, VCMinutesActivity.class);
        } else {
            intent = new Intent(this, VCHomeActivity.class);
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // finish is called without super.onBackPressed, so back always closes this screen
        // directly.
        finish();

    }

    @Override
    public void onSuccess(String msg, ApiEndpoint apiEndpoint) {

    }

    @Override
    public void onFailure(String msg) {
        // Repository failures are logged and shown as a toast, and userProfile is left unchanged.
        Log.i(TAG, "error-" + msg);
        showToast(msg);

    }

    @Override
    public void onResult(Object result, ApiEndpoint apiEndpoint) {
        // apiEndpoint must be non-null here, because its name is logged before the check. Only
        // Get_User_Profile results are kept, and the cast expects that endpoint to deliver a
        // UserProfile.
        Log.i(TAG, "completed-" + apiEndpoint.name());
        if (apiEndpoint == ApiEndpoint.Get_User_Profile) {
            userProfile = (UserProfile) result;
        }
    }

}
