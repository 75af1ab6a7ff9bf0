package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import app.util.ListTypeToken;
import app.util.MessageUtils;

/**
 * Handles the publish-toggle response. onError only shows the raw text. The JSON body is parsed
 * only in onSuccess, where a success flag still counts as a completed toggle.
 */
class ApproveResponseCallback implements RequestCallback {

    final ApproveAlbumsActivity activity;
    final Album album;
    final int position;

    ApproveResponseCallback(ApproveAlbumsActivity activity, Album album, int position) {
        this.activity = activity;
        this.album = album;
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
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onApproveExists(album, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                // The local flag is flipped before the row is dropped. The album is removed from
                // albums by object but from the adapter by the index captured at confirm time, so
                // both must still refer to the same row.
                album.setPublished(!album.isPublished());
                // The album leaves this list once its publish state has changed
                if (activity.adapter != null) {
                    activity.albums.remove(album);
                    activity.adapter.notifyItemRemoved(position);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
