/*
 * Handles the server reply to a publish toggle started by OrderDetailActivity. Both outcomes
 * dismiss the wait dialog first. On success the order's published flag is inverted in memory and
 * the button and label are redrawn; an EXIST code is ignored, other codes show the server message,
 * and a reply that fails to parse is shown raw in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import android.util.Log;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class PublishCallback implements RequestCallback {
    final OrderDetailActivity activity;
    final OrderDetail orderDetail;

    PublishCallback(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onError(String error) {
        this.activity.progressDialog.dismiss();

        MessageUtils.showHtmlSnackbar(this.activity.rootView, error);
    }

    @Override
    public void onSuccess(String response) {
        Log.e("publish",response +" kk "+orderDetail.getIdOnServer());
        this.activity.progressDialog.dismiss();
        try {
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                // Only the in-memory order changes, matching the Flag that buildPublishXml just
                // sent; nothing is written to the local database.
                orderDetail.setPublished(!orderDetail.isPublished());
                this.activity.updatePublishState();
            } else if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                // already exists: nothing to show

            } else {

                MessageUtils.showHtmlSnackbar(this.activity.rootView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();

            MessageUtils.showHtmlSnackbar(this.activity.rootView,response);
        }
    }
}
