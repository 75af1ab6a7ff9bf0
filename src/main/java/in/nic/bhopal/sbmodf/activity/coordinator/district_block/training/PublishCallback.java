/*
 * Handles the reply to a publish or unpublish request started by ApproveTrainingWorkshopsActivity,
 * dismissing that activity's progress dialog in every outcome. A successful reply flips the
 * workshop's published state and removes its row from the activity's shared list and adapter;
 * other replies are shown as snackbars.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PublishCallback implements RequestCallback {
    final ApproveTrainingWorkshopsActivity activity;
    final TrainingWorkshop workshop;
    /**
     * Adapter position captured when the action was tapped, used for the removal notification.
     */
    final int position;

    PublishCallback(ApproveTrainingWorkshopsActivity activity, TrainingWorkshop workshop, int position) {
        this.activity = activity;
        this.workshop = workshop;
        this.position = position;
    }

    @Override
    public void onError(String responseData) {
        // The error text is shown exactly as it was received.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, responseData);
    }

    @Override
    public void onSuccess(String body) {
        Log.e("publish", body + " kk " + workshop.getIdOnServer());
        activity.progressDialog.dismiss();

        try {
            // A parse failure or any later exception falls to the catch, which shows the raw body
            // instead.
            ResponseEntity response = ListTypeToken.fromJson(body, ResponseEntity.class);
            if (!response.isSuccess()) {
                // An EXIST response code goes to the activity's onPublishDuplicate rather than
                // being shown here.
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onPublishDuplicate(workshop, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
                }
            } else {
                // The local flag is flipped to match the server, then the row leaves the list
                // because its approval state changed; removal is skipped while no adapter has been
                // built.
                workshop.setPublished(!workshop.isPublished());
                if (activity.adapter != null) {
                    activity.workshops.remove(workshop);
                    activity.adapter.notifyItemRemoved(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, body);
        }
    }
}
