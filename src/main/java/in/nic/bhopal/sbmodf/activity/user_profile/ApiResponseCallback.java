/*
 * Handles the server's reply to a profile photo upload for UserProfileActivity. Both outcomes
 * first dismiss the activity's progress dialog. An error or a failed reply is shown as a snackbar
 * on the activity's root view. A successful reply triggers a reload of the profile through
 * UserProfileRepository.
 */
package in.nic.bhopal.sbmodf.activity.user_profile;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import app.sync.UserProfileRepository;
import network.RequestCallback;

import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ApiResponseCallback implements RequestCallback {

    final UserProfileActivity activity;

    ApiResponseCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        activity.appConfig.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, error);
    }

    @Override
    public void onSuccess(String response) {
        activity.appConfig.dismiss();
        try {
            // The body is parsed as a ResponseEntity. A body that cannot be parsed, or any
            // exception thrown in the success branch, reaches the catch, where the raw response
            // text is shown instead.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                // The profile is loaded again, so the stored profile and the screen hold the new photo.
                new UserProfileRepository(activity, activity).refreshUserProfile(activity.profile.getEmployeeId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
