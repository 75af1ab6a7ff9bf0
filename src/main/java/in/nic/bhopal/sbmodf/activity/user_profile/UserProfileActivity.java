/*
 * Shows the signed-in user's profile screen and lets the user replace the profile photo. onCreate
 * binds the layout and a ProfileViewModel, then loadProfile reads the stored profile by user id
 * and pushes it into the view model; a swipe-to-refresh repeats this. Picking an image goes
 * through PickerCallback to uploadPhoto, which shows a progress dialog, fetches a session token
 * and sends a multipart request whose reply ApiResponseCallback handles. A Get_User_Profile result
 * delivered to onResult replaces the profile field and redraws the screen.
 */
package in.nic.bhopal.sbmodf.activity.user_profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.ApiEndpoint;
import app.util.ApiUrls;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LoginHelper;

import multipart.MultipartRequest;
import app.press.ApiCallback;
import app.imagepicker.FilePickerSheet;
import app.databinding.ToolbarListBinding4;
import app.viewmodel.ProfileViewModel;
import app.sync.UserProfileRepository;
import app.base.UserProfileFragment;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.BaseActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.dashboard.ProgressDashboardActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.help.HelpDashboardActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.MyVillageListActivity;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

import java.io.File;
import java.util.Map;

public class UserProfileActivity extends BaseActivity implements View.OnClickListener, ApiCallback {

    public static final String TAG = "UserProfileActivity";

    ToolbarListBinding4 binding;
    ProfileViewModel viewModel;

    /**
     * Null until a profile is loaded; viewPhoto reads it, and so does ApiResponseCallback, which
     * takes the employee id from it for the reload after an upload.
     */
    UserProfile profile;


    /**
     * Only a user for whom isSwachhaGrihi() is true is taken to the progress dashboard; for others
     * the click does nothing, and loadProfile also hides this card for them.
     */
    private void openProgressDashboard(View view){

        if (isSwachhaGrihi())
           startActivity(new Intent(view.getContext(), ProgressDashboardActivity.class));
    }

     /**
      * Runs with the token produced by the session refresh, builds the multipart request and sends
      * it through Volley; ApiResponseCallback then dismisses the dialog shown in uploadPhoto.
      */
     private void submitProfile(String photoPath, String token) {

           RequestData requestData = buildUploadRequest(token, photoPath);

      RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley,getApplicationContext(), requestData, new ApiResponseCallback(this)).call();
    }


    /**
     * Reads the stored profile synchronously for the current user's id; only a profile that is
     * found is pushed to the screen.
     */
    private void loadProfile() {
        long userId = currentUser.getUserId();

        profile = new UserProfileRepository(this, this).getUserProfile(userId);
        if (profile != null) {
            refreshProfileView();
        }

        // Cards two, four and five are shown only when isSwachhaGrihi() is true; the third line
        // states the same rule with the condition inverted.
        binding.cardTwo.setVisibility(isSwachhaGrihi()? View.VISIBLE : View.GONE);
        binding.cardFive.setVisibility(isSwachhaGrihi() ? View.VISIBLE : View.GONE);
        binding.cardFour.setVisibility(!isSwachhaGrihi() ? View.GONE : View.VISIBLE);



    }

    /**
     * Each view gets its own handler as a method reference, so clicks on these views do not go
     * through onClick.
     */
    private void bindClickListeners() {
        binding.titleText.setOnClickListener(this::openHelp);
        binding.subtitleText.setOnClickListener(this::logout);
        binding.emptyText.setOnClickListener(this::shareApp);
        binding.cardOne.setOnClickListener(this::showInfoDialog);
        binding.backButton.setOnClickListener(this::pickImage);
        binding.cardThree.setOnClickListener(this::viewPhoto);
        binding.cardFive.setOnClickListener(this::openMyVillage);
        binding.cardTwo.setOnClickListener(this::openProgressDashboard);
    }

    /**
     * Pushes the profile into the view model when one is present and always stops the
     * swipe-refresh spinner.
     */
    final void refreshProfileView() {
        if (profile != null){

            viewModel.setProfile(profile);
        }
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * The FilesSource callbacks supply files, headers and params to the request; the photo bytes
     * are read inside getFiles, not when this method runs.
     */
    private RequestData buildUploadRequest(String token, String photoPath) {

        RequestData data = RequestData.createWithFiles(
                ApiUrls.uploadUserPhotoUrl,
                RequestData.HttpMethod.MULTIPART_POST,

                new RequestData.FilesSource() {
                    @Override
                    public Map<String, MultipartRequest.FilePart> getFiles() {
                        Map<String, MultipartRequest.FilePart> files = new ArrayMap<>();
                        // With a null path the request carries no file part; otherwise the whole
                        // file is sent under the UserPhoto field with its own file name.
                        if (photoPath != null){
                            File file = new File(photoPath);
                            files.put("UserPhoto", new MultipartRequest.FilePart(file.getName(), FileUtils.readFileBytes(photoPath)));
                        }
                        return files;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token comes from LoginHelper.refreshSession in uploadPhoto.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        Map<String, Object> params = new ArrayMap<>();
                        // User id and SWID are read from currentUser each time the params are
                        // built.
                        params.put("UserID",currentUser.getUserId());
                        params.put("SWID",currentUser.getRegisterSwachhaGrihiID());
                        params.put("ServiseKey","YOUR_SERVICE_KEY");
                        return params;
                    }
                }
        );

        return data;
    }

    /**
     * A pull-down reloads the stored profile; refreshProfileView stops the spinner.
     */
    private void setupSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProfile();
            }
        });
        binding.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
    }

    private void openHelp(View view){
        // Help opens only when loadCurrentUser() returns true.
        if (loadCurrentUser()) {
            startActivity(new Intent(this, HelpDashboardActivity.class));
        }
    }

    private void logout(View view) {
        showLogoutDialog(UserProfileActivity.this);
    }

    private void showInfoDialog(View view) {
        new UserProfileFragment().show(getSupportFragmentManager(), UserProfileFragment.TAG);
    }

    /**
     * Opens the picker sheet with the type image/jpg; the chosen file or camera shot comes back
     * through PickerCallback to uploadPhoto.
     */
    private void pickImage(View view) {
        FilePickerSheet.newInstance(
                1001,
                new PickerCallback(this),
                "image/jpg"
        ).show(getSupportFragmentManager(), FilePickerSheet.TAG);
    }

    private void viewPhoto(View view) {
        // The stored photo value is appended to siteBaseUrl. This does nothing until a profile is
        // loaded.
        if (profile == null) {
            return;
        }
        ImageUtils.showImageUrlNoCache(view.getContext(), ApiUrls.siteBaseUrl + profile.getPhoto());
    }

    private void openMyVillage(View view){
        startActivity(new Intent(view.getContext(), MyVillageListActivity.class));
    }

    /**
     * Shows the please-wait dialog, then refreshes the session and submits the photo with the
     * token it yields; ApiResponseCallback dismisses the dialog on either outcome.
     */
    final void uploadPhoto(String photoPath) {

        appConfig.show(this, getString(R.string.please_wait), false);

        // A fresh token is fetched before the photo is uploaded
        LoginHelper.refreshSession(getApplicationContext(), token -> submitProfile(photoPath, token));
    }

    /**
     * Logs the error, hides progress and shows the error text as a toast.
     */
    @Override
    public void onFailure(String error) {
        Log.i(TAG, "error-" + error);
        hideProgress();

        showToast(error);
    }

    @Override
    public void onSuccess(String response, ApiEndpoint endpoint) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /**
     * Only Get_User_Profile results are acted on. The result is cast to UserProfile, replaces the
     * field and refreshes the screen.
     */
    @Override
    public void onResult(Object result, ApiEndpoint endpoint) {
        Log.i(TAG, "completed-" + endpoint.name());
        hideProgress();

        switch (endpoint) {
            case Get_User_Profile:
                profile = (UserProfile) result;
                refreshProfileView();
                break;
        }

    }

    /**
     * The binding and view model must exist before setupSwipeRefresh, bindClickListeners and
     * loadProfile run, since those use binding and viewModel. rootView is set here because
     * ApiResponseCallback shows its snackbars on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.profile_layout);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        setupToolbar(false);
        setupSwipeRefresh();
        bindClickListeners();
        loadProfile();
    }


}
