package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload reply. The photo is recorded as uploaded only from onSuccess, when the parsed
 * body reports success or the EXIST code.
 */
class UploadCallback implements RequestCallback {
    final AlbumPhotosActivity activity;
    final AlbumPhoto photo;

    UploadCallback(AlbumPhotosActivity activity, AlbumPhoto photo) {
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onError(String response) {
        // A reply reaching onError only shows its text, and the photo is not stored.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.parentLayout, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();

        try {
            ResponseEntity result = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!result.isSuccess()) {
                // EXIST is handled like success: the photo is saved with uploaded true.
                if (result.getResponseCode().equals(ResponseCode.EXIST))
                    activity.saveUploadedPhoto(photo, result.getMsg(), true);
                else MessageUtils.showHtmlSnackbar(activity.parentLayout, result.getMsg());
            } else activity.saveUploadedPhoto(photo, result.getMsg(), true);
        } catch (Exception e) {
            e.printStackTrace();
            // A body that does not parse is shown as-is.
            MessageUtils.showHtmlSnackbar(activity.parentLayout, response);
        }
    }
}
