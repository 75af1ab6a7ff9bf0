package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the result of one publish toggle. As in the upload handler, the reply is parsed only in
 * onSuccess, and onError shows the raw text.
 */
class PublishCallback implements RequestCallback {

    final ApproveAdvertisementsActivity activity;
    final Advertisement advertisement;
    final int position;

    PublishCallback(ApproveAdvertisementsActivity activity,
                    Advertisement advertisement,
                    int position) {
        this.activity = activity;
        this.advertisement = advertisement;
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
            BaseResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (entity.isSuccess()) {
                // Flip the local flag and drop the row from the list
                advertisement.setPublished(!advertisement.isPublished());
                if (activity.adapter != null) {
                    // The row leaves the list by object, not by the captured position.
                    activity.advertisements.remove(advertisement);
                    activity.adapter.notifyItemRemoved(position);
                }
            } else {
                // A failure reply leaves the local flag and the list unchanged.
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
