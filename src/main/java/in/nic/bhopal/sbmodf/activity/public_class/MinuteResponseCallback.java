/*
 * Handles the reply to each page request sent by PublicVCMinuteActivity, reading and changing that
 * activity's pageNumber and canLoadMore fields directly. Failures on page 1 replace the list with
 * a message, and failures on later pages are silent.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class MinuteResponseCallback implements RequestCallback {

    final PublicVCMinuteActivity activity;

    MinuteResponseCallback(PublicVCMinuteActivity instance) {
        this.activity = instance;
    }

    @Override
    public void onError(String error) {
        if (activity.pageNumber == 1) {
            activity.showMessage(error);
        } else {
            // loadMore raised pageNumber and cleared canLoadMore before sending. Undoing both lets
            // the next scroll to the bottom ask for the same page again.
            activity.pageNumber--;
            activity.canLoadMore = true;
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(response,
                    ResponseEntity.class);
            // An unsuccessful reply on a later page leaves canLoadMore false, so paging stops
            // there.
            if (!responseEntity.isSuccess()) {
                if (activity.pageNumber == 1) {
                    activity.showMessage(activity.getString(R.string.public_data_not_found));
                }
            } else {
                List minuteList = ListTypeToken.fromJsonList(responseEntity.getData().toString(),
                        VCMinute.class);
                if (activity.pageNumber == 1) {
                    activity.updateVisibility(minuteList);
                }
                activity.displayMinutes(minuteList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (activity.pageNumber == 1) {
                activity.showMessage(e.getMessage());
            }
        }
    }
}
