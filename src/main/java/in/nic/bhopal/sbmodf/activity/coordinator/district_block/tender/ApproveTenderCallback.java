/*
 * Handles the server's reply to a publish or unpublish request for one tender shown in
 * ApproveTendersActivity. Both the error and success paths first dismiss that activity's progress
 * dialog. On success the tender's published flag is flipped, and the tender is dropped from the
 * list and adapter it shares with the activity.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class ApproveTenderCallback implements RequestCallback {

    final ApproveTendersActivity activity;
    final Tender tender;
    final int position;

    ApproveTenderCallback(ApproveTendersActivity activity, Tender tender, int position) {
        this.activity = activity;
        this.tender = tender;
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
        // The body is parsed as a ResponseEntity. A true isSuccess counts as done. An
        // unparseable body is shown as it came.
        try {
            ResponseEntity r = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!r.isSuccess()) {
                MessageUtils.showHtmlSnackbar(activity.rootView, r.getMsg());
            } else {
                // Flipping the flag keeps the object in step with the server, which was sent the
                // inverse of the old state as its Flag.
                tender.setPublished(!tender.isPublished());
                if (activity.adapter != null) {
                    activity.tenders.remove(tender);
                    // Uses the position captured when the user confirmed the dialog, not a fresh
                    // lookup of the tender's index in the list.
                    activity.adapter.notifyItemRemoved(position);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }



}
