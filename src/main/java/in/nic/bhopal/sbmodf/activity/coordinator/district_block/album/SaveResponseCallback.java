/*
 * Handles the reply to the edit-save request. onError shows the raw text. onSuccess parses the
 * JSON into a ResponseEntity and treats both success and an EXIST code as a completed save,
 * passing the server message to onUploadResult. Any other failure code shows its message, and a
 * parse failure shows the raw response.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import app.util.ListTypeToken;
import app.util.MessageUtils;

/**
 * Handles the save response. onError only shows the raw text. The JSON body is parsed only in
 * onSuccess.
 */
class SaveResponseCallback implements RequestCallback {

    final EditAlbumActivity activity;
    final Album album;

    SaveResponseCallback(EditAlbumActivity activity, Album album) {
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
        activity.progressDialog.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // EXIST is handled the same way as success: the album is marked uploaded and the
                // local row is updated.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onUploadResult(album, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                activity.onUploadResult(album, responseEntity.getMsg(), true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
