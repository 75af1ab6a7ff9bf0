/*
 * Handles each paged order response for the date-grouped order screen, writing straight into that
 * activity's pageNumber, canLoadMore and orders fields. A successful page is appended to the
 * orders already loaded. The whole list is then re-sorted newest first and regrouped into header
 * and order rows. A failure on the first page replaces the list with a message, while a failed
 * later page is rolled back so scrolling can retry it.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.util.Log;
import android.view.View;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.Collections;
import java.util.List;

class GroupByDateResponseListener implements RequestCallback {
    final PublicOrderGroupByDateActivity activity;

    GroupByDateResponseListener(PublicOrderGroupByDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String result) {
        if (activity.pageNumber == 1) {
            activity.showMessage(result);
        } else {
            // The fetch cleared canLoadMore. Stepping pageNumber back and setting canLoadMore
            // again lets the next bottom scroll request the same page.
            activity.pageNumber--;
            activity.canLoadMore = true;
        }
    }

    @Override
    public void onSuccess(String result) {
        Log.e("TAG", "onSuccess: " + result);
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(result, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                List orders = ListTypeToken.fromJsonList(responseEntity.getData().toString(), OrderDetail.class);
                if (activity.pageNumber == 1) {
                    if (orders != null && orders.size() > 0) {
                        activity.binding.fab.setVisibility(View.VISIBLE);
                    }
                }
                activity.canLoadMore = !orders.isEmpty();
                activity.orders.addAll(orders);
                // The whole accumulated list is sorted, not just the new page, so rows from a
                // later page can land above earlier ones.
                Collections.sort(activity.orders, new OrderDateComparator(this));
                activity.groupOrdersByDate();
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
