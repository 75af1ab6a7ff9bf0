/*
 * Handles the server reply to the multipart upload started by
 * ODFSustainCommunityLevelActivity.uploadDetail. Both callbacks first hide the progress dialog the
 * activity showed. On success, the parsed body decides whether the detail is stored through the
 * activity's saveLocally, which also finishes the screen.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class SaveResponseCallback implements RequestCallback {

    /**
     * Holds the screen, for its progress dialog, rootView and saveLocally, and the detail to
     * store.
     */
    final ODFSustainCommunityLevelActivity activity;
    final IECActivityDetail detail;

    SaveResponseCallback(ODFSustainCommunityLevelActivity activity, IECActivityDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    /**
     * A failed request shows the message, stores nothing and leaves the screen open.
     */
    @Override
    public void onError(String response) {
        activity.appConfig.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String errorResponse) {
        activity.appConfig.hideProgress();
        // The body passed to onSuccess is parsed as a ResponseEntity. A success flag or an EXIST
        // code both store the detail locally as uploaded; any other code only shows the message
        // and stores nothing.
        try {

            ResponseEntity entity = ListTypeToken
                    .fromJson(errorResponse,
                            ResponseEntity.class);
            if (entity.isSuccess()) {
                String id = entity.getGeneratedId();
                // The server-generated ID is kept on the detail before it is saved locally.
                detail.setIdOnServer(id);
                activity.saveLocally(detail,
                        entity.getMsg(), true);
            } else {
                if (entity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.saveLocally(detail, entity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView,
                            entity.getMsg());
                }
            }
        } catch (Exception e) {
            // If parsing fails, the raw body is shown and nothing is stored.
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, errorResponse);
        }
    }
}
