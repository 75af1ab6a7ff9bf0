/*
 * Finishes an upload started from RegisterOrderActivity: it closes that activity's progress
 * dialog, then either passes the order to onUploadResult, which flags and stores it locally, or
 * shows a snackbar. On the error and rejection paths nothing is stored, so the entered order
 * exists only in the still-open form.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the upload response for RegisterOrderActivity. The server result is parsed as a
 * ResponseEntity in onSuccess. Success and EXIST both store the order as uploaded.
 */
class RegisterOrderUploadCallback implements RequestCallback {
    final RegisterOrderActivity registerOrderActivity;
    final OrderDetail orderDetail;

    RegisterOrderUploadCallback(RegisterOrderActivity activity, OrderDetail order) {
        this.registerOrderActivity = activity;
        this.orderDetail = order;
    }

    @Override
    public void onError(String response) {
        registerOrderActivity.progressDialog.hide();
        MessageUtils.showHtmlSnackbar(registerOrderActivity.rootView, response);
    }

    @Override
    public void onSuccess(String message) {
        registerOrderActivity.progressDialog.hide();
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(message, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                String id = responseEntity.getGeneratedId();
                // Only a fresh success sets the server id; an EXIST reply is stored as uploaded
                // without setting it.
                orderDetail.setIdOnServer(id);
                registerOrderActivity.onUploadResult(orderDetail, responseEntity.getMsg(), true);
            } else {
                if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                    registerOrderActivity.onUploadResult(orderDetail, responseEntity.getMsg(), true);
                } else {
                    MessageUtils.showHtmlSnackbar(registerOrderActivity.rootView, responseEntity.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(registerOrderActivity.rootView, message);
        }
    }
}
