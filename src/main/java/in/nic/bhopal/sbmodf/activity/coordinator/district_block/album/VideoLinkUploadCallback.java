/*
 * Turns the JSON reply for one video link upload into either a local insert through
 * AddAlbumVideoLinkActivity or a snackbar message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one video link. onError only shows the response text. The link is
 * stored as uploaded only in onSuccess, when the body parses and reports success or EXIST.
 */
class VideoLinkUploadCallback implements RequestCallback {
    /**
     * The activity supplies the progress dialog, root view and onVideoLinkUploaded; videoLink is
     * the record that was posted and is the one saved.
     */
    final AddAlbumVideoLinkActivity activity;
    final AlbumVideoLink videoLink;

    VideoLinkUploadCallback(AddAlbumVideoLinkActivity activity, AlbumVideoLink videoLink) {
        this.activity = activity;
        this.videoLink = videoLink;
    }

    @Override
    public void onError(String response) {
        // Dismissed first so the dialog opened by startVideoUpload closes on every outcome.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        try {
            // Any exception while parsing or reading the entity, such as a non-JSON body, lands in
            // the catch, which shows the raw response text.
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // An EXIST code is handled like success: the link is stored as uploaded together
                // with the server's message.
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onVideoLinkUploaded(videoLink, entity.getMsg(), true);
                    return;
                }
                // Any other failure stores nothing locally and only shows the server's message.
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                return;
            }
            activity.onVideoLinkUploaded(videoLink, entity.getMsg(), true);

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
