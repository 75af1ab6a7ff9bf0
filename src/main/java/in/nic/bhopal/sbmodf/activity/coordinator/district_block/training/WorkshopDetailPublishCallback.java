/*
 * Handles the server reply to a publish or unpublish request for one workshop. A success entity
 * flips the workshop's published flag and makes the activity redraw the button label and status
 * text. A failure entity shows its message unless its code is EXIST, and a reply that cannot be
 * parsed is shown as raw text.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Both outcomes dismiss the progress dialog. onError shows the raw text.
 */
class WorkshopDetailPublishCallback implements RequestCallback {

    final TrainingWorkshop workshop;
    final TrainingWorkshopDetailActivity activity;

    WorkshopDetailPublishCallback(TrainingWorkshopDetailActivity activity, TrainingWorkshop workshop) {
        this.activity = activity;
        this.workshop = workshop;
    }

    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        // Logs the raw reply together with the workshop's server id.
        Log.e("publish", response + " kk " + workshop.getIdOnServer());
        activity.progressDialog.dismiss();
        ResponseEntity entity;
        try {
            entity = ListTypeToken.fromJson(
                    response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // An EXIST failure shows no message, and like every failure it leaves the
                // published flag unchanged.
                if (!entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                }
            } else {
                // Flipping this shared instance lets updatePublishState read the new value; for
                // example, published true becomes false and the button then reads "publish".
                workshop.setPublished(!workshop.isPublished());
                activity.updatePublishState();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing throws, the raw reply is shown so the server's text is not lost.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
