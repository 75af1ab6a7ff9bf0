/*
 * Lets a user geo-tag one PWMU record: it records the device position, shows any photos the server
 * already holds for that record, and lets the user add up to five images. On start, initView
 * begins a location fetch, reads the record from the intent extras and loads its existing photos
 * into capturedImages. The submit button calls submitWithToken, which sends the details XML with
 * the current coordinates. If the server answers "00", every photo not yet flagged uploaded goes
 * through uploadPhoto. Those uploads share uploadCounter and uploadError to find the last reply
 * and to choose between an error alert and the success dialog, which returns to
 * PWMUAssetsActivity.
 */
package `in`.nic.bhopal.sbmodf.activity.assets

import adapter.Base64ImageAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Xml
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AssetsPwmuDetailBinding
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
import `in`.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto
import location.LocationFetcher
import v1.AlertDialogHandle
import java.io.File
import java.io.IOException
import java.io.StringWriter
import cn.pedant.SweetAlert.SweetAlertDialog

class PWMUGeoTaggingActivity : BaseActivity() {
    private lateinit var binding: AssetsPwmuDetailBinding
    /**
     * Stays 0.0 until LocationFetcher first reports, and buildDetailsXml sends whatever value is
     * current at submit time.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Counts upload replies, both success and error, in the current batch. It is reset to zero by
     * uploadPendingPhotos.
     */
    private var uploadCounter: Int = 0
    /**
     * Null while every reply in the batch has succeeded; a later failure overwrites an earlier
     * message, so only the last one is shown.
     */
    private var uploadError: String? = null
    private lateinit var pwmuData: AssetsPWMUData
    /**
     * Holds both photos loaded from the server and new picks, which are added with isUploaded
     * false. fetchExistingPhotos replaces the whole list.
     */
    private var capturedImages: ArrayList<TrainingPhoto> = ArrayList<TrainingPhoto>()
    /**
     * When the list reaches this size the add card is hidden, and clicks on it are ignored.
     */
    private val maxImages: Int = 5
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pwmugeo_tagging)
        setupToolbar(false)
        initView()
    }

    private fun initView() {
        requestLocation()

        // Stays 0 unless the server returns photos, in which case it becomes their count.
        binding.selectedIndex = 0

        val bundle = intent.extras
        if (bundle != null) {
            // The "pwmu" extra must hold a serialized AssetsPWMUData or the cast throws. pwmuData
            // is assigned only when extras exist, and fetchExistingPhotos needs it, so it is
            // called inside this check.
            pwmuData =
                bundle.getSerializable("pwmu") as AssetsPWMUData
            binding.assetsPwmu = pwmuData

            fetchExistingPhotos()

        }
        binding.cardView.setOnClickListener({ _ ->
            if (capturedImages.size < maxImages)
                openImagePicker()
        })
        // Submitting needs at least one image, either picked or loaded from the server.
        // Connectivity is checked before any session refresh starts.
        binding.button.setOnClickListener({ _ ->
            if (capturedImages.isNotEmpty()) {
                if (isNetworkAvailable()) {
                    submitWithToken()
                } else {
                    showNoInternetAlert()
                }
            } else {
                showAlert(getString(R.string.capture_photo))
            }

        })
    }

    /**
     * Both picker callbacks append a new photo marked not uploaded, reveal the submit button and
     * rebuild the list view. A null path is ignored.
     */
    private fun openImagePicker() {
        try {
            FilePickerSheet.newInstance(
                1001,
                object : FilePickerSheet.FileResultListener {
                    override fun onFileSelected(fileName: String?, from: String?) {
                        fileName?.let {
                            capturedImages.add(TrainingPhoto(it, false))
                            binding.button.visibility=View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }

                    override fun onCameraImage(imagePath: String?) {
                        imagePath?.let {
                            capturedImages.add(TrainingPhoto(it, false))
                            binding.button.visibility=View.VISIBLE
                            setupPhotoAdapter()
                        }
                    }
                },
                "image/*"
            ).show(
                supportFragmentManager,
                FilePickerSheet.TAG
            )
        } catch (e: Exception) {
            showAlert(e.message!!)
        }
    }

    private fun showAlert(message: String) {
        showOptionDialog(
            getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE
        )
    }

    /**
     * The adapter wraps the activity's own list, so a removal there changes capturedImages
     * directly. refreshAddButton then shows the add card again once fewer than five remain.
     */
    private fun setupPhotoAdapter() {


        val adapter = Base64ImageAdapter(this, capturedImages)
        adapter.setRemoveListener(object :
            Base64ImageAdapter.Base64ImageRemoveListener {
            override fun onRemove(position: Int) {
                capturedImages.removeAt(position)
                adapter.notifyDataSetChanged()
                refreshAddButton()
            }

        })
        binding.recyclerView.adapter = adapter
        refreshAddButton()
    }

    private fun refreshAddButton() {
        // For example, five images give GONE; removing one leaves four, which gives VISIBLE.
        binding.cardView.visibility =
            if (capturedImages.size == maxImages) View.GONE else View.VISIBLE

    }

    private fun submitWithToken() {
        // The progress dialog is dismissed in either callback. On success it reappears for each
        // photo upload.
        appConfig.showProgress(this, getString(R.string.please_wait), false)

        LoginHelper.refreshSession(applicationContext) { token ->

            val bearerToken = "Bearer $token"

            // The XML is built inside the token callback, so it carries the coordinates held when
            // the session refresh completes.
            val xml = buildDetailsXml()

            ApiRequests.savePwmuGeoTagging(
                bearerToken,
                xml,
                object : ApiCallback {
                    override fun onSuccess(result: JsonObject) {
                        Log.e("result", "$result kk")
                        appConfig.dismissProgress()
                        try {
                            // Any missing key makes get return null, and the call on it throws.
                            // That lands in the catch below and shows as an alert.
                            val res: String = result["Result"].asString
                            val res2: String = result["Message"].asString
                            val keyId: Int = result["KeyID"].asInt

                            // "00" marks success and is compared case-insensitively. Any other
                            // code shows the server's Message.
                            if ("00".equals(res, ignoreCase = true)) {
                                // Only photos not yet uploaded are pending. If there are
                                // none, the details save alone finishes the flow.
                                if (capturedImages.count { !it.isUploaded } > 0)
                                    uploadPendingPhotos()
                                else {
                                    showUpdateSuccessDialog()
                                }


                            } else {
                                showAlert(res2)
                            }
                        } catch (e: Exception) {
                            showAlert(e.message!!)
                        }
                    }

                    override fun onError(error: Throwable) {
                        appConfig.dismissProgress()
                        showAlert(error.message ?: error.toString())
                    }
                }
            )
        }
    }


    /**
     * Each call shows the progress dialog again, and all calls send the same record-level XML with
     * only the file differing. The dialog is dismissed only when the reply count matches the
     * number of pending photos.
     */
    private fun uploadPhoto(photo: TrainingPhoto) {
        appConfig.showProgress(
            this,
            getString(R.string.please_wait), false
        )
        LoginHelper.refreshSession(applicationContext) { token ->

            val bearerToken = "Bearer $token"

            val xml = buildPhotoXml()

            ApiRequests.uploadPwmuPhoto(
                bearerToken,
                File(photo.image),
                xml,
                object : ApiCallback {
                    override fun onSuccess(result: JsonObject) {
                        Log.e("result", "$result kk")
                        uploadCounter++
                        if (!result["Result"]?.asString.equals("00", true)) {
                            uploadError = result["Message"]?.asString ?: result.toString()
                        }
                        // For example, with three pending photos the replies may come in any
                        // order. After the third one the counter is 3, which matches, so the
                        // dialog closes and success shows only if uploadError is still null. This
                        // relies on the pending count staying the same as when the batch began.
                        if (capturedImages.count { !it.isUploaded } == uploadCounter) {
                            appConfig.dismissProgress()

                            if (uploadError != null) showAlert(uploadError!!)
                            else showUpdateSuccessDialog()
                        }
                    }

                    override fun onError(error: Throwable) {
                        // Counted like success so the progress dialog is still dismissed
                        // when an upload fails; the error is shown instead of success.
                        uploadError = error.message ?: error.toString()
                        uploadCounter++

                        if (capturedImages.count { !it.isUploaded } == uploadCounter) {
                            appConfig.dismissProgress()

                            showAlert(uploadError!!)
                        }
                    }
                }
            )
        }
    }

    /**
     * The shared counter and error are reset before any upload starts. The loop does not wait on
     * uploads; completion is detected in their callbacks.
     */
    private fun uploadPendingPhotos() {
        uploadCounter = 0
        uploadError = null
        for (photo in capturedImages) {
            if (!photo.isUploaded) {
                uploadPhoto(photo)
            }
        }
    }

    private fun requestLocation() {

        // Each reported location overwrites both coordinates; nothing here stops the fetcher.
        LocationFetcher(this) { location ->
            latitude = location.latitude
            longitude = location.longitude

        }.start()

    }

    /**
     * Uses BaseActivity's showProgress and hideProgress, not appConfig. On a "00" reply, the Data
     * array replaces capturedImages, and selectedIndex reflects the count. Any other code leaves
     * the list untouched. Exceptions and errors are only logged and reset selectedIndex to 0.
     */
    private fun fetchExistingPhotos() {
        showProgress(this, getString(R.string.please_wait))
        LoginHelper.refreshSession(this) { token ->

            val bearerToken = "Bearer $token"

            ApiRequests.getPwmuPhotoById(
                bearerToken,
                pwmuData.id!!,
                object : ApiCallback {
                    override fun onSuccess(result: JsonObject?) {
                        Log.e("TAG", "onSuccess: $result")
                        hideProgress()
                        try {
                            if (result != null) {
                                val res = result["Result"].asString
                                if (res != null) {
                                    if (res == "00") {
                                        val dataList = result["Data"].asJsonArray
                                        val gson = Gson()
                                        val listType =
                                            object : TypeToken<List<TrainingPhoto?>?>() {}.type
                                        // Gson builds the list from the JSON array using the
                                        // TrainingPhoto type captured by the TypeToken.
                                        capturedImages =
                                            gson.fromJson(dataList, listType)

                                        if (capturedImages.isNotEmpty()) {
                                            binding.selectedIndex = capturedImages.size
                                            setupPhotoAdapter()
                                        } else {
                                            binding.selectedIndex = 0
                                        }
                                    }

                                }
                            }

                        } catch (e: Exception) {
                            Log.e("TAG", "onSuccess: " + e.message)
                            binding.selectedIndex = 0
                        }
                    }

                    override fun onError(error: Throwable?) {
                        hideProgress()
                        binding.selectedIndex = 0
                        Log.e("TAG", "onSuccess: " + error?.message)

                    }

                }
            )
        }
    }

    /**
     * Produces a single ROWS element inside ROOT, shaped like <ROOT><ROWS PWMU_ID="..."
     * Insert_By="..." Insert_IP="..." IMEI="..."/></ROOT>. Because startDocument is never called,
     * no XML declaration is written. Serializer exceptions are only printed, and whatever text was
     * written so far is still returned.
     */
    private fun buildPhotoXml(): String {
        val serializer = Xml.newSerializer()
        val writer = StringWriter()

        try {
            serializer.setOutput(writer)
            serializer.startTag("", "ROOT")

            // ROWS tag
            serializer.startTag("", "ROWS")
            serializer.attribute("", "PWMU_ID", pwmuData.id.toString())
            serializer.attribute(
                "",
                "Insert_By",
                currentUser.userId.toString()
            )
            serializer.attribute("", "Insert_IP", getDeviceIpAddress())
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
     * Puts every field as an attribute on ROOT itself, with no child elements. The Insert and
     * Update pairs carry the same user id and device address. Exceptions are handled the same way
     * as in buildPhotoXml.
     */
    private fun buildDetailsXml(): String {
        val serializer = Xml.newSerializer()
        val writer = StringWriter()

        try {
            serializer.setOutput(writer)
            serializer.startTag("", "ROOT")

            serializer.attribute("", "PWMU_ID", pwmuData.id.toString())
            serializer.attribute("", "DID", pwmuData.districtId.toString())
            // A null ldId becomes an empty LBID attribute rather than the text "null".
            serializer.attribute("", "LBID", pwmuData.ldId?.toString() ?: "")
            serializer.attribute("", "LB", pwmuData.blockName)
            serializer.attribute("", "District", pwmuData.districtName)
            serializer.attribute("", "Lat", latitude.toString())
            serializer.attribute("", "Long", longitude.toString())
            serializer.attribute(
                "",
                "Insert_By",
                currentUser.userId.toString()
            )
            serializer.attribute("", "Insert_IP", getDeviceIpAddress())
            serializer.attribute(
                "",
                "Update_By",
                currentUser.userId.toString()
            )
            serializer.attribute("", "Update_IP", getDeviceIpAddress())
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
     * onConfirm dismisses the dialog and starts PWMUAssetsActivity. CLEAR_TOP brings an existing
     * instance forward and closes the activities above it, and this activity then finishes.
     */
    private fun showUpdateSuccessDialog() {

        ConfirmDialog(this).show(
            "",
            getString(R.string.pwmu_success_updated_with_photo),
            2,
            object : ConfirmDialog.Callback {
                override fun onConfirm(dialog: AlertDialogHandle?) {
                    dialog?.dismiss()

                    val intent = Intent(
                        this@PWMUGeoTaggingActivity,
                        PWMUAssetsActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }

            })

    }

}
