/*
 * Receives the plain-text reply to one ODF community-level entry upload and reports it to
 * ODFCommunityLevelEntriesActivity. Success and the EXIST failure code both reach markUploaded
 * with the entry and the server message. Every other outcome, including onError, only shows a
 * snackbar and leaves the entry unmarked. The activity's appConfig and rootView are used directly,
 * so they must exist when the reply arrives.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.odf_sustain_iec.community_level;

import app.util.MessageUtils;
import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the server reply for one entry. Both paths first dismiss the progress dialog shown by
 * sendToServer.
 */
class CommunityEntriesUploadCallback implements RequestCallback {
    final ODFCommunityLevelEntriesActivity activity;
    /**
     * The entry that was sent. On success it is changed in place before markUploaded receives it.
     */
    final IECActivityDetail detail;

    CommunityEntriesUploadCallback(ODFCommunityLevelEntriesActivity activity, IECActivityDetail iecActivityDetail) {
        this.activity = activity;
        this.detail = iecActivityDetail;
    }

    @Override
    public void onError(String response) {
        activity.appConfig.dismiss();
        // The error text is shown as given. markUploaded is not called, so the entry is not marked
        // uploaded here.
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String message) {
        activity.appConfig.dismiss();
        try {

            // The body is parsed as a JSON ResponseEntity. If it can't be parsed, the raw text is
            // shown instead.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);
            if (!responseEntity.isSuccess()) {
                // An EXIST code marks the entry uploaded, the same as success. Any other failure
                // code only shows the server message.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.markUploaded(detail, responseEntity.getMsg(), true);
                } else
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
            } else {
                // The generated id is set on the entry before markUploaded saves it, so the id is
                // stored along with the flag.
                String serverId = responseEntity.getGeneratedId();
                detail.setIdOnServer(serverId);
                activity.markUploaded(detail, responseEntity.getMsg(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.rootView, message);
        }
    }
}
