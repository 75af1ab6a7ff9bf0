/*
 * Handles the server's reply to an album upload started by AlbumsActivity, and in every case first
 * dismisses that activity's progress dialog. A reply parsed as a success stores the server's
 * generated id on the album, and a reply coded EXIST keeps the album's current id. In both cases
 * it asks the activity to save the album as uploaded. Any other reply shows its message in a
 * snackbar. If parsing throws, the raw reply text is shown instead.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class AlbumUploadCallback implements RequestCallback {

    final  AlbumsActivity activity;
    final Album album;

    AlbumUploadCallback(AlbumsActivity activity, Album obj){

        this.activity = activity;
        this.album = obj;
    }

    @Override
    public void onError(String errorStr) {
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.rootView, errorStr);
    }

    @Override
    public void onSuccess(String responseStr) {
        activity.progressDialog.dismiss();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(responseStr, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String generatedId = responseEntity.getGeneratedId();
                album.setIdOnServer(generatedId);
                activity.saveAlbum(album, responseEntity.getMsg(),true);
            } else if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.saveAlbum(album, responseEntity.getMsg(),true);
            } else {
                MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, responseStr);
        }

    }
}
