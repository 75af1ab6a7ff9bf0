/*
 * Shows the trainers available for one training and lets the user map them to it or unmap them
 * from it, depending on the mode passed in. setupViews reads the training and mode from the
 * intent. It then refreshes the session and requests the trainer list, which TrainerListCallback
 * stores in trainerList and shows through the adapter. On submit, the checked state of each
 * trainer is validated and serialized to XML, then posted after another session refresh.
 * MappingResultCallback shows a success dialog that opens RegisteredTrainingActivity, or an error
 * alert. trainerList is assigned only by a successful list response, so the submit path depends on
 * that response having arrived.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import v1.AlertDialogHandle
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.training.adapters.TrainerAdapter
import app.util.LoginHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.databinding.TrainingDetailBinding
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainerModel
import `in`.nic.bhopal.sbmodf.activity.training.model.Training
import app.network2.ApiCallback
import app.network2.ApiRequests
import java.io.IOException
import java.io.StringWriter
import kotlin.properties.Delegates
import cn.pedant.SweetAlert.SweetAlertDialog

class MapTrainerWithTrainingActivity : BaseActivity() {

    /**
     * Set in setupViews from the intent and read by both callbacks; reading it before then throws
     * IllegalStateException because of the notNull delegate.
     */
    private var forMapping: Boolean by Delegates.notNull()
    private var type: Int = -1
    private lateinit var binding: TrainingDetailBinding
    private lateinit var adapter: TrainerAdapter
    /**
     * Assigned only when the list response has Result "00"; submitSelection and buildMappingXml
     * both filter it by each model's checked value (1 or 0).
     */
    private lateinit var trainerList: List<TrainerModel>
    private lateinit var training: Training

    // ===================== LIFECYCLE =====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_trainer_with_training)
        setupToolbar(false)
        setupViews()
    }

    // ===================== VIEW SETUP =====================

    private fun setupViews() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))

        // The non-null assertion throws if the activity is started without extras, and the cast
        // fails unless "training" holds a Training.
        training = intent.extras!!.getSerializable("training") as Training
        // getBoolean yields false when the key is absent, so a missing flag puts the screen in
        // unmapping mode.
        forMapping = intent.extras!!.getBoolean("forMapping")
        type = intent.extras!!.getInt("type")

        if (forMapping) {
            binding.titleText.text = getString(R.string.map_trainer_with_training)
            binding.submitButton.text = getString(R.string.map_trainer)
        } else {
            binding.titleText.text = getString(R.string.unmap_trainer_with_training)
            binding.submitButton.text = getString(R.string.unmap_trainer)
        }

        binding.setTraining(training)
        binding.submitButton.setOnClickListener { submitSelection() }

        // Without a network, no request is made, and showError hides the list and submit button.
        if (isNetworkAvailable()) {
            fetchTrainers()
        } else {
            showError(getString(R.string.no_internet))
        }
    }

    // ===================== TRAINER LIST =====================

    private fun fetchTrainers() {
        showProgress(this, getString(R.string.please_wait))
        // The token from the session refresh becomes the Bearer header; the progress shown here is
        // hidden by TrainerListCallback on success or failure.
        LoginHelper.refreshSession(applicationContext) { token -> loadTrainers(token) }
    }

    private fun loadTrainers(token: String) {
        ApiRequests.getTrainerListForMapping(
            "Bearer $token",
            currentUser.officeId,
            training.trainingId,
            forMapping,
            TrainerListCallback(this)
        )
    }

    // ===================== SUBMIT MAPPING =====================

    private fun submitSelection() {
        val selectedIds = trainerList
            .filter { it.checked == 1 }
            .map { it.id }

        val unselectedIds = trainerList
            .filter { it.checked == 0 }
            .map { it.id }

        // Mapping needs at least one trainer with checked 1, and unmapping needs at least one with
        // checked 0. For example, with checked values 1, 0, 1, mapping sends two trainers and
        // unmapping sends one. A checked value other than 0 or 1 counts for neither.
        val hasSelection = if (forMapping) selectedIds.isNotEmpty() else unselectedIds.isNotEmpty()

        if (hasSelection && isNetworkAvailable()) {
            submitMapping()
        } else {
            // The network test comes first, so a valid selection made while offline still shows
            // the no-internet message.
            val message = when {
                !isNetworkAvailable() -> getString(R.string.no_internet)
                forMapping -> getString(R.string.select_trainer)
                else -> getString(R.string.unselect_trainer)
            }
            showAlertMessage(message)
        }
    }

    private fun submitMapping() {
        // This progress dialog is shown through appConfig and dismissed by MappingResultCallback,
        // not by hideProgress.
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        LoginHelper.refreshSession(applicationContext) { token -> sendMapping(token) }
    }

    private fun sendMapping(token: String) {
        ApiRequests.mapTrainerToTraining(
            "Bearer $token",
            buildMappingXml(),
            MappingResultCallback(this)
        )
    }

    // ===================== XML BUILDER =====================

    private fun buildMappingXml(): String {
        // Produces a ROOT element with training, office, user, IP and mode attributes, holding one
        // ROWS child per submitted trainer. For training 5 in mapping mode with trainer 7 checked,
        // it gives ROOT TrainingId="5" … ForMapping="1" containing ROWS TrainerId="7"
        // IsChecked="1". startDocument is never called, so no XML declaration is written.
        val serializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)
            serializer.startTag("", "ROOT")
            serializer.attribute("", "TrainingId", training.trainingId.toString())
            serializer.attribute("", "OfficeId", currentUser.officeId.toString())
            serializer.attribute("", "UserId", currentUser.userId.toString())
            serializer.attribute("", "IPAddress", deviceIpAddress)
            serializer.attribute("", "ForMapping", if (forMapping) "1" else "0")

            for (model in trainerList) {
                // Uses the same rule as submitSelection, so the rows sent match the selection that
                // passed validation.
                if ((forMapping && model.checked == 1) || (!forMapping && model.checked == 0)) {
                    serializer.startTag("", "ROWS")
                    serializer.attribute("", "TrainerId", model.id.toString())
                    serializer.attribute("", "IsChecked", model.checked.toString())
                    serializer.endTag("", "ROWS")
                }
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
        return writer.toString()
    }

    // ===================== UI HELPERS =====================

    private fun setupRecyclerView() {
        // Called only when the fetched list is non-empty; it reveals the list and submit button
        // and hides the error area.
        adapter = TrainerAdapter(this, trainerList)
        binding.recyclerView.setAdapter(adapter)
        binding.header.errorLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.submitButton.visibility = View.VISIBLE
    }

    /**
     * Does the reverse of setupRecyclerView, so the submit button can't be pressed while an error
     * is shown.
     */
    private fun showError(message: String) {
        binding.header.errorLayout.visibility = View.VISIBLE
        binding.header.errorText.text = message
        binding.recyclerView.visibility = View.GONE
        binding.submitButton.visibility = View.GONE
    }

    private fun showAlertMessage(message: String) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    // ===================== CALLBACKS =====================

    /**
     * Loads list of trainers from API and updates adapter.
     */
    class TrainerListCallback(private val activity: MapTrainerWithTrainingActivity) : ApiCallback {
        override fun onSuccess(response: JsonObject?) {
            Log.e("TAG", "onSuccess: $response")
            activity.hideProgress()
            // A null response only hides the progress dialog and leaves the views unchanged.
            response?.let {
                try {
                    // A missing "Result" or "data" key throws, and the catch below shows the
                    // exception message as the error.
                    val result = it["Result"].asString
                    if (result != null && result == "00") {
                        val jsonArray = it["data"].asJsonArray
                        val gson = Gson()
                        // The TypeToken keeps the generic element type, so Gson builds
                        // TrainerModel items instead of untyped maps.
                        val listType = object : TypeToken<List<TrainerModel>>() {}.getType()
                        activity.trainerList = gson.fromJson<List<TrainerModel>>(jsonArray, listType)

                        if (activity.trainerList.isNotEmpty()) {
                            activity.setupRecyclerView()
                        } else {
                            activity.showError(activity.getString(R.string.noInfoAvailable))
                        }
                    } else {
                        activity.showError(activity.getString(R.string.noInfoAvailable))
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "onSuccess: ${e.message}")
                    // An exception without a message leaves the views as they were.
                    e.message?.let { msg -> activity.showError(msg) }
                }
            }
        }

        override fun onFailure(e: Throwable?) {
            activity.hideProgress()
            // A failure with no message only hides the progress dialog.
            e?.message?.let { msg -> activity.showError(msg) }
            Log.e("TAG", "onSuccess: ${e?.message}")
        }
    }

    /**
     * Handles result after mapping submission.
     */
    class MappingResultCallback(private val activity: MapTrainerWithTrainingActivity) : ApiCallback {
        override fun onSuccess(jsonObject: JsonObject) {
            Log.e("result", "$jsonObject kk")
            activity.appConfig.dismissProgress()
            try {
                val resCode = jsonObject["Result"].asString
                val resMsg = jsonObject["Message"].asString
                // The value is discarded, but a missing or non-numeric KeyID throws, and the catch
                // shows an alert even when Result is "00".
                jsonObject["KeyID"].asInt

                // The code is compared without regard to case; any other code shows the server's
                // Message in an error alert.
                if (resCode.equals("00", true)) {
                    // Navigation runs only when the user responds to the success dialog, not as
                    // soon as the response arrives.
                    val listener = ConfirmDialog.AlertDialogCallback { dialog -> navigateToRegistered(activity, dialog) }
                    // The wording of the success message follows the mode that this screen was
                    // opened in.
                    val msgRes = if (activity.forMapping) R.string.trainer_mapped_success else R.string.trainer_unmapped_success
                    ConfirmDialog(activity).show("", activity.getString(msgRes), ConfirmDialog.SUCCESS_TYPE, listener)
                } else {
                    activity.showAlertMessage(resMsg)
                }
            } catch (e: Exception) {
                activity.showAlertMessage(e.message ?: e.toString())
            }
        }

        override fun onFailure(t: Throwable) {
            activity.appConfig.dismissProgress()
            activity.showAlertMessage(t.message ?: t.toString())
        }

        /**
         * Replaces this activity's intent with one for RegisteredTrainingActivity, with type 0 and
         * FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen so Back does not return to it.
         */
        private fun navigateToRegistered(activity: MapTrainerWithTrainingActivity, dialog: AlertDialogHandle?) {
            dialog?.dismiss()
            val bundle = Bundle()
            bundle.putInt("type", 0)
            activity.intent = Intent(activity, RegisteredTrainingActivity::class.java)
            activity.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.intent.putExtras(bundle)
            activity.startActivity(activity.intent)
            activity.finish()
        }
    }
}
