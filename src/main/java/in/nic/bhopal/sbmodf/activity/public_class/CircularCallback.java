/*
 * Handles the reply to one page request for public circulars and reports back to the owning
 * PublicCircularActivity. It parses the JSON envelope, then the list inside it. A failure on page
 * 1 replaces the list with a message. A failure on a later page rolls pageNumber back and turns
 * loading on again, so the next scroll retries that same page.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class CircularCallback implements RequestCallback {
    final PublicCircularActivity owner;

    CircularCallback(PublicCircularActivity activity) {
        owner = activity;
    }

    @Override
    public void onError(String response) {
        if (owner.pageNumber==1) {
            owner.showMessage(response);
        } else {
            owner.pageNumber--;
            owner.loadMoreEnabled = true;
        }
    }

    @Override
    public void onSuccess(String errorMessage) {
        try {
            ResponseEntity entity = ListTypeToken.fromJson(errorMessage, ResponseEntity.class);
            if (entity.isSuccess()) {
                List<Circular> circulars = ListTypeToken.fromJsonList(entity.getData(), Circular.class);
                if (owner.pageNumber==1) {
                    owner.showResults(circulars);
                }
                // showCirculars sets loadMoreEnabled from whether this page had items, so an empty
                // page ends paging.
                owner.showCirculars(circulars);
            } else {
                if (owner.pageNumber==1) {
                    owner.showMessage(owner.getString(R.string.public_data_not_found));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (owner.pageNumber==1) {
                owner.showMessage(exception.getMessage());
            }
        }
    }
}
