/*
 * Handles each reply to a complaint page request for ComplaintListActivity, reading and changing
 * its page, loading and binding fields directly. A failure on page 1, whether a request error, an
 * unsuccessful entity or a parse error, replaces the list with an error message. A failure on any
 * later page undoes the page increment and clears loading, so scrolling can request the same page
 * again. A success hides the error and the progress spinner, shows the list and passes the decoded
 * page to showComplaints.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue;

import android.view.View;

import app.util.ListTypeToken;
import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.dto.ComplaintDto;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

class ComplaintListResponseListener implements RequestCallback {
    final ComplaintListActivity activity;

    ComplaintListResponseListener(ComplaintListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        if (activity.page == 1) {
            activity.showError(response);
        } else {
            onLaterPageFailed();
        }
    }

    /**
     * For example, if page 3 fails, page returns to 2 and the next scroll to the bottom asks for
     * page 3 again.
     */
    private void onLaterPageFailed() {
        activity.page--;
        activity.loading = false;
        activity.binding.emptyState.progress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String errorMessage) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(errorMessage, ResponseEntity.class);
            if (responseEntity.isSuccess()) {
                List<ComplaintDto> complaints = ListTypeToken.fromJsonList(responseEntity.getData(),
                        ComplaintDto.class);
                activity.binding.searchBar.errorLayout.setVisibility(View.GONE);
                activity.binding.emptyState.progress.setVisibility(View.GONE);
                activity.binding.recyclerView.setVisibility(View.VISIBLE);
                activity.showComplaints(complaints);
            } else {
                // A response flagged as unsuccessful is handled the same way as a failed request.
                if (activity.page == 1) {
                    activity.showError(activity.getString(R.string.noInfoAvailable));
                } else {
                    onLaterPageFailed();
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            // Parsing errors follow the same split: an error screen on page 1, a rollback on later
            // pages.
            if (activity.page == 1) {
                activity.showError(exp.getMessage());
            } else {
                onLaterPageFailed();
            }
        }
    }
}
