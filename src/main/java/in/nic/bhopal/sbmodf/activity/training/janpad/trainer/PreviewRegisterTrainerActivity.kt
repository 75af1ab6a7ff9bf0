/*
 * Shows a trainer passed in through the launching intent and, when the save button is tapped,
 * posts it to the trainer-insert API as one XML string after refreshing the session token.
 * readIntentAndBind must run before any submit, because buildTrainerXml reads the lateinit trainer
 * and the success dialog reads type. A "00" Result opens a success dialog that returns to the view
 * or manage list; any other result, parse error or network failure shows an error alert.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.trainer

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import app.databinding.TrainerDetailBinding4
import dialog.ConfirmDialog
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.LoginHelper
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainerModel
import org.xmlpull.v1.XmlSerializer
import java.io.IOException
import java.io.StringWriter
import cn.pedant.SweetAlert.SweetAlertDialog

class PreviewRegisterTrainerActivity :BaseActivity() {
    private lateinit var binding: TrainerDetailBinding4
    private lateinit var trainer:TrainerModel
    /**
     * After a successful save, "view" routes back to ViewRegisteredTrainerActivity; any other
     * value routes to ManageRegisteredTrainerActivity.
     */
    private var type:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_register_trainer)
        setupToolbar(false)
        readIntentAndBind()
    }

    /**
     * Writes a single ROOT element whose attributes carry the trainer fields, the device IP and
     * the current user's user and office ids. startDocument is never called, so no XML declaration
     * is written. If serialization throws, the exception is only logged and the writer's current
     * text is returned.
     */
    private fun buildTrainerXml():String{
        val xmlSerializer: XmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            xmlSerializer.setOutput(writer)
            //build the XML
            xmlSerializer.startTag("", "ROOT")
            xmlSerializer.attribute(
                "",
                "TrainerName",
                trainer.trainerName
            )
            xmlSerializer.attribute("", "DOB", trainer.DOB)
            xmlSerializer.attribute("", "GenderId", trainer.genderId.toString())
            xmlSerializer.attribute("", "Mobile_No", trainer.mobileNumber)
            xmlSerializer.attribute("", "eMail", trainer.eMail)
            xmlSerializer.attribute("", "EmploymentTypeId",trainer.employmentTypeId.toString())
            xmlSerializer.attribute("", "DeptId", trainer.deptId.toString())
            xmlSerializer.attribute("", "DesigId", trainer.designationId.toString())
            xmlSerializer.attribute("", "WorkPlace", trainer.workPlace.toString())
            xmlSerializer.attribute("", "IPAddress", deviceIpAddress)
            xmlSerializer.attribute("", "QualificationId", trainer.qualificationId.toString())
            // MemberCode is a fixed literal and is not taken from the trainer.
            xmlSerializer.attribute("", "MemberCode",  "M-111")
            xmlSerializer.attribute("", "UserId", currentUser.userId.toString())
            xmlSerializer.attribute("", "OfficeId", currentUser.officeId.toString())
            xmlSerializer.endTag("", "ROOT")
            xmlSerializer.endDocument()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return writer.toString()
    }
    private fun showSuccessDialog() {
        ConfirmDialog(this).show("", getString(R.string.trainer_registered_success), ConfirmDialog.SUCCESS_TYPE) { dialog ->
            if (dialog != null) {
                dialog.dismiss()
            }
            val intent:Intent ?
            if(type=="view")
                intent= Intent(this@PreviewRegisterTrainerActivity, ViewRegisteredTrainerActivity::class.java)
            else
                intent= Intent(this@PreviewRegisterTrainerActivity, ManageRegisteredTrainerActivity::class.java)
            // If the target list is already on the back stack, the activities above it are
            // removed, so Back does not return to this preview.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    private fun showAlert(message: String) {
            showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)

    }
    private fun submitRegistration() {
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        // The XML is built inside the refresh callback, so the request always carries the
        // refreshed token. The progress dialog shown above is dismissed in both API callbacks.
        LoginHelper.refreshSession(applicationContext) { token ->
            ApiRequests.insertTrainer("Bearer $token", buildTrainerXml(),object : ApiCallback {
                override fun onResponse(jsonObject: JsonObject) {
                    Log.e("result", "$jsonObject kk")
                    appConfig.dismissProgress()
                    try {
                        // Message is read before Result is checked, so a response missing either
                        // key makes asString throw. The catch below then turns that into an alert,
                        // even when Result is "00".
                        val result = jsonObject.get("Result").asString
                        val message = jsonObject.get("Message").asString
                        // The comparison ignores case. For example, {"Result":"00"} opens the
                        // success dialog, while {"Result":"01","Message":"Duplicate"} shows an
                        // alert reading "Duplicate".
                        if (result.equals("00", true)) {
                            showSuccessDialog()
                        } else {
                            showAlert(message)
                        }
                    }catch (ex:Exception){
                        showAlert(ex.message ?: ex.toString())
                    }

                }

                override fun onFailure(throwable: Throwable) {
                    appConfig.dismissProgress()
                    showAlert(throwable.message ?: throwable.toString())
                }
            })
        }
    }
    private fun readIntentAndBind() {
        // A missing "type" extra throws here, so callers must always pass one.
        type=intent.getStringExtra("type")!!
        val extras=intent.extras
        if (extras!=null){
            // trainer is assigned only when extras exist; otherwise a later submit fails on the
            // uninitialized lateinit property.
            trainer=extras.getSerializable("trainer") as TrainerModel
            binding.bindTrainer(trainer)
        }
        binding.saveButton.setOnClickListener{
            if(isNetworkAvailable)
                submitRegistration()
            else
                showNoInternetAlert()
        }
    }

}
