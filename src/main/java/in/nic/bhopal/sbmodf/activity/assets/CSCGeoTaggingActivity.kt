/*
 * Lets the user geo-tag a CSC record: it reads a CSCData from the intent extras, records the
 * device location, loads photos already stored on the server, lets the user add photos up to a
 * cap, then submits the details and uploads the new photos. Control runs from initViews (location
 * fetch and photo load) to the submit button, then submitCscDetails, then on a "00" result
 * uploadPendingPhotos, which calls uploadPhoto for each photo not yet uploaded. capturedPhotos is
 * shared by every step, and existingPhotoCount marks how many of its entries came from the server.
 * uploadedCount and uploadError collect the asynchronous upload responses into one final dialog.
 */
package `in`.nic.bhopal.sbmodf.activity.assets

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import adapter.Base64ImageAdapter
import app.databinding.CscDetailBinding2
import app.imagepicker.FilePickerSheet
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.LoginHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import dialog.ConfirmDialog
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.assets.model.CSCData
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto
import location.LocationFetcher
import java.io.File
import java.io.IOException
import java.io.StringWriter
import cn.pedant.SweetAlert.SweetAlertDialog

class CSCGeoTaggingActivity : BaseActivity() {

    private lateinit var binding: CscDetailBinding2
    private lateinit var cscData: CSCData
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Number of entries in capturedPhotos that came from the server; new photos are size minus
     * this, e.g. 2 loaded plus 3 captured gives 3 to upload.
     */
    private var existingPhotoCount = 0
    /**
     * Counts upload responses, successes and failures alike, so completion is detected once every
     * new photo has answered.
     */
    private var uploadedCount = 0
    /**
     * Holds the most recent upload error; null at completion means every upload succeeded.
     */
    private var uploadError: String? = null

    private var capturedPhotos = ArrayList<TrainingPhoto>()
    /**
     * Caps the whole list, including server photos, so the add card hides once five are shown.
     */
    private val MAX_PHOTOS = 5

    /**
     * Opens a picker sheet for images with request code 1001; both gallery and camera results
     * append a not-uploaded TrainingPhoto, show the submit button and rebuild the adapter.
     */
    private fun openCamera() {
        try {
            FilePickerSheet.newInstance(
                1001,
                object : FilePickerSheet.FileResultListener {
                    override fun onFileSelected(path: String?, fileType: String?) {
                        path?.let {
                            capturedPhotos.add(TrainingPhoto(it, false))
                            binding.button.visibility = View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }

                    override fun onCameraImage(path: String?) {
                        path?.let {
                            capturedPhotos.add(TrainingPhoto(it, false))
                            binding.button.visibility = View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }
                },
                "image/*"
            ).show(supportFragmentManager, FilePickerSheet.TAG)
        } catch (e: Exception) {
            showAlert(e.message!!)
        }
    }

    /**
     * Builds a fresh adapter over the same list each time. On remove it decrements
     * existingPhotoCount when the removed position lies in the server part, so the new-photo count
     * stays right: with 2 existing, removing position 1 leaves 1 existing.
     */
    private fun setupPhotoAdapter() {
        val adapter = Base64ImageAdapter(this, capturedPhotos)
        adapter.setRemoveListener(object : Base64ImageAdapter.Base64ImageRemoveListener {
            override fun onRemove(pos: Int) {
                capturedPhotos.removeAt(pos);
                if (pos < existingPhotoCount) existingPhotoCount--
                adapter.notifyDataSetChanged();
                updateAddButtonVisibility()
            }
        });
        binding.recyclerView.adapter = adapter
        updateAddButtonVisibility()
    }

    /**
     * Shows progress, refreshes the session for a token and posts the details XML; the progress is
     * dismissed on the response, and uploadPhoto shows it again for the photo uploads.
     */
    private fun submitCscDetails() {
        appConfig.showProgress(this@CSCGeoTaggingActivity, getString(R.string.please_wait), false);
        LoginHelper.refreshSession(applicationContext) { token ->
            ApiRequests.saveCscGeoTagging(
                "Bearer $token",
                buildDetailsXml(),
                object : ApiCallback {
                    override fun onSuccess(jsonObject: JsonObject) {
                        Log.e("result",jsonObject.toString()+" kk")
                        appConfig.dismissProgress()
                        try {
                            // A response lacking Result, Message or KeyID throws here and is
                            // reported through the catch below.
                            val result: String = jsonObject.get("Result").asString
                            val message: String = jsonObject.get("Message").asString
                            jsonObject.get("KeyID").asInt

                            if (result.equals("00", ignoreCase = true)) {
                                // Photo uploads follow only when new photos exist; otherwise the
                                // details save alone counts as success.
                                if (capturedPhotos.size - existingPhotoCount > 0) {
                                    uploadPendingPhotos()
                                } else {
                                    showSuccessDialog()
                                }
                            } else {
                                showAlert(message)
                            }
                        } catch (e: Exception) {
                            showAlert(e.message!!)

                        }

                    }

                    override fun onFailure(e: Throwable) {
                        appConfig.dismissProgress()
                        showAlert(e.message ?: e.toString())
                    }

                })
        }
    }
    /**
     * Sends one photo file with the photo XML. Responses may arrive in any order, so completion is
     * judged by count: with 3 new photos the dialog appears after the third callback, and an alert
     * replaces the success dialog if any upload failed.
     */
    private fun uploadPhoto(photo: TrainingPhoto) {
        appConfig.showProgress(this@CSCGeoTaggingActivity, getString(R.string.please_wait), false);

        LoginHelper.refreshSession(applicationContext) { token ->
            ApiRequests.uploadCscPhoto("Bearer $token",
                File(photo.image),
                buildPhotoXml(),
                object : ApiCallback {
                    override fun onSuccess(jsonObject: JsonObject) {
                        Log.e("result",jsonObject.toString()+" kk")
                        uploadedCount++
                        if (!jsonObject["Result"]?.asString.equals("00", true)) {
                            uploadError = jsonObject["Message"]?.asString ?: jsonObject.toString()
                        }
                        if (capturedPhotos.size - existingPhotoCount == uploadedCount) {
                            appConfig.dismissProgress()
                            uploadError?.let { showAlert(it) } ?: showSuccessDialog()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // A failed upload still counts, so the result is shown once all are done
                        uploadedCount++
                        uploadError = e.message ?: e.toString()
                        if (capturedPhotos.size - existingPhotoCount == uploadedCount) {
                            appConfig.dismissProgress()
                            uploadError?.let { showAlert(it) } ?: showSuccessDialog()
                        }
                    }

                })
        }
    }

    /**
     * Starts location fetching first so coordinates can arrive before the user submits; the photo
     * load runs only when extras supplied the CSC.
     */
    private fun initViews() {
        fetchLocation()
        binding.index = 0;
        val bundle = intent.extras;
        if (bundle != null) {
             // cscData is set only here; the XML builders and loadExistingPhotos read it.
             cscData = bundle.getSerializable("csc") as CSCData
            binding!!.setCscData(cscData);
            loadExistingPhotos()
        }

        binding.cardView.setOnClickListener { view ->
            if (capturedPhotos.size < MAX_PHOTOS) {
                openCamera()
            }
        }
        binding.button.setOnClickListener { view ->
            if (capturedPhotos.size > 0) {
                if (isNetworkAvailable()) {
                    submitCscDetails()
                } else {
                    showNoInternetAlert()
                }

            } else {
                showAlert(getString(R.string.capture_photo))
            }
        }
    }

/**
 * Every error in this screen goes through this dialog as an error type.
 */
private fun showAlert(message: String) {
    showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)

}

/**
 * Hides the add card exactly at the cap and shows it otherwise.
 */
private fun updateAddButtonVisibility() {
    binding.cardView.visibility =
        if (capturedPhotos.size == MAX_PHOTOS) View.GONE
        else View.VISIBLE
}

/**
 * Resets the counters before launching uploads so earlier runs do not affect completion. The
 * completion check in uploadPhoto compares against size minus existingPhotoCount, so the number of
 * photos with isUploaded false has to match that figure.
 */
private fun uploadPendingPhotos() {
    uploadedCount = 0
    uploadError = null
    for (i in 0 until capturedPhotos.size) {
        if (!capturedPhotos[i].isUploaded) {
            uploadPhoto(capturedPhotos[i])
        }
    }
}

/**
 * latitude and longitude stay 0.0 until the fetcher's callback fires; buildDetailsXml sends
 * whatever values are held at submit time.
 */
private fun fetchLocation() {

    val locationHelper = LocationFetcher(this) { location ->

        latitude = location.latitude
        longitude = location.longitude

    }
    locationHelper.fetch()
}

    /**
     * Fetches the CSC's stored photos with a refreshed token; any failure or parse error only logs
     * and resets binding.index to 0.
     */
    private fun loadExistingPhotos()
    {
        showProgress(this, getString(R.string.please_wait));

        LoginHelper.refreshSession(this@CSCGeoTaggingActivity) { token ->
            ApiRequests.getCscPhotoByCscId(
                "Bearer $token",
                cscData.id!!,
                object : ApiCallback {
                    override fun onSuccess(jsonObject: JsonObject?) {
                        Log.e("TAG", "onSuccess: "+jsonObject)
                        hideProgress()

                        if (jsonObject != null) {
                            try {
                                val result = jsonObject.get("Result").asString
                                if (result != null && result == "00") {

                                    val dataJsonArray = jsonObject.get("Data").asJsonArray
                                    val gson = Gson()
                                    val type = object : TypeToken<List<TrainingPhoto>>() {}.type
                                    // Replaces the whole list with the server's photos, which are
                                    // then counted as existing so they are not uploaded again.
                                    capturedPhotos =
                                        gson.fromJson<MutableList<TrainingPhoto>?>(dataJsonArray, type) as java.util.ArrayList<TrainingPhoto>
                                    if (!capturedPhotos.isEmpty()) {
                                        existingPhotoCount = capturedPhotos.size;
                                        // binding.index reflects how many photos the server
                                        // returned, and 0 when there are none.
                                        binding.index = capturedPhotos.size;
                                        setupPhotoAdapter()
                                    }else{
                                        binding.index = 0;
                                    }
                                }
                            }catch (e:java.lang.Exception){
                                Log.e("TAG", "onSuccess: "+e.message)
                                binding.index = 0;
                            }
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        hideProgress()
                        binding.index = 0;
                        Log.e("TAG", "onSuccess: "+e?.message)

                    }
                })
        }
    }
    /**
     * Produces a ROOT element wrapping a single ROWS element whose attributes identify the CSC,
     * the user and the device. Serializer errors are only printed, so whatever the writer already
     * holds is returned.
     */
    private fun buildPhotoXml(): String {
        val serializer = android.util.Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)

            serializer.startTag("", "ROOT")
            serializer.startTag("", "ROWS")

            serializer.attribute("", "CSC_ID", cscData.id.toString())
            serializer.attribute("", "Insert_By", currentUser!!.userId.toString())
            serializer.attribute("", "Insert_IP", deviceIpAddress)
            serializer.attribute("", "IMEI", androidId)

            serializer.endTag("", "ROWS")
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
    /**
     * Produces a single ROOT element carrying the CSC fields, the fetched coordinates, and the
     * current user and device IP as both inserter and updater.
     */
    private fun buildDetailsXml(): String {
        val serializer = android.util.Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)

            serializer.startTag("", "ROOT")

            serializer.attribute("", "CSC_ID", cscData.id.toString())
            serializer.attribute("", "DID", cscData.districtID.toString())
            serializer.attribute("", "LBID", cscData.lbId.toString())
            serializer.attribute("", "CSC_Name", cscData.name.toString())
            serializer.attribute("", "CSC_Location", cscData.location.toString())
            serializer.attribute("", "Lat", latitude.toString())
            serializer.attribute("", "Long", longitude.toString())
            serializer.attribute("", "Insert_By", currentUser!!.userId.toString())
            serializer.attribute("", "Insert_IP", deviceIpAddress)
            serializer.attribute("", "Update_By", currentUser!!.userId.toString())
            serializer.attribute("", "Update_IP", deviceIpAddress)
            serializer.attribute("", "IMEI", androidId)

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

    /**
     * Shows a confirm dialog of type 2; its callback dismisses the dialog, then returns to
     * CSCListActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
     */
    private fun showSuccessDialog() {
        val callback = ConfirmDialog.AlertDialogCallback { handle ->
            handle?.dismiss()

            // Return to the CSC list
            val intent = Intent(this, CSCListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.showDialog(
            "",
            getString(R.string.csc_success_updated_with_photo),
            2,
            callback
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be assigned before initViews, which reads it immediately.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cscgeo_tagging)
        setupToolbar(false);
        initViews();

    }

}
