/*
 * Handles the server reply to a publish toggle for one Album shown in AlbumVideoDetailActivity.
 * Both callbacks first dismiss the activity's progress dialog and then post any message to its
 * rootView. onSuccess parses the body into a ResponseEntity, and on success it changes the album's
 * published state and asks the activity to redraw its publish button.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Flips the local published flag only from onSuccess, when the parsed body reports success.
 * onError only shows the reply text.
 */
class AlbumVideoDetailPublishCallback implements RequestCallback {
    /**
     * Kept so the progress dialog, the root view and updatePublishButton can be reached after the
     * request completes.
     */
    final AlbumVideoDetailActivity activity;
    final Album album;

    AlbumVideoDetailPublishCallback(AlbumVideoDetailActivity activity, Album album) {
        this.activity = activity;
        this.album = album;
    }

    @Override
    public void onError(String response) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        // Dismissed before parsing, so the dialog closes on every outcome, including the catch
        // path.
        activity.progressDialog.dismiss();

        try {
            // A body that fails to parse, or a failure reply with no response code, throws inside
            // the try and ends in the catch.
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // An EXIST failure is dropped without any message, and other failures show the
                // server message.
                if (!entity.getResponseCode().equals(ResponseCode.EXIST))

                    MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
            } else {
                // Toggle first, then redraw, so the button label matches the new state.
                album.setPublished(!album.isPublished());
                activity.updatePublishButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that does not parse is shown raw.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
