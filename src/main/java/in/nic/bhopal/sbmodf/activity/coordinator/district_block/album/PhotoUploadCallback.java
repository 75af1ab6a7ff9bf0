/*
 * Turns the JSON reply for one photo upload into either a local insert through
 * AddAlbumPhotoActivity or a snackbar message.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one photo. onError only shows the response text. The record is
 * stored locally as uploaded only in onSuccess, when the body parses and reports success or EXIST.
 */
class PhotoUploadCallback implements RequestCallback {
    /**
     * The activity supplies the progress dialog, root view and onPhotoUploaded; albumPhoto is the
     * stamped copy that was sent and is the one saved.
     */
    final AddAlbumPhotoActivity activity;
    final AlbumPhoto albumPhoto;

    PhotoUploadCallback(AddAlbumPhotoActivity activity, AlbumPhoto albumPhoto) {
        this.activity = activity;
        this.albumPhoto = albumPhoto;
    }

    @Override
    public void onError(String response) {
        // Dismissed first so the dialog opened by startPhotoUpload closes on every outcome.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        try {
            // Any exception while parsing or reading the entity, such as a non-JSON body, lands in
            // the catch, which shows the raw response.
            ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // An EXIST code counts as done: the photo is stored as uploaded with the server's
                // message.
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onPhotoUploaded(albumPhoto, entity.getMsg(), true);
                    return;
                }
                // Any other failure stores nothing and only shows the server's message.
                MessageUtils.showHtmlSnackbar(activity.rootView, entity.getMsg());
                return;
            }
            activity.onPhotoUploaded(albumPhoto, entity.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
