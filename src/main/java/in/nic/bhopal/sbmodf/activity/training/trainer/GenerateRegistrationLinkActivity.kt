/*
 * Shows a training's public registration link as a QR code and lets the user copy or share it.
 * onCreate reads a serialized Training from the intent extras and builds the link from its
 * encrypted, URL-encoded id. If the training is already open for registration, the QR code is
 * drawn at once. Otherwise, the session token is refreshed and the server is asked to open
 * registration, and RegistrationLinkCallback draws the code when that call succeeds. The companion
 * functions give that callback reach into the activity's private state. qrBitmap stays null until
 * showQrCode has run.
 */
package `in`.nic.bhopal.sbmodf.activity.training.trainer

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import app.crypto2.AesEncryptor
import app.databinding.TrainingBinding2
import app.network2.ApiRequests
import app.util.ApiUrls
import app.util.LoginHelper
import app.util.ProgressDialogHelper
import app.util.ShareUtils

import androidmads.library.qrgenearator.QRGEncoder

import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.Training

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class GenerateRegistrationLinkActivity : BaseActivity() {
    private lateinit var binding: TrainingBinding2
    private var training: Training? = null
    private var registrationLink: String? = null
    private var qrBitmap: Bitmap? = null

    /**
     * Shows a progress dialog that stays up until RegistrationLinkCallback dismisses it on success
     * or failure, then passes the fresh token on to the registration request.
     */
    private fun requestToken() {
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        val activity = this
        LoginHelper.refreshSession(applicationContext) { token ->
            generateRegistrationLink(
                activity,
                token
            )
        }
    }


    // Three quarters of the smaller screen dimension
    private val qrSize: Int
        /**
         * Integer math multiplies before dividing, e.g. a 1080x2340 screen gives 1080 * 3 / 4 =
         * 810 pixels.
         */
        private get() {
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point()
            display.getSize(point)
            val width: Int = point.x
            val height: Int = point.y
            return width.coerceAtMost(height) * 3 / 4
        }

    /**
     * Encodes the current registrationLink, so it must be set first, and keeps the bitmap in
     * qrBitmap so shareLink can attach it.
     */
    private fun showQrCode() {
        binding.contentLayout.visibility = View.VISIBLE
        val qrgEncoder = QRGEncoder(registrationLink, null, "TEXT_TYPE", qrSize)
        qrgEncoder.setColorWhite(Color.WHITE)
        qrgEncoder.setColorBlack(Color.BLACK)
        qrBitmap = qrgEncoder.bitmap
        binding.imageView.setImageBitmap(qrBitmap)
        binding.imageView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_generate_registration_link)
        setupToolbar(false)
        val bundle = intent.extras
        if (bundle != null) {
            // A missing or null training closes the screen; a missing extras bundle does not, and
            // the listeners below are still set.
            val obj = bundle.getSerializable("training") as Training?
            if (obj != null) {
                training = obj
                binding.training = obj
                try {
                    // The encrypted id is URL-encoded so the ciphertext can sit in the TID query
                    // parameter.
                    val id = URLEncoder.encode(
                        AesEncryptor.encrypt(
                            obj.trainingId.toString()
                        ),
                        "UTF-8"
                    )
                    val officeId = URLEncoder.encode(
                        AesEncryptor.encrypt(
                            "2"
                        ),
                        "UTF-8"
                    )
                    registrationLink =
                        ApiUrls.siteBaseUrl + "/Public/reg_training_participants?TID=" + id
                    // An open training needs no server call; otherwise the QR code appears only
                    // after the open-registration request succeeds.
                    if (obj.IsOpenForReg) {
                        showQrCode()
                    } else {
                        requestToken()
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            } else {
                finish()
            }
        }
        val activity = this
        // Tapping the title copies the link, and tapping the subtitle shares it together with the
        // QR image.
        binding.titleText.setOnClickListener { view: View? ->
            copyLinkToClipboard(
                activity,
                view
            )
        }
        binding.subtitleText.setOnClickListener { view: View? ->
            shareLink(
                activity,
                view
            )
        }
    }

    companion object {
        @JvmStatic
        fun getProgressDialog(activity: GenerateRegistrationLinkActivity): ProgressDialogHelper {
            return activity.appConfig
        }

        @JvmStatic
        fun refreshQrCode(activity: GenerateRegistrationLinkActivity) {
            activity.showQrCode()
        }

        /**
         * training is non-null here because requestToken is reached only after onCreate assigns
         * it.
         */
        private fun generateRegistrationLink(
            activity: GenerateRegistrationLinkActivity,
            token: String
        ) {
            // Sends the token as a Bearer header with the training's id and type, the device
            // address and the user's office, and routes the reply to RegistrationLinkCallback.
            ApiRequests.updateTrainingForOpenRegistration(
                "Bearer $token", activity.training!!.trainingId,
                activity.training!!.trainingTypeId,
                activity.deviceIpAddress, activity.currentUser.officeId,
                RegistrationLinkCallback(activity)
            )
        }

        private fun copyLinkToClipboard(activity: GenerateRegistrationLinkActivity, view: View?) {
            val clipboard = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", activity.registrationLink)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Link copied successfully.", Toast.LENGTH_SHORT).show()
        }

        private fun shareLink(activity: GenerateRegistrationLinkActivity, view: View?) {
            try {
                // The share text is the training name, a blank line, a label and then the link.
                val extraText =
                    activity.training!!.name + "\n" + "\nTraining registration link : \n\n " + activity.registrationLink
                ShareUtils.shareBitmap(activity, extraText, activity.qrBitmap)
            } catch (ignored: Exception) {
            }
        }
    }
}
