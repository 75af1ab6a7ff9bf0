/*
 * Shows a member passed in the intent for review, and submits it when the action button is tapped.
 * Submitting shows progress, refreshes the session for a token, writes the member as attributes of
 * one ROOT element and sends it with a MemberSaveCallback. That callback calls getProgressDialog,
 * onSaveSucceeded or onSaveFailed. On success a dialog appears, and confirming it opens the view
 * or manage list with CLEAR_TOP and closes this screen.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.member

import android.content.Intent
import android.os.Bundle
import android.util.Xml
import androidx.databinding.DataBindingUtil
import v1.AlertDialogHandle
import app.databinding.TrainingMemberBinding
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingMember
import java.io.IOException
import java.io.StringWriter
import app.network2.ApiRequests
import app.util.LoginHelper
import app.util.ProgressDialogHelper
import cn.pedant.SweetAlert.SweetAlertDialog

class PreviewRegisterMemberActivity : BaseActivity() {

    private lateinit var binding: TrainingMemberBinding

    private lateinit var trainingMember: TrainingMember

    private var openMode: String = ""

    /**
     * Serializer exceptions are only printed, so the returned string holds whatever was written
     * before the error, possibly nothing.
     */
    private fun buildXmlPayload(): String {

        val serializer = Xml.newSerializer()
        val writer = StringWriter()

        try {
            serializer.setOutput(writer)

            serializer.startTag("", "ROOT")
            serializer.attribute("", "MemberName", trainingMember.memberName)
            serializer.attribute("", "DOB", trainingMember.DOB)
            serializer.attribute("", "GenderId", trainingMember.genderID.toString())
            serializer.attribute("", "Mobile_No", trainingMember.mobileNumber)
            serializer.attribute("", "eMail", trainingMember.eMail)
            serializer.attribute("", "EmploymentTypeId", trainingMember.employmentTypeId.toString())
            serializer.attribute("", "DeptId", trainingMember.deptId.toString())
            serializer.attribute("", "DesigId", trainingMember.designationID.toString())
            serializer.attribute("", "WorkPlace", trainingMember.workPlace.toString())
            serializer.attribute("", "IPAddress", deviceIpAddress)
            serializer.attribute("", "QualificationId", trainingMember.qualificationId.toString())
            // MemberCode is the same constant for every submission.
            serializer.attribute("", "MemberCode", "M-111")
            serializer.attribute("", "UserId", currentUser.userId.toString())
            serializer.attribute("", "OfficeId", currentUser.officeId.toString())

            serializer.endTag("", "ROOT")
            // endDocument closes open tags and flushes the output into the writer before it is
            // read.
            serializer.endDocument()

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return writer.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_preview_register_member
        )

        setupToolbar(false)

        readIntentAndBind()
    }

    private fun readIntentAndBind() {
        // The "type" extra is required, and a missing one throws here. Without extras
        // trainingMember stays uninitialized, and building the payload would later throw.
        openMode = intent.getStringExtra("type")!!
        intent.extras?.let {
            trainingMember = it.getSerializable("training_member") as TrainingMember
            binding.trainingMember = trainingMember
        }
        binding.actionButton.setOnClickListener {
            if (isNetworkAvailable()) {
                submitWithToken()
            } else {
                showNoInternetAlert()
            }
        }
    }

    private fun submitWithToken() {

        // The progress dialog opened here stays up through the token refresh. MemberSaveCallback
        // closes it in both outcomes.
        appConfig.showProgress(this, getString(R.string.please_wait), false)

        LoginHelper.refreshSession(applicationContext) { token ->
            sendRegistration(token)
        }
    }

    //  PUBLIC CALLBACK METHODS

    fun getProgressDialog(): ProgressDialogHelper {
        // Returns the same helper that showed progress, so the callback can dismiss that dialog.
        return appConfig
    }

    fun onSaveSucceeded() {
        showSuccessDialog()
    }

    fun onSaveFailed(message: String) {
        showAlert(message)
    }

    private fun sendRegistration(token: String) {

        // The refreshed token is sent as a Bearer authorization value.
        val bearer = "Bearer $token"
        val xmlPayload = buildXmlPayload()
        val callback = MemberSaveCallback(this)

        ApiRequests.insertTrainingMember(bearer, xmlPayload, callback)
    }

    private fun showSuccessDialog() {

        val confirmDialog = ConfirmDialog(this)
        confirmDialog.showDialog(
            "",
            getString(R.string.member_registered_success),
            ConfirmDialog.SUCCESS_TYPE
        ) { handle -> navigateAfterSuccess(handle) }
    }

    private fun navigateAfterSuccess(handle: AlertDialogHandle?) {

        handle?.dismiss()

        // An openMode of "view" returns to the view list. Any other value goes to the manage
        // screen.
        val intent: Intent =
            if (openMode == "view")
                Intent(this, ViewRegisteredMemberActivity::class.java)
            else
                Intent(this, ManageRegisteredMemberActivity::class.java)

        // CLEAR_TOP drops activities above an existing instance of the target, and finish removes
        // this preview, so Back does not return to a member already submitted.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
        finish()
    }

    private fun showAlert(msg: String) {
        showOptionDialog(getString(R.string.alert), msg, SweetAlertDialog.ERROR_TYPE)
    }
}
