/*
 * Handles the server reply to one publish or unpublish request from ApprovePressReleasesActivity,
 * keeping the activity, the PressRelease and the adapter position captured when the confirm dialog
 * opened. Both outcomes first dismiss the activity's progress dialog; errors and failed or
 * unreadable bodies are shown as a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ApproveResponseCallback implements RequestCallback {

    final ApprovePressReleasesActivity activity;
    final PressRelease release;
    /**
     * Row index at confirmation time, used to tell the adapter which row left.
     */
    final int position;

    ApproveResponseCallback(ApprovePressReleasesActivity activity, PressRelease release, int position) {
        this.activity = activity;
        this.release = release;
        this.position = position;
    }

    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        try {
            // The body is parsed as a ResponseEntity. A success flag there flips the publish
            // state and removes the row. A parse failure shows the raw text.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                // The local flag is flipped, then the row is removed from pressReleases by object
                // equality, and the adapter is notified of the removal at the saved position.
                release.setPublished(!release.isPublished());
                if (activity.adapter != null) {
                    activity.pressReleases.remove(release);
                    activity.adapter.notifyItemRemoved(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
