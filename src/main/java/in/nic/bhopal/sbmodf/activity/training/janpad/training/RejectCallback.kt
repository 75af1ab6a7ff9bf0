/*
 * Passes the status and remarks submitted in the approve/reject sheet on to the activity, which
 * sends them to the server.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import app.training.ApproveRejectTrainingFragment

internal class RejectCallback(private val activity: UpdateTrainingReviewStatusActivity) :
    ApproveRejectTrainingFragment.ReviewCallback {
    override fun onReviewSubmitted(reviewStatus: Int, remarks: String) {
        activity.submitRejection(reviewStatus, remarks)
    }
}
