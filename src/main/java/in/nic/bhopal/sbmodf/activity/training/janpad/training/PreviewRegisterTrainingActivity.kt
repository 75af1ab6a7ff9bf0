/*
 * Displays a training that was passed in through the launching intent's extras, and registers it
 * with the server when the action button is clicked. On a click with the network available, a
 * progress dialog is shown and the session token is refreshed. Inside the token callback, the
 * training, the current user and the selected category ids are serialized to XML and posted
 * through ApiRequests.registerTraining. RegisterCallback dismisses the progress dialog. It then
 * shows either a success dialog that opens RegisteredTrainingActivity or an error dialog.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import androidx.databinding.DataBindingUtil
import app.databinding.TrainingDetailBinding4
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.LoginHelper
import com.google.gson.JsonObject
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.Training
import java.io.IOException
import java.io.StringWriter
import cn.pedant.SweetAlert.SweetAlertDialog

class PreviewRegisterTrainingActivity : BaseActivity() {

    private lateinit var binding: TrainingDetailBinding4
    private lateinit var training: Training
    private lateinit var selectedCategoryNames: ArrayList<String>
    /**
     * Each id here becomes one ROWS child element of ROOT, so an empty list produces a ROOT
     * element with attributes only.
     */
    private lateinit var selectedIds: ArrayList<Int>
    private var type = -1

    // Builds the XML payload sent with the registration request
    private fun buildXmlRequest(): String {
        val serializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)
            serializer.startTag("", "ROOT")
            serializer.attribute("", "TrainingName", training.name)
            serializer.attribute("", "TrainingTopic", training.topic)
            // The root-level CategoryId is always "0", and the chosen categories are carried only
            // by the ROWS children below.
            serializer.attribute("", "CategoryId", "0")
            serializer.attribute("", "TrainingDays", training.trainingDays.toString())
            serializer.attribute("", "StartDate", training.startDate)
            serializer.attribute("", "EndDate", training.endDate)
            serializer.attribute("", "TypeId", training.trainingTypeId.toString())
            serializer.attribute("", "TrainingPlace", training.place)
            serializer.attribute("", "Participants", training.participants.toString())
            serializer.attribute("", "NoofMts", training.noOfMasterTrainer.toString())
            serializer.attribute("", "IPAddress", deviceIpAddress)
            serializer.attribute("", "UserId", currentUser.userId.toString())
            serializer.attribute("", "OfficeId", currentUser.officeId.toString())
            serializer.attribute("", "Coordinator_Name", training.coordinatorName)
            serializer.attribute("", "Coordinator_Mobile", training.coordinatorMobile)
            for (id in selectedIds) {
                serializer.startTag("", "ROWS")
                serializer.attribute("", "CategoryId", id.toString())
                serializer.endTag("", "ROWS")
            }
            serializer.endTag("", "ROOT")
            serializer.endDocument()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var xmlString = writer.toString()
        return xmlString
    }

    private fun showSuccessDialog() {
        ConfirmDialog(this).show("", getString(R.string.training_register_success), ConfirmDialog.SUCCESS_TYPE) { alert ->
            alert?.dismiss()
            val b = Bundle()
            b.putInt("type", 0)
            // This reassigns the activity's own intent property. CLEAR_TOP removes any activities
            // stacked above an existing RegisteredTrainingActivity, and finish() then closes this
            // preview.
            intent = Intent(this@PreviewRegisterTrainingActivity, RegisteredTrainingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtras(b)
            startActivity(intent)
            finish()
        }
    }

    private fun submitRegistration() {
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        // The request is built inside the callback so that the Authorization header uses the
        // freshly returned token.
        LoginHelper.refreshSession(applicationContext) { token ->
            ApiRequests.registerTraining("Bearer $token", buildXmlRequest(), RegisterCallback(this))
        }
    }

    /**
     * This is a nested class rather than an inner class, so it reaches the activity, including its
     * private helpers, only through the reference passed to it.
     */
    class RegisterCallback(private val activity: PreviewRegisterTrainingActivity) : ApiCallback {
        override fun onResponse(jsonObject: JsonObject) {
            Log.e("result", jsonObject.toString() + " kk")
            activity.appConfig.dismissProgress()
            try {
                val result = jsonObject.get("Result").asString
                val msg = jsonObject.get("Message").asString
                // KeyID is read and its value is discarded. A response without it throws here and
                // ends up in the catch below.
                jsonObject.get("KeyID").asInt
                // Only a Result of "00", compared case-insensitively, counts as success. Any other
                // code shows the server's Message.
                if (result.equals("00", ignoreCase = true)) {
                    activity.showSuccessDialog()
                } else {
                    activity.showErrorMessage(msg)
                }
            } catch (e: Exception) {
                // A missing or non-string Result or Message field also lands here, and its
                // exception text is shown to the user.
                activity.showErrorMessage(e.message ?: e.toString())
            }
        }

        override fun onFailure(t: Throwable) {
            activity.appConfig.dismissProgress()
            activity.showErrorMessage(t.message ?: t.toString())
        }
    }

    private fun showErrorMessage(message: String) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    private fun bindTrainingData() {
        val extras = intent.extras
        if (extras != null) {
            training = extras.getSerializable("training") as Training
            selectedCategoryNames = extras.getStringArrayList("NameList") as ArrayList<String>
            selectedIds = extras.getIntegerArrayList("IdList") as ArrayList<Int>
            type = extras.getInt("type")
            // joinToString uses its default ", " separator, so a list of "A" and "B" is displayed
            // as "A, B".
            val types = selectedCategoryNames.joinToString()
            binding.bindStatus(types)
            binding.bindTraining(training)
        }
        // The click listener is attached whether or not extras were present.
        binding.actionButton.setOnClickListener {

            if (isNetworkAvailable) {
                submitRegistration()
            } else {
                showNoInternetAlert()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here before bindTrainingData runs, because that method reads
        // binding.actionButton and the bind methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_register_training)
        setupToolbar(false)
        bindTrainingData()
    }

}
