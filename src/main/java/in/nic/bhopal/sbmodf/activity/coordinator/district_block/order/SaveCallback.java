/*
 * Handles the server reply to an order edit sent by EditOrderActivity. The wait dialog is
 * dismissed first. A success or an EXIST code marks the order uploaded and saves it locally with
 * the server's message, other codes show that message, and a reply that fails to parse appears raw
 * in a snackbar.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.BaseResponseEntity;
import in.nic.bhopal.sbmodf.helper.response.ResponseCode;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import app.util.ListTypeToken;
import app.util.MessageUtils;

class SaveCallback implements RequestCallback {
    final EditOrderActivity activity;
    final OrderDetail orderDetail;

    SaveCallback(EditOrderActivity editOrderActivity, OrderDetail orderDetail) {
        this.activity = editOrderActivity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onError(String error) {
        this.activity.progressDialog.dismiss();

        MessageUtils.showHtmlSnackbar(this.activity.contentView, error);
    }

    @Override
    public void onSuccess(String response) {

        this.activity.progressDialog.dismiss();
        try {
            BaseResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                this.activity.markUploadedAndSave(this.orderDetail, responseEntity.getMsg(), true);
            } else if (responseEntity.getResponseCode().equals(ResponseCode.EXIST)) {
                this.activity.markUploadedAndSave(this.orderDetail, responseEntity.getMsg(), true);
            } else {

                MessageUtils.showHtmlSnackbar(this.activity.contentView, responseEntity.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();

            MessageUtils.showHtmlSnackbar(this.activity.contentView,response);
        }
    }
}
