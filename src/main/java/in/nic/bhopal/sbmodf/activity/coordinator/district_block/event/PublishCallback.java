/*
 * Handles the server's reply to a publish toggle for one row of ApproveEventsActivity. Both
 * outcomes hide the progress started by publishEvent. On success it flips the event's published
 * flag and removes the row at the stored position. A reply with the EXIST code reloads the list,
 * and any other failure shows a message in a snackbar; a reply that cannot be parsed shows the raw
 * text.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PublishCallback implements RequestCallback {
    final ApproveEventsActivity activity;
    final Event event;
    /**
     * The row index at the time the user confirmed, used to tell the adapter which row to remove.
     */
    final int position;

    PublishCallback(ApproveEventsActivity activity, Event event, int position) {
        this.activity = activity;
        this.event = event;
        this.position = position;
    }

    @Override
    public void onError(String result) {
        activity.progressHelper.hideProgress();
        MessageUtils.showHtmlSnackbar(activity.rootView, result);
    }

    @Override
    public void onSuccess(String result) {
        activity.progressHelper.hideProgress();
        try {
            ResponseEntity response = ListTypeToken.fromJson(result, ResponseEntity.class);
            if (response.isSuccess()) {
                // The local flag is flipped to match the Flag value that createApproveXml sent.
                event.setPublished(!event.isPublished());
                if (activity.adapter != null) {
                    activity.events.remove(event);
                    activity.adapter.notifyItemRemoved(position);
                }
            } else {
                // An EXIST code reloads the list instead of showing the message.
                if (response.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.onEventExists(event, response.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.rootView, response.getMsg());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // If parsing fails, or the response has no code, the raw server text is shown.
            MessageUtils.showHtmlSnackbar(activity.rootView, result);
        }
    }
}
