/*
 * Lets a trainer review a training passed in by intent, attach photos, and send the training
 * update followed by each new photo to the server. setupView reads the training and mode flags
 * from the intent. If the training already has a portal id, its stored images are fetched into the
 * same photo list the user adds to, marked as uploaded. Submitting refreshes the session, posts
 * the training as XML, and uses the returned KeyID to upload, one request each, every photo not
 * yet uploaded. Answers are counted in shared fields; once all have returned, one alert or a
 * success dialog appears, and success returns to TrainingListActivity.
 */
package `in`.nic.bhopal.sbmodf.activity.training.trainer

import adapter.CapturedImageAdapter
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import app.databinding.TrainingScreenBinding
import dialog.ConfirmDialog
import app.imagepicker.FilePickerSheet
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.training.model.Training
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto
import `in`.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto
import java.io.File
import java.io.IOException
import java.io.StringWriter
import location.LocationFetcher
import app.network2.ApiCallback
import app.network2.ApiRequests
import org.xmlpull.v1.XmlSerializer
import app.util.ApiUrls
import app.util.LoginHelper
import cn.pedant.SweetAlert.SweetAlertDialog

class TrainingPreviewActivity : BaseActivity() {

    /**
     * Read from the "Type" extra and sent back unchanged to TrainingListActivity when the success
     * dialog is closed.
     */
    private lateinit var type: String
    private lateinit var binding: TrainingScreenBinding
    /**
     * Assigned only in setupView from the "training" extra, so the activity needs that extra;
     * buildTrainingXml takes every training field of the update from here.
     */
    private lateinit var training: Training
    /**
     * True when launched with forOnlyImage; submit then stays hidden until some photo is not yet
     * uploaded.
     */
    private var onlyImage = false
    /**
     * Holds the number of images the server returned; it is stored here and exposed through
     * getServerImageCount.
     */
    private var serverImageCount = 0
    /**
     * Last location from requestLocation; it stays 0.0 until the LocationFetcher callback runs,
     * and createPhotoRecord copies whatever value is present at upload time.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Counts upload answers, success or failure, in the current batch; reset by
     * uploadPendingPhotos and compared with pendingPhotoCount to detect the end of the batch.
     */
    private var uploadedCount = 0
    /**
     * Message of the latest failed upload in the batch; a later failure overwrites an earlier one,
     * and null at the end means every upload succeeded.
     */
    private var uploadError: String? = null

    /**
     * Shared by the adapter, its remove listener and the upload code; server images enter with
     * isUploaded true and picked files with false, which is what pendingPhotoCount counts.
     */
    private val photos = ArrayList<TrainingPhoto>()
    /**
     * Picking is refused and the add card hidden once the list reaches this size, server images
     * included.
     */
    private val maxPhotos = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_preview)
        setupToolbar(false)
        setupView()
    }

    private fun setupView() {
        // Location is requested first so a fix may arrive before any photo record is built.
        requestLocation()
        // Without extras nothing in this block runs, leaving type and training uninitialized.
        intent.extras?.let { bundle ->
            if (bundle.containsKey("forOnlyImage"))
                onlyImage = bundle.getBoolean("forOnlyImage")

            if (onlyImage) {
                binding.buttonSubmit.visibility = View.GONE
                binding.textDate.text = getString(R.string.update_training_progress)
            } else {
                binding.buttonSubmit.visibility = View.VISIBLE
            }
            // The !! makes a missing "Type" extra throw here.
            type = bundle.getString("Type")!!
            training = bundle.getSerializable("training") as Training
            binding.training = training
            // A positive portal id means the training exists on the server, so its stored images
            // are fetched; otherwise the list starts empty.
            if (training.portalTrainingId > 0) {
                loadPhotosFromServer()
            }
        }
        // The card acts as the add-photo button; taps do nothing once the list is full.
        binding.cardInfo.setOnClickListener {
            if (photos.size < maxPhotos) pickImage()
        }
        binding.buttonSubmit.setOnClickListener {
            // Submit needs at least one photo, stored or new; without a network only an alert
            // appears.
            if (photos.size > 0) {
                if (isNetworkAvailable()) {
                    submitTraining()
                } else showNoInternetAlert()
            } else showAlert(getString(R.string.capture_photo))
        }
    }

    private fun pickImage() {
        try {
            // Both callbacks add the chosen path as a photo that is not yet uploaded, show submit
            // and rebuild the adapter; a null path is ignored.
            val fileSheet: FilePickerSheet = FilePickerSheet.newInstance(
                1001,
                object : FilePickerSheet.FileResultListener {
                    override fun onCameraImage(file: String?) {
                        file?.let {
                            photos.add(TrainingPhoto(it, false))
                            binding.buttonSubmit.visibility = View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }

                    override fun onFileSelected(file: String?, type: String?) {
                        file?.let {
                            photos.add(TrainingPhoto(it, false))
                            binding.buttonSubmit.visibility = View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }
                },
                "image/*"
            )
            fileSheet.show(supportFragmentManager, FilePickerSheet.TAG)
        } catch (ex: Exception) {
            // A failure opening the sheet is shown as an alert.
            showAlert(ex.message ?: ex.toString())
        }
    }

    private fun setupPhotoAdapter() {
        // A new adapter is built on every change over the same photos list, so the remove listener
        // removes from the shared list by the position it reports.
        val adapter = CapturedImageAdapter(this, photos)
        adapter.setRemoveListener(object : CapturedImageAdapter.ImageRemoveListener {
            override fun onRemove(position: Int) {
                // Removing a photo reopens the add card below the limit and, in image-only mode,
                // may hide submit.
                photos.removeAt(position)
                adapter.notifyDataSetChanged()
                updateButtonVisibility()
            }
        })
        binding.listParticipants.adapter = adapter
        updateButtonVisibility()
    }

    private fun updateButtonVisibility() {
        // Hide add button if limit reached
        binding.cardInfo.visibility = if (photos.size == maxPhotos) View.GONE else View.VISIBLE

        // Only image-only mode changes submit here. For example, two server photos plus one new
        // one make hasPending true, so submit shows; removing the new one hides it again.
        if (onlyImage) {
            var hasPending = false
            for (photo in photos) {
                if (!photo.isUploaded) {
                    hasPending = true
                    break
                }
            }

            if (hasPending) {
                binding.buttonSubmit.visibility = View.VISIBLE
            } else {
                binding.buttonSubmit.visibility = View.GONE
            }
        }
    }

    private fun loadPhotosFromServer() {
        // The progress dialog is not cancelable; both response paths dismiss it.
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        ApiRequests.getTrainingWorkshopDetailsById(
            training.portalTrainingId.toString(),
            object : ApiCallback {
                override fun onResponse(jsonObject: JsonObject) {
                    Log.e("response", "$jsonObject @1")
                    try {
                        appConfig.dismissProgress()
                        // "00" marks success; any other result leaves the list unchanged.
                        val result = jsonObject["Result"].asString
                        jsonObject["Message"].asString
                        if (result.equals("00", true)) {

                            val rows = jsonObject["Rows"].asJsonObject
                            if (rows != null && rows.has("TWImages")) {
                                val images = rows["TWImages"].asJsonArray
                                // Recorded before the loop adds these images; the pending count is
                                // the number of photos not yet uploaded.
                                setServerImageCount(images.size())
                                if (images.size() > 0) {
                                    for (imageElement in images) {
                                        val imageJson = imageElement.asJsonObject
                                        // ImageURL is appended to ApiUrls.siteBaseUrl to form the
                                        // path handed to the adapter.
                                        val imageUrl = ApiUrls.siteBaseUrl +
                                                imageJson["ImageURL"].asString

                                        // Marked uploaded, so these count toward the five-photo
                                        // limit but are never sent again or counted as pending.
                                        photos.add(TrainingPhoto(imageUrl, true))
                                    }

                                    setupPhotoAdapter()
                                }
                            }


                        }
                    } catch (e: Exception) {
                        // Parse failures are only logged, and the list keeps any images added
                        // before the failure.
                        e.printStackTrace()
                    }
                }

                override fun onError(t: Throwable) {
                    appConfig.dismissProgress()
                }
            })
    }


    private fun submitTraining() {
        // This progress covers the session refresh and the training post; it is dismissed when the
        // answer arrives, before any photo upload shows its own.
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        // The refreshed token goes out as a Bearer header, and the XML is built when the token
        // arrives, from the training and current user at that moment.
        LoginHelper.refreshSession(applicationContext) { token ->
            ApiRequests.updateTrainingProgress(
                "Bearer $token", buildTrainingXml(),
                object : ApiCallback {
                    override fun onResponse(jsonObject: JsonObject) {
                        Log.e("result", "$jsonObject kk")
                        appConfig.dismissProgress()
                        try {
                            val result = jsonObject["Result"].asString
                            val message = jsonObject["Message"].asString
                            // KeyID is the id the photo uploads are filed under.
                            val trainingId = jsonObject["KeyID"].asInt

                            if (result.equals("00", true)) {
                                // When only already-uploaded photos exist, success is shown at
                                // once.
                                if (pendingPhotoCount() > 0) {
                                    uploadPendingPhotos(trainingId)
                                } else {
                                    showSuccessDialog()
                                }
                            } else {
                                showAlert(message)
                            }
                        } catch (e: Exception) {
                            // A missing Result, Message or KeyID field throws here and ends up as
                            // an alert.
                            showAlert(e.message ?: e.toString())
                        }
                    }

                    override fun onError(t: Throwable) {
                        appConfig.dismissProgress()
                        showAlert(t.message ?: t.toString())
                    }
                })
        }
    }

    private fun uploadPendingPhotos(trainingId: Int) {
        // Both counters are reset before the loop because every answer in this batch is compared
        // against them.
        uploadedCount = 0
        uploadError = null
        // Every pending photo starts its upload in this loop without waiting for earlier answers,
        // so answers may come back in any order.
        for (i in photos.indices) {
            if (!photos[i].isUploaded)
                uploadPhoto(createPhotoRecord(i, trainingId))
        }

    }

    private fun requestLocation() {
        val fetcher = LocationFetcher(this) { location: Location ->
            latitude = location.latitude
            longitude = location.longitude
        }
        fetcher.fetch()
    }

    private fun createPhotoRecord(i: Int, id: Int): TrainingWorkshopPhoto {
        // Index i points into photos; the record pairs that photo's path with the current
        // coordinates and user and device details, and the id from KeyID is passed as a string.
        return TrainingWorkshopPhoto(id.toString()).apply {
            this.photo_Path = photos[i].image
            this.lat = latitude
            this.lon = longitude
            this.insert_IP = deviceIpAddress
            this.insert_By = currentUser.userId
            // officeId is widened to Long for the record's officeID field.
            this.officeID = currentUser.officeId.toLong()
            this.imei = androidId
        }
    }

    private fun uploadPhoto(photo: TrainingWorkshopPhoto) {
        // Shown for each photo; dismissed only when the last answer of the batch arrives.
        appConfig.showProgress(this, getString(R.string.please_wait), false)
        LoginHelper.refreshSession(applicationContext) { token ->
            val authHeader = "Bearer $token"
            val xmlParams = buildPhotoXml(photo)

            // The path is opened as a File, so it must be local; server images never reach this
            // point because they are marked uploaded.
            ApiRequests.addTrainingPhoto(
                authHeader,
                File(photo.photo_Path),
                xmlParams,
                photo.trainingWorkshop_ID,
                object : ApiCallback {
                    override fun onResponse(jsonObject: JsonObject) {
                        Log.e("result", "$jsonObject kk")

                        // Every answer, success or error, counts toward the total, so the outcome
                        // appears once every pending upload has returned; any failure is shown as
                        // an alert instead of the success dialog.
                        if (!jsonObject["Result"]?.asString.equals("00", true)) {
                            // A missing Message falls back to the full JSON text.
                            uploadError = jsonObject["Message"]?.asString ?: jsonObject.toString()
                        }
                        // With three pending photos answered success, failure, success, the count
                        // goes 1, 2, 3, and the third answer calls finishUploads, which shows the
                        // failure's message.
                        uploadedCount++
                        // Finish once every pending photo has been answered
                        if (pendingPhotoCount() == uploadedCount) {
                            appConfig.dismissProgress()
                            finishUploads()
                        }
                    }

                    override fun onError(t: Throwable) {
                        // Network failures count just like error answers, so the batch still
                        // completes.
                        uploadError = t.message ?: t.toString()
                        uploadedCount++
                        if (pendingPhotoCount() == uploadedCount) {
                            appConfig.dismissProgress()
                            finishUploads()
                        }
                    }
                }
            )
        }
    }

    /**
     * Recomputed on each call from isUploaded; nothing in this activity marks a sent photo as
     * uploaded, so the value holds through a batch unless photos change.
     */
    private fun pendingPhotoCount(): Int = photos.count { !it.isUploaded }

    private fun finishUploads() {
        // Copied to a local so the null check smart-casts.
        val error = uploadError
        if (error != null) showAlert(error) else showSuccessDialog()
    }

    private fun showAlert(message: String) {
        // Every error uses one error-type dialog under the alert title.
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    private fun showSuccessDialog() {
        val dialog = ConfirmDialog(this)
        dialog.show(
            "",getString(R.string.training_success_updated_with_photo),ConfirmDialog.SUCCESS_TYPE
        ) {
            it?.dismiss()
            val intent = Intent(this, TrainingListActivity::class.java)
            // CLEAR_TOP with the Type extra returns to TrainingListActivity, dropping the
            // activities above it if it is in the back stack, and finish removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("Type", type)
            startActivity(intent)
            finish()
        }
    }

    private fun buildTrainingXml(): String {
        // Builds one ROOT element carrying the training and user fields as attributes; with no
        // startDocument call the output begins at the tag, as in <ROOT ID="12" ... />. Serializer
        // errors are only logged, and whatever was written so far is returned.
        val serializer: XmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)
            serializer.startTag("", "ROOT")

            serializer.attribute("", "ID", training.trainingId.toString())
            serializer.attribute("", "TrainingStartDate", training.startDate)
            serializer.attribute("", "TrainingEndDate", training.endDate)
            serializer.attribute("", "TrainingDays", training.trainingDays.toString())
            serializer.attribute("", "Participants", training.participants.toString())
            serializer.attribute("", "UpdatedBy", currentUser.userId.toString())
            serializer.attribute("", "UpdatedIP", deviceIpAddress)


            serializer.attribute("", "PortalTrainingId", training.portalTrainingId.toString())
            serializer.attribute("", "Topic", training.topic)
            serializer.attribute("", "Place", training.place)
            serializer.attribute("", "Insert_By", currentUser.userId.toString())
            serializer.attribute("", "OfficeID", currentUser.officeId.toString())
            serializer.attribute("", "IMEI", androidId)
            serializer.attribute("", "Progress_Remark", training.progressRemark)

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
     * Public accessors for serverImageCount.
     */
    fun setServerImageCount(serverImageCount: Int) {
        this.serverImageCount = serverImageCount
    }

    fun getServerImageCount(): Int {
        return serverImageCount
    }

    private fun buildPhotoXml(photo: TrainingWorkshopPhoto): String {
        // Nests one ROWS element in ROOT with the uploader and location attributes; the file and
        // training id travel as separate arguments of addTrainingPhoto.
        val serializer: XmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            serializer.setOutput(writer)
            serializer.startTag("", "ROOT")

            serializer.startTag("", "ROWS")
            serializer.attribute("", "Insert_By", photo.insert_By.toString())
            serializer.attribute("", "OfficeID", photo.officeID.toString())
            serializer.attribute("", "Insert_IP", photo.insert_IP.toString())
            serializer.attribute("", "IMEI", photo.imei)
            serializer.attribute("", "Lat", photo.lat.toString())
            serializer.attribute("", "Long", photo.lon.toString())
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

}
