/*
 * Closes the progress dialog that OrdersActivity opened before uploading, then routes the server
 * reply back into that activity. On acceptance, onUploadResult marks the order, saves it and
 * reloads the list. Every other outcome only shows a snackbar and leaves the order as it was.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload response for OrdersActivity. The server result is parsed as a ResponseEntity
 * in onSuccess, where both success and EXIST mark the order as uploaded and store it.
 */
class OrderUploadCallback implements RequestCallback {
    final OrdersActivity ordersActivity;
    final OrderDetail orderDetail;

    OrderUploadCallback(OrdersActivity activity, OrderDetail order) {
        this.ordersActivity = activity;
        this.orderDetail = order;
    }

    @Override
    public void onError(String response) {
        ordersActivity.progressDialog.hide();
        MessageUtils.showHtmlSnackbar(ordersActivity.rootView, response);
    }

    @Override
    public void onSuccess(String message) {
        ordersActivity.progressDialog.hide();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);

            if (responseEntity.isSuccess()) {
                String id = responseEntity.getGeneratedId();
                // Only a fresh success carries a generated id; the EXIST branch below keeps
                // whatever server id the order already had.
                orderDetail.setIdOnServer(id);
                ordersActivity.onUploadResult(orderDetail, responseEntity.getMsg(), true);
            } else {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    ordersActivity.onUploadResult(orderDetail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(ordersActivity.rootView, responseEntity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(ordersActivity.rootView, message);
        }
    }
}
