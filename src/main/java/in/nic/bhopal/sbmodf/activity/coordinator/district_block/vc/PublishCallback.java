/*
 * Handles the server's reply to one publish or unpublish request, keeping the minute and the
 * adapter position captured when the user tapped. Both outcomes first hide the activity's progress
 * indicator. A success reply flips the minute's published flag and removes the minute from the
 * shared list and adapter. A failure reply either shows the server message or, for EXIST, reloads
 * the list from page 1, and a reply that cannot be parsed is shown as raw text.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PublishCallback implements RequestCallback {
    private final VCMinute vcMinute;
    private final int position;
    final ApproveVCMinutesActivity activity;

    PublishCallback(ApproveVCMinutesActivity activity, final VCMinute vcMinute, int position) {
        this.activity = activity;
        this.vcMinute = vcMinute;
        this.position = position;
    }

    @Override
    public void onError(String errorMsg) {
        activity.progressHelper.hide();
        MessageUtils.showHtmlSnackbar(activity.rootView, errorMsg);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressHelper.hide();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (responseEntity.isSuccess() == false) {
                // An EXIST response reloads the list instead of showing the server message.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.retryAfterConflict(vcMinute, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, responseEntity.getMsg());
                }
            } else {
                // The flag is flipped before removal, so the minute leaves this list after both a
                // publish and an unpublish.
                vcMinute.setPublished(!vcMinute.isPublished());
                if (activity.adapter != null) {
                    activity.minutes.remove(vcMinute);
                    activity.adapter.notifyItemRemoved(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The unparsed response text is shown to the user as it arrived.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
