/*
 * Handles the reply to a publish or unpublish request. It always dismisses the owner's progress
 * dialog first. On success it flips the album's published flag and refreshes the button; otherwise
 * it shows the server's message in a snackbar on the owner's root view.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PublishCallback implements RequestCallback {

    final AlbumDetailActivity owner;
    final Album album;

    PublishCallback(final AlbumDetailActivity activity, final Album album) {
        this.owner = activity;
        this.album = album;
    }

    @Override
    public void onError(String response) {
        owner.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(owner.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        owner.progressDialog.dismiss();

        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // A failure with the EXIST response code shows no message at all.
                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(owner.rootView, responseEntity.getMsg());
                }
            } else {
                // The flip mirrors the Flag sent in the XML, so the local state matches what was
                // requested.
                album.setPublished(!album.isPublished());
                owner.updatePublishButton();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            MessageUtils.showHtmlSnackbar(owner.rootView, response);
        }
    }
}
