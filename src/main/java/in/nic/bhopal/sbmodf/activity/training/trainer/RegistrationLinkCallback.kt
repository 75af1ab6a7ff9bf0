/*
 * Returns the open-registration reply to the activity. Either outcome dismisses the progress
 * dialog, but only success draws the QR code, so after a failure the code stays hidden.
 */
package `in`.nic.bhopal.sbmodf.activity.training.trainer

import android.util.Log

import com.google.gson.JsonObject

import app.network2.ApiCallback

class RegistrationLinkCallback(private val activity: GenerateRegistrationLinkActivity) :
    ApiCallback {
    override fun onSuccess(result: JsonObject) {
        Log.e("result", result.toString() + " kk")
        GenerateRegistrationLinkActivity.getProgressDialog(activity).dismissProgress()
        GenerateRegistrationLinkActivity.refreshQrCode(activity)
    }

    override fun onFailure(t: Throwable) {
        GenerateRegistrationLinkActivity.getProgressDialog(activity).dismissProgress()
    }
}
