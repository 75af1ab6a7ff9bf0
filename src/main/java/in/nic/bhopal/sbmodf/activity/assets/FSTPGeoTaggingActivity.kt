/*
 * Lets the user geo-tag one FSTP facility passed in the launch intent: it loads that facility's
 * photos already held on the server, lets the user add up to a fixed number of new ones, and
 * submits the facility details with the device's last known coordinates. Submission runs in two
 * stages: the details XML goes first through SubmitCallback, and only a "00" result starts
 * separate uploads for each new photo. PhotoUploadCallback tallies those uploads through shared
 * activity fields. The list of photos, the count of photos that came from the server and the
 * upload tally are kept in step by the list's remove handler and both callbacks.
 */
package `in`.nic.bhopal.sbmodf.activity.assets

import adapter.Base64ImageAdapter
import v1.AlertDialogHandle
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AssetsFstpDetailBinding
import dialog.ConfirmDialog
import app.imagepicker.FilePickerSheet
import location.LocationFetcher
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.LoginHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto
import java.io.File
import java.io.IOException
import java.io.StringWriter
import cn.pedant.SweetAlert.SweetAlertDialog

class FSTPGeoTaggingActivity : BaseActivity() {

    private lateinit var binding: AssetsFstpDetailBinding

    private var latitude  = 0.0
    private var longitude = 0.0
    /**
     * How many entries at the front of capturedImages came from the server; photos added later are
     * appended after them, so indices below this value are server photos.
     */
    private var preUploadedCount = 0
    /**
     * One list of server and newly picked photos. It is replaced entirely when the server list
     * arrives, so photos picked before that response would be dropped.
     */
    private var capturedImages = ArrayList<TrainingPhoto>()
    private var maxPhotos = 5
    /**
     * Number of upload responses answered, success or failure, in the current upload round;
     * uploadPendingPhotos resets it to zero.
     */
    private var uploadedCount = 0
    /**
     * Holds the last upload error message of the round; null at the end means every upload
     * reported "00".
     */
    private var uploadError: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fstpgeo_tagging)
        setupToolbar(false)
        setupViews()
    }

    private lateinit var fstpData: AssetsFSTPData
    private fun setupViews() {
        // Tracking starts before anything else so the coordinates have the most time to arrive;
        // until the first fix, latitude and longitude stay 0.0 and would be submitted as such.
        startLocationTracking()
        binding.setPosition(0)
        val extras = intent.extras
        if (extras != null) {

            // fstpData is only assigned here, so without the "fstp" extra any later use of it
            // (submit, XML building) hits an uninitialised lateinit property.
            fstpData = extras.getSerializable("fstp") as AssetsFSTPData
            binding.setAssets(fstpData)

            fetchTokenAndSave()
        }

        binding.card.setOnClickListener {
            // The limit counts server photos too, e.g. 3 already on the server leaves room for 2
            // new ones with maxPhotos = 5.
            if (capturedImages.size < maxPhotos) {
                capturePhoto()
            }
        }
        binding.button.setOnClickListener {
            // Any photo, even only server ones, allows submitting; with no new photos
            // SubmitCallback goes straight to the success dialog.
            if (capturedImages.isNotEmpty()) {
                if (isNetworkAvailable()) {
                    submitDetails()
                }else{
                    showNoInternetAlert()
                }
            }else{
                showAlert(getString(R.string.capture_photo))
            }
        }

    }

    private fun updateAddButton() {
        // Compared with == rather than >=, which holds because the click handler never lets the
        // list grow past maxPhotos.
        binding.card.visibility = if (capturedImages.size == maxPhotos) View.GONE else View.VISIBLE
    }

    private fun capturePhoto() {
        try {
            // Both picker outcomes (file chosen or camera shot) are handled the same: the path
            // becomes an entry with isUploaded false, which later marks it for upload.
            FilePickerSheet.newInstance(1001,
                object :
                    FilePickerSheet.FileResultListener {
                    override fun onFileSelected(path: String?, type: String?) {
                        path?.let {
                            capturedImages.add(TrainingPhoto(it, false))
                            binding.button.visibility= View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }

                    override fun onCameraImage(path: String?) {
                        path?.let {
                            capturedImages.add(TrainingPhoto(it, false))
                            binding.button.visibility= View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }

                }, "image/*").show(supportFragmentManager, FilePickerSheet.TAG)

        }catch (ex : Exception){
            showAlert(ex.message!!)
        }
    }

    private fun setupPhotoAdapter() {
        // A new adapter is built on each change. The remove listener captures this instance, so it
        // can notify the adapter it belongs to.
        val adapter = Base64ImageAdapter(this, capturedImages)
        adapter.setRemoveListener(object : Base64ImageAdapter.Base64ImageRemoveListener {
            override fun onRemove(position: Int) {
                // Keeps the server count matching the list, e.g. 3 server and 2 new photos,
                // removing index 1 leaves preUploadedCount 2, so 4 - 2 = 2 photos are still
                // pending upload.
                if (position < preUploadedCount) preUploadedCount--
                capturedImages.removeAt(position)
                adapter.notifyDataSetChanged()
                updateAddButton()
            }
        })
        binding.list.adapter = adapter
        updateAddButton()
    }


    private fun startLocationTracking() {

        // Each location update overwrites the stored coordinates, so the submit XML carries
        // whichever fix came last.
        LocationFetcher(this){
            latitude = it.latitude
            longitude = it.longitude
        }.start()
    }

    /**
     * Despite its name this callback handles the fetch of photos already stored for the facility,
     * not an upload.
     */
    class ImageUploadCallback(private val activity : FSTPGeoTaggingActivity) : ApiCallback{
        override fun onSuccess(response: JsonObject?) {
            Log.e("TAG", "onSuccess: " +response )
            activity.hideProgress()
            response?.let {
                try {
                    // Only "00" counts as success; any other code leaves the list untouched, and a
                    // missing field throws into the catch below, which resets the position to 0.
                    val errorCode = it.get("Result").asString
                    if (errorCode != null && errorCode == "00") {
                        val dataArray = it.get("Data").asJsonArray
                        val gson = Gson()
                        val listType = object : TypeToken<List<TrainingPhoto>>() {}.type
                        val trainingPhotos: ArrayList<TrainingPhoto> =
                            gson.fromJson(dataArray, listType)
                        activity.capturedImages = trainingPhotos
                        if (activity.capturedImages.isNotEmpty()) {
                            // Everything returned by the server is counted as already uploaded, so
                            // the pending count used by the submit and upload callbacks is list
                            // size minus this value.
                            activity.preUploadedCount= activity.capturedImages.size
                            activity.binding.setPosition(activity.capturedImages.size)
                            activity.setupPhotoAdapter()
                        }else{
                            activity.binding.setPosition(0)
                        }
                    }
                }catch (ex : Exception){
                    Log.e("TAG", "onSuccess: "+ex.message, )
                    activity.binding.setPosition(0)
                }
            }
        }

        override fun onFailure(e: Throwable?) {
            activity.hideProgress()
            activity.binding.setPosition(0)
            Log.e("TAG", "onSuccess: "+e?.message, )
        }

    }

    private fun fetchTokenAndSave() {

        showProgress(this, getString(R.string.please_wait))
        // The session is refreshed first so the request carries a current bearer token; the
        // progress shown here is hidden by either branch of ImageUploadCallback.
        LoginHelper.refreshSession(this) { token: String ->
            val finalToken = "Bearer $token"
            val id = fstpData.id!!

            val callback =
                ImageUploadCallback(this)
             ApiRequests.getFstpPhotoById(finalToken, id, callback)
        }
    }

    private fun uploadPendingPhotos() {
        // The tally is reset before any request starts, since the callbacks compare it against the
        // pending count to decide when the round is over.
        uploadedCount=0
        uploadError = null
        for (i in capturedImages.indices) {
            // Each pending photo gets its own request, and they run concurrently. Completion is
            // detected only by PhotoUploadCallback counting answers, not by call order.
            if (!capturedImages[i].isUploaded) {
                uploadPhoto(capturedImages[i])
            }
        }
    }

    private fun uploadPhoto(photo: TrainingPhoto){
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        LoginHelper.refreshSession(applicationContext) { token: String ->

            val callback = PhotoUploadCallback(this)
            val finalToken = "Bearer $token"
            // Every photo request carries the same small XML: the facility id plus who, from which
            // IP and on which device, without per-photo data.
            val xml = buildPhotoXml()
            val photoFile = File(photo.image)

            ApiRequests.uploadFstpPhoto(finalToken, photoFile, xml , callback)
        }
    }

    // Counts every answered upload, success or failure, and finishes once all pending photos are done.
    class PhotoUploadCallback(private val activity: FSTPGeoTaggingActivity) : ApiCallback {
        override fun onSuccess(jsonObject: JsonObject) {
            Log.e("result", jsonObject.toString()+ " kk")
            activity.uploadedCount +=1
            // Any result other than "00" (compared ignoring case), including a missing Result,
            // records an error but still counts the response toward completion.
            if (!jsonObject["Result"]?.asString.equals("00", true)) {
                activity.uploadError = jsonObject["Message"]?.asString ?: jsonObject.toString()
            }
           // Fires once the answers reach the number of photos added after the server list, e.g. 5
           // photos with 3 from the server finishes at the second answer, showing either the last
           // error or the success dialog.
           if (activity.capturedImages.size - activity.preUploadedCount == activity.uploadedCount){
                activity.appConfig.dismissProgress()
                val error = activity.uploadError
                if (error != null) activity.showAlert(error) else activity.showSuccessDialog()
            }
        }

        override fun onFailure(t: Throwable) {
            activity.uploadedCount +=1
            // Failures overwrite any earlier error, so only the latest message is shown.
            activity.uploadError = t.message ?: t.toString()
            if (activity.capturedImages.size - activity.preUploadedCount == activity.uploadedCount){
                activity.appConfig.dismissProgress()
                val error = activity.uploadError
                if (error != null) activity.showAlert(error) else activity.showSuccessDialog()
            }
        }
    }



    /**
     * Serializer errors are only printed, so on failure the request still goes out with whatever
     * partial XML the writer already held.
     */
    private fun buildPhotoXml(): String {
        val xmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            xmlSerializer.setOutput(writer)
            xmlSerializer.startTag("", "ROOT")
            xmlSerializer.startTag("", "ROWS")
            xmlSerializer.attribute("", "FSTP_ID", fstpData.id.toString())
            xmlSerializer.attribute("", "Insert_By", currentUser.userId.toString())
            xmlSerializer.attribute("", "Insert_IP", getDeviceIpAddress())
            xmlSerializer.attribute("", "IMEI", androidId)

            xmlSerializer.endTag("", "ROWS")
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


    private fun submitDetails() {
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        LoginHelper.refreshSession(applicationContext) { token: String ->
            val xml = buildDetailsXml()
            val finalToken = "Bearer $token"
            // Photos are sent only after this call returns "00", so the facility record is saved
            // before any photo upload request is made.
            ApiRequests.saveFstpGeoTagging(finalToken, xml, SubmitCallback(this))
        }
    }

    class SubmitCallback(private val activity : FSTPGeoTaggingActivity) : ApiCallback {
        override fun onSuccess(jsonObject: JsonObject) {

            Log.e("result", jsonObject.toString()+ " kk")
            activity.appConfig.dismissProgress()
            try {
                // Result, Message and KeyID must all be present; reading a missing one throws, and
                // the catch shows the exception text instead of the server message.
                val result = jsonObject["Result"].asString
                val message = jsonObject["Message"].asString
                jsonObject["KeyID"].asBoolean

                if (result.equals("00",true)){
                    // Pending photos are those beyond the server-loaded count, e.g. 4 in the list
                    // with 4 from the server means none to send and success is shown at once.
                    if (activity.capturedImages.size - activity.preUploadedCount > 0) {
                       activity.uploadPendingPhotos()
                    }else{
                        activity.showSuccessDialog()
                    }
                }else{
                    activity.showAlert(message)
                }
            }catch (ex : Exception){
                activity.showAlert(ex.message!!)
            }
        }
        override fun onFailure(t: Throwable) {
            activity.appConfig.dismissProgress()
            activity.showAlert(t.message ?: t.toString())
        }
    }


    private fun buildDetailsXml(): String {
        val xmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            xmlSerializer.setOutput(writer)
            xmlSerializer.startTag("", "ROOT")
            xmlSerializer.attribute("", "FSTP_ID", fstpData.id.toString())
            xmlSerializer.attribute("", "DID", fstpData.districtId.toString())
            // A null ldId is written as an empty attribute rather than the text "null".
            xmlSerializer.attribute("", "LBID", fstpData.ldId?.toString() ?: "")
            xmlSerializer.attribute("", "Name", fstpData.nameOfFacility)
            xmlSerializer.attribute("", "Lat", latitude.toString())
            xmlSerializer.attribute("", "Long", longitude.toString())
            xmlSerializer.attribute("", "Insert_By", currentUser.userId.toString())
            xmlSerializer.attribute("", "Insert_IP", getDeviceIpAddress())
            xmlSerializer.attribute("", "Update_By", currentUser.userId.toString())
            xmlSerializer.attribute("", "Update_IP", getDeviceIpAddress())
            xmlSerializer.attribute("", "IMEI", androidId)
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

    private fun showAlert(message : String){
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    /**
     * Confirming the dialog returns to FSTPAssetsActivity; FLAG_ACTIVITY_CLEAR_TOP reuses an
     * existing instance in the back stack and drops the screens above it, then this activity
     * finishes.
     */
    private fun showSuccessDialog() {
        val callback = ConfirmDialog.AlertDialogCallback { dialog: AlertDialogHandle? ->
            if (dialog != null) {
                dialog.close()
            }
            val intent = Intent(this, FSTPAssetsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        val dialog = ConfirmDialog(this)
        dialog.showMessage(
            "",
            getString(R.string.fstp_success_updated_with_photo),
            2,
            callback
        )
    }
}
