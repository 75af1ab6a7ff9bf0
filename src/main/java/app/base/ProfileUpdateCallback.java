package app.base;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

/**
 * Handles the photo upload response. Progress is dismissed first in every branch, so the sheet is
 * never left blocked.
 */
class ProfileUpdateCallback implements RequestCallback {

    final UserProfileFragment owner;

    ProfileUpdateCallback(UserProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String response) {
        owner.progress.dismissProgress();
        MessageUtils.showHtmlSnackbar(owner.root, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.progress.dismissProgress();
        try {
            // A parsed success loads the profile again, so the stored profile and the sheet get the
            // new photo. A failure flag shows the server message, and a body that cannot be parsed
            // is shown raw.
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if(responseEntity.isSuccess()) {
                owner.refreshProfile(owner.user.getUserId());

            } else {
                MessageUtils.showHtmlSnackbar(owner.root, responseEntity.getMsg());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.root, response);
        }
    }
}
