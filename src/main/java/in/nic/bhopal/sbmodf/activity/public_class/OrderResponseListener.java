/*
 * Handles each paged order response for the plain public order list, calling back into
 * PublicOrderActivity. On the first page the screen switches from the empty view to the list
 * before the orders are appended, while later pages are only appended. A failed later page is
 * handled silently by rolling back the page counter, so the next scroll retries it.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class OrderResponseListener implements RequestCallback {
    final PublicOrderActivity activity;

    OrderResponseListener(PublicOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        if (activity.pageNumber == 1) {
            activity.showMessage(result);
        } else {
            activity.pageNumber--;
            activity.canLoadMore = true;
        }
    }

    @Override
    public void onSuccess(String result) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(result, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                // The data payload is turned back into a string and parsed again as a list of
                // OrderDetail.
                List orders = ListTypeToken.fromJsonList(responseEntity.getData().toString(), OrderDetail.class);
                if (activity.pageNumber == 1) {
                    activity.showOrderList(orders);
                }
                activity.appendOrders(orders);
            } else {
                if (activity.pageNumber == 1) {
                    activity.showMessage(activity.getString(R.string.public_data_not_found));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (activity.pageNumber == 1) {
                activity.showMessage(ex.getMessage());
            }
        }
    }
}
