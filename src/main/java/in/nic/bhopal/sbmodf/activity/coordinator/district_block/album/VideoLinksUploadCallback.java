/*
 * Reports the result of uploading one AlbumVideoLink back to AlbumVideoLinksActivity. onSuccess
 * parses the body and calls saveVideoLink for a success or EXIST reply. Errors and other failures
 * only show a snackbar on the activity's rootView.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.album;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import app.util.ListTypeToken;
import app.util.MessageUtils;

/**
 * Handles the server reply for one video link upload. The progress dialog is dismissed first on
 * every path.
 */
class VideoLinksUploadCallback implements RequestCallback {

  /**
   * The sending activity; both callbacks use its progressDialog and rootView, and onSuccess also
   * uses its saveVideoLink.
   */
  final  AlbumVideoLinksActivity activity;
    final AlbumVideoLink link;
    VideoLinksUploadCallback(AlbumVideoLinksActivity activity, AlbumVideoLink obj) {
        this.activity =activity;

        this.link = obj;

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
                // Success and EXIST take the same call with the uploaded flag set to true, so a
                // link the server already holds is still recorded locally as uploaded.
                activity.saveVideoLink(link, responseEntity.getMsg(),true);
            } else if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                activity.saveVideoLink(link, responseEntity.getMsg(),true);
            } else {
               MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the body fails to parse, or when a failure reply has no response code
            // and the equals call throws.
            MessageUtils.showHtmlSnackbar(activity.rootView, responseStr);
        }

    }
}
