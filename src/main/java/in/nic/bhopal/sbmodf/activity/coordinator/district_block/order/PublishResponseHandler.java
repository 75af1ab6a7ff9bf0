/*
 * Handles the server reply to a publish or unpublish request for one order and dismisses the
 * activity's progress dialog in both callbacks. A JSON success body flips the order's published
 * flag and removes its row, using the position captured when the action was tapped. An EXIST code
 * makes the activity reload the list, other failures show the server message, and an unparsable
 * body is shown as-is.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PublishResponseHandler implements RequestCallback {

    final ApproveOrdersActivity activity;
    final OrderDetail detail;
    /**
     * Adapter position at tap time, used unchanged for notifyItemRemoved.
     */
    final int position;

    PublishResponseHandler(
            ApproveOrdersActivity activity,
            OrderDetail detail,
            int position
    ) {
        this.activity = activity;
        this.detail = detail;
        this.position = position;
    }

    @Override
    public void onError(String result) {
        // A successful response only shows its text; the list changes only in onSuccess.
        activity.progressDialog.dismiss();
        MessageUtils.showHtmlSnackbar(activity.snackbarView, result);
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();

        try {
            // The body is parsed as a response entity. It may still report success, and that
            // case is handled as a completed toggle.
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                // EXIST makes the activity reload from page 1 instead of showing the message.
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    activity.handleExistingOrder(detail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(activity.snackbarView, responseEntity.getMsg());
                }
            } else {
                // The flag is flipped locally, and the row leaves this list after either a publish
                // or an unpublish.
                detail.setPublished(!detail.isPublished());
                // No adapter means no rows were ever shown, so there is nothing to remove.
                if (activity.adapter != null) {
                    activity.orders.remove(detail);
                    activity.adapter.notifyItemRemoved(position);
                }
            }
        } catch (Exception parseException) {
            // Any failure here, such as a null response code, falls back to showing the raw body.
            parseException.printStackTrace();
            MessageUtils.showHtmlSnackbar(activity.snackbarView, response);
        }
    }
}
