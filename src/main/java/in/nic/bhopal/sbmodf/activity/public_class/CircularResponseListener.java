/*
 * Handles the server reply for one page of public circulars requested by
 * PublicCircularGroupByDateActivity, reading and updating that activity's page counter, load-more
 * flag and circular list directly.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.view.View;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.Collections;
import java.util.List;

class CircularResponseListener implements RequestCallback {

    final PublicCircularGroupByDateActivity activity;

    CircularResponseListener(PublicCircularGroupByDateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        if (activity.pageNumber == 1) {
            activity.showError(response);
        } else {
            // A failed later page rolls pageNumber back and re-enables canLoadMore, which
            // fetchCirculars cleared. The next scroll to the bottom then requests the same page
            // again. Page 1 has nothing on screen yet, so it gets the full-screen error instead.
            activity.pageNumber--;
            activity.canLoadMore = true;
        }
    }

    @Override
    public void onSuccess(String errorMessage) {
        try {
            ResponseEntity RESPONSE = ListTypeToken.fromJson(errorMessage, ResponseEntity.class);
            if (!RESPONSE.isSuccess()) {
                if (activity.pageNumber == 1) {
                    activity.showError(activity.getString(R.string.public_data_not_found));
                }
            } else {
                List<Circular> finalList = ListTypeToken.fromJsonList(RESPONSE.getData().toString(), Circular.class);
                if (activity.pageNumber == 1 && finalList!=null && finalList.size()>0){
                    activity.binding.fab.setVisibility(View.VISIBLE);
                }
                // An empty page stops further scroll loading. New results are appended to those
                // from earlier pages, the whole list is re-sorted newest first, and every header
                // row is rebuilt.
                activity.canLoadMore = !finalList.isEmpty();
                // Add to List
                activity.circulars.addAll(finalList);
                Collections.sort(activity.circulars, new DateComparator(this));
                activity.buildHeaders();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity.pageNumber == 1) {
                activity.showError(e.getMessage());
            }
        }

    }
}
