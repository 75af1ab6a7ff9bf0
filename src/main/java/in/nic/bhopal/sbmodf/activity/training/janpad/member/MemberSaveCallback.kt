/*
 * Turns the save-member response into calls on PreviewRegisterMemberActivity. The progress dialog
 * is dismissed in both paths. A Result of "00", in any case, reports success, and anything else
 * reports failure with Message.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.member

import android.util.Log
import com.google.gson.JsonObject
import app.network2.ApiCallback

class MemberSaveCallback(
    private val activity: PreviewRegisterMemberActivity
) : ApiCallback {

    override fun onSuccess(jsonObject: JsonObject) {

        Log.e("result", "$jsonObject kk")
        activity.getProgressDialog().dismissProgress()

        try {

            // A missing or non-string field throws and is reported as a failure.
            val result = jsonObject.get("Result").asString
            val message = jsonObject.get("Message").asString

            if (result.equals("00", ignoreCase = true))
                activity.onSaveSucceeded()
            else
                activity.onSaveFailed(message)

        } catch (e: Exception) {
            activity.onSaveFailed(e.message ?: e.toString())
        }
    }

    override fun onFailure(t: Throwable) {
        activity.getProgressDialog().dismissProgress()
        activity.onSaveFailed(t.message ?: t.toString())
    }
}
