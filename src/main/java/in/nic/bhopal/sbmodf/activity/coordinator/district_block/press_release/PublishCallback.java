/*
 * Handles the server's reply to a publish change for one release held by
 * PressReleaseDetailActivity. It dismisses that activity's progress dialog on every outcome and
 * shows messages on its content root.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

import android.util.Log;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * The local published flag changes only when onSuccess gets a body that parses as successful. The
 * EXIST code is ignored silently, other failures show their message, and bodies that fail to parse
 * are shown raw.
 */
class PublishCallback implements RequestCallback {
    final PressReleaseDetailActivity detailActivity;
    final PressRelease release;

    PublishCallback(PressReleaseDetailActivity detailActivity, PressRelease pressRelease) {
        this.detailActivity = detailActivity;
        this.release = pressRelease;
    }

    @Override
    public void onError(String response) {
        detailActivity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(detailActivity.contentRoot, response);
    }

    @Override
    public void onSuccess(String response) {
        // Logs the raw reply together with the release's server id.
        Log.e("publish", response+" kk "+release.getIdOnServer());
        detailActivity.progressDialog.dismiss();
        try {
            // Parsed through ListTypeToken into a ResponseEntity, and a parse failure falls to the
            // catch below.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                if (!responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    MessageUtils.showHtmlSnackbar(detailActivity.contentRoot, responseEntity.getMsg());
                }
            } else {
                // The flag is inverted rather than set, which matches the Flag value that was
                // sent. The views are then redrawn to show the new state.
                release.setPublished(!release.isPublished());
                detailActivity.updatePublishViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(detailActivity.contentRoot, response);
        }
    }
}
