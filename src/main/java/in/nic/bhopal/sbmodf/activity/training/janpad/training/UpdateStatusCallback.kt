/*
 * Handles the reply to the review-status update. On result code "00" it shows a success dialog
 * whose button returns to ReviewTrainingActivity and finishes this screen. Any other code, a parse
 * exception or a network failure ends in the activity's error alert, which also closes the screen.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import android.content.Intent
import android.util.Log
import com.google.gson.JsonObject
import app.network2.ApiCallback
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R

internal class UpdateStatusCallback(private val activity: UpdateTrainingReviewStatusActivity) :
    ApiCallback {
    override fun onSuccess(result: JsonObject?) {
        Log.e("TAG", "onSuccess: " + result)
        activity.hideProgress()
        if (result != null) {
            try {
                val success = result.get("Result").asString
                if (success != null && success == "00") {
                    ConfirmDialog(activity).showDialog(
                        "",
                        activity.getString(R.string.training_review_status_updated_success),
                        ConfirmDialog.SUCCESS_TYPE
                    ) { dialog ->
                        dialog?.dismiss()
                        val intent = Intent(
                            activity,
                            ReviewTrainingActivity::class.java
                        )
                        // CLEAR_TOP removes any activities above ReviewTrainingActivity when it is
                        // already in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } else {
                    // Any code other than "00" is reported as training not found.
                    activity.showErrorMessage(activity.getString(R.string.training_not_found))
                }
            } catch (e: Exception) {
                Log.e("TAG", "onSuccess: " + e.message)
                e.message?.let { activity.showErrorMessage(it) }
            }
        }
    }

    override fun onFailure(th: Throwable?) {
        activity.hideProgress()
        // A throwable without a message shows no alert, so only the progress dialog is dismissed.
        if (th != null) {
            th.message?.let { activity.showErrorMessage(it) }
        }
        Log.e("TAG", "onSuccess: " + th?.message)
    }
}
