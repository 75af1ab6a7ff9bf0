/*
 * Handles the document-list replies for DocumentListActivity: it clears the loading flag, parses
 * the JSON reply into Circular2 items and hands them to the activity. Empty-state and visibility
 * updates apply only to page 1; later pages are only appended.
 */
package in.nic.bhopal.sbmodf.activity;

import app.util.Circular2;
import app.util.ListTypeToken;
import app.util.MessageUtils;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class ResponseHandler implements RequestCallback {
    final DocumentListActivity activity;

    ResponseHandler(DocumentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        // Cleared before showing the message so scrolling can retry.
        activity.isLoading = false;
        MessageUtils.showHtmlSnackbar(activity.rootView, response);
    }

    @Override
    public void onSuccess(String response) {
        activity.isLoading = false;
        ResponseEntity entity;
        List data;

        try {
            entity = ListTypeToken.fromJson(response, ResponseEntity.class);
            if (!entity.isSuccess()) {
                // A failed reply on a later page leaves the rows already shown untouched.
                if (activity.pageNumber == 1)
                    activity.showEmptyMessage(activity.getString(R.string.public_data_not_found));
            } else {
                // The data is turned back into a JSON string and then parsed as a list of
                // Circular2.
                data = ListTypeToken.fromJsonList(entity.getData().toString(), Circular2.class);

                if (activity.pageNumber == 1)
                    activity.showListOrEmpty(data);

                activity.populateList(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // When parsing fails, the raw reply text is shown to the user.
            MessageUtils.showHtmlSnackbar(activity.rootView, response);
        }
    }
}
