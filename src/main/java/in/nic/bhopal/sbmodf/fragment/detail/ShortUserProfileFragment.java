/*
 * Shows a compact card with the signed-in user's profile. On each resume it reads the profile from
 * the local database. When no row exists it fetches one through UserProfileRepository and renders
 * it when the callback arrives. The card is hidden when showUserProfile runs without a profile.
 * Tapping the row opens UserProfileActivity. On the public home screen it instead asks for login
 * when there is no user, or opens HomeActivity.
 */
package in.nic.bhopal.sbmodf.fragment.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.UserProfileBinding;
import app.intro.BaseFragment;
import app.press.ApiCallback;
import app.sync.UserProfileRepository;
import app.util.ApiEndpoint;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.HomeActivity;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.activity.user_profile.UserProfileActivity;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public class ShortUserProfileFragment extends BaseFragment {

    private UserProfile userProfile;
    private UserProfileBinding binding;

    /**
     * Does nothing without a logged-in user. A cached row is shown at once. Otherwise only a
     * Get_User_Profile result from the repository fills userProfile, and failure or success
     * messages change nothing.
     */
    private void loadUserProfile() {
        if (user == null) return;
        long userId = user.getUserId();
        userProfile = database.userProfileDao().getUserProfile(userId);
        if (userProfile != null) showUserProfile();
        else {
            UserProfileRepository repository =
                    new UserProfileRepository(getContext(), new ApiCallback() {
                        @Override
                        public void onFailure(String message) {

                        }

                        @Override
                        public void onResult(Object result, ApiEndpoint endpoint) {
                            if (endpoint == ApiEndpoint.Get_User_Profile) {
                                userProfile = (UserProfile) result;
                                showUserProfile();
                            }
                        }

                        @Override
                        public void onSuccess(String message, ApiEndpoint endpoint) {

                        }
                    });
            repository.refreshUserProfile(userId);
        }
    }

    /**
     * Also reads user for the greeting text. Both callers reach this only after loadUserProfile
     * has checked that user is not null.
     */
    private void showUserProfile() {
        if (userProfile != null) {
            binding.setUserProfile(userProfile);
            binding.tvDetail.setText(getString(R.string.loggedUserName, user.getUserName()));
            binding.layoutContainer.setVisibility(View.VISIBLE);
        } else binding.layoutContainer.setVisibility(View.GONE);
    }

    /**
     * On PublicHomeActivity a missing user shows a login dialog and stops before any intent is
     * started. Every other host opens UserProfileActivity directly.
     */
    private void openProfile(View v) {
        Intent intent;
        if (getActivity() instanceof PublicHomeActivity) {
            if (!hasUser()) {
                showDialog(getString(R.string.login),
                        getString(R.string.pleaseLogin), 2);
                return;
            }
            intent = new Intent(getContext(), HomeActivity.class);
        } else intent = new Intent(getContext(), UserProfileActivity.class);
        startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_short_user_profile, container, false);
        setupView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The icon shows only when the host is PublicHomeActivity. The row click is wired once per
     * view creation.
     */
    private void setupView() {
        if (getActivity() instanceof PublicHomeActivity)
            binding.ivIcon.setVisibility(View.VISIBLE);
        else binding.ivIcon.setVisibility(View.GONE);

        binding.rowContainer.setOnClickListener(this::openProfile);
    }

    /**
     * Reloading on every resume picks up a profile that was saved while another screen was on top.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserProfile();
    }
}
