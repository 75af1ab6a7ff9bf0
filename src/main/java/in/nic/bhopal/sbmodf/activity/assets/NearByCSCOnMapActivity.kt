/*
 * Shows nearby CSC, FSTP and PWMU facilities as coloured markers on a Google map, searched around
 * the device's current position. Location updates fill the latitude and longitude fields while the
 * screen is started, and the map arrives asynchronously in onMapReady. A search click checks the
 * form, clears the map, refreshes the session token and sends the request with
 * CscResponseCallback. The callback parses the returned list, plots each usable point and sets the
 * info window adapter. The map field is assigned only in onMapReady, and both the search and the
 * callback use it.
 */
package `in`.nic.bhopal.sbmodf.activity.assets

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import app.csc2.CscListInfoWindowAdapter
import app.databinding.ButtonCheckBoxFormBinding
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.ApiUrls
import app.util.LocationHelper
import app.util.LoginHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.assets.model.CSCMapModel
import cn.pedant.SweetAlert.SweetAlertDialog

class NearByCSCOnMapActivity : BaseActivity(), OnMapReadyCallback, LocationHelper.LocationUpdateListener {

    private lateinit var binding: ButtonCheckBoxFormBinding
    private lateinit var googleMap: GoogleMap

    /**
     * This stays 0.0 until the first location update arrives, and a search is refused until then.
     */
    private var latitude = 0.0
    /**
     * Parsed from the text field on each accepted search and sent unchanged with the request.
     */
    private var longitude = 0.0
    private var distance = 0.0

    private lateinit var locationHelper: LocationHelper

    /**
     * Default to true, but every search click overwrites all three from the checkboxes before they
     * are checked or sent.
     */
    private var includeCsc = true
    private var includeFstp = true
    private var includePwmu = true

    /**
     * Replaced by the parsed list on each successful response; the callback writes marker ids into
     * these items, and this same list is handed to the info window adapter.
     */
    private var cscList: List<CSCMapModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_by_cscon_map)
        setupToolbar(false)

        // The activity is the listener, so updates arrive in onLocationChanged and failures in
        // onError.
        locationHelper = LocationHelper(this, this)
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.actionButton.setOnClickListener { onSearchClicked(it) }
    }

    override fun onStart() {
        super.onStart()
        // Updates run only between onStart and onStop; after a stop the fields keep the last known
        // position.
        locationHelper.startLocationUpdates()
    }

    override fun onStop() {
        super.onStop()
        locationHelper.stopLocationUpdates()
    }


    /**
     * The progress dialog opened here is closed only by the callback's onSuccess or onFailure.
     */
    private fun requestBearerToken() {
        showProgress(this, getString(R.string.please_wait))
        LoginHelper.refreshSession(this) { token ->
            fetchNearbyCscs(token)
        }
    }

    private fun fetchNearbyCscs(bearerToken: String) {
        ApiRequests.getNearbyCscFstpPwmuAssets(
            "Bearer $bearerToken",
            latitude,
            longitude,
            distance,
            includeCsc,
            includeFstp,
            includePwmu,
            CscResponseCallback(this)
        )
    }

    /**
     * The checks run in this order: distance present, at least one facility type ticked, location
     * known, then network.
     */
    private fun onSearchClicked(view: View) {
        var showMessage: String
        val inputDistance = binding.inputText.text.toString()
        includeCsc = binding.checkBoxFirst.isChecked
        includeFstp = binding.checkBoxSecond.isChecked
        includePwmu = binding.checkBoxThird.isChecked
        if (inputDistance.isEmpty()) {
            showMessage = getString(R.string.provide_distance)
        } else if (!includeCsc && !includeFstp && !includePwmu) {
            showMessage = getString(R.string.please_check_csc_fstp_pwmu)
        } else if (latitude == 0.0 && longitude == 0.0) {
            showMessage = getString(R.string.assets_location_not_available)
        } else if (isNetworkAvailable()){
            try {
                distance = inputDistance.toDouble()
                googleMap.clear()
                requestBearerToken()
                // Returning skips the alert at the end, and the progress dialog stays open while
                // the request runs.
                return
            }catch (e: Exception){
                showMessage = e.message!!
            }
        } else {
            showMessage = getString(R.string.no_internet)
        }
        showAlertDialog(showMessage)
    }

    private fun showAlert(message: String) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    private fun showAlertDialog(message: String) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity's private members
     * through the activity reference it is given.
     */
    class CscResponseCallback(private val mContext: NearByCSCOnMapActivity) : ApiCallback {


        override fun onSuccess(result: JsonObject?) {
            Log.e("TAG", "onSuccess: $result")
            mContext.hideProgress()
            // A null result closes the progress dialog but shows no message.
            if (result == null) return
            try {
                val resultStatus = result["Result"].asString
                // Only "00" is treated as success; any other status shows the not-found alert.
                if (resultStatus == "00") {
                    val resultJson = result["Data"].asJsonArray
                    val gson = Gson()
                    // The TypeToken keeps the generic element type, so Gson builds CSCMapModel
                    // objects instead of plain maps.
                    val listType = object : TypeToken<List<CSCMapModel>>() {}.type
                    mContext.cscList = gson.fromJson(resultJson, listType)


                    if (mContext.cscList.isNotEmpty()) {
                        var lastLatLng: LatLng? = null
                        for (cscItem in mContext.cscList) {
                            // Points with a zero or negative coordinate get no marker and keep no
                            // marker id; for example (0.0, 77.4) is skipped.
                            if (cscItem.latitude!! > 0.0 && cscItem.longitude!! > 0.0) {
                                lastLatLng = LatLng(cscItem.latitude!!, cscItem.longitude!!)
                                // Marker colour depends on the facility type in the heading
                                val markerId = when {
                                    // "CSC" is tested before "FSTP", so a heading containing both
                                    // gets the red CSC colour, and any other heading, PWMU
                                    // included, falls through to green.
                                    cscItem.heading!!.contains("CSC") -> {
                                        mContext.googleMap.addMarker(
                                            MarkerOptions()
                                                .position(lastLatLng)
                                                .icon(mContext.getMarkerIcon("#C51E3A"))
                                                .title(cscItem.name)
                                        )!!.id
                                    }
                                    cscItem.heading!!.contains("FSTP") -> {
                                        mContext.googleMap.addMarker(
                                            MarkerOptions()
                                                .position(lastLatLng)
                                                .icon(mContext.getMarkerIcon("#FFA700"))
                                                .title(cscItem.name)
                                        )!!.id
                                    }
                                    else -> {
                                        mContext.googleMap.addMarker(
                                            MarkerOptions()
                                                .position(lastLatLng)
                                                .icon(mContext.getMarkerIcon("#008744"))
                                                .title(cscItem.name)
                                        )!!.id
                                    }
                                }
                                // Stored on the same item that the info window adapter receives.
                                cscItem.markerId = markerId
                            }
                        }
                        mContext.googleMap.setInfoWindowAdapter(
                            CscListInfoWindowAdapter(
                                mContext,
                                mContext.cscList
                            )
                        )
                        // The camera centres on the last plotted point at zoom 11 rather than
                        // fitting every marker; if nothing was plotted, the view stays where it
                        // was.
                        if (lastLatLng != null) {
                            mContext.googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    lastLatLng, 11.0f
                                )
                            )
                        }
                    } else {
                        mContext.showAlert(mContext.getString(R.string.csc_not_found))
                    }
                } else {
                    mContext.showAlert(mContext.getString(R.string.csc_not_found))
                }
            } catch (e: Exception) {
                Log.e("TAG", "onSuccess: " + e.message)
                e.message?.let { mContext.showAlert(it) }
            }
        }

        /**
         * A null throwable closes the progress dialog without showing any alert.
         */
        override fun onFailure(e: Throwable?) {
            mContext.hideProgress()
            e?.message?.let { mContext.showAlert(it) }
            Log.e("TAG", "onSuccess: " + e?.message)
        }
    }

    /**
     * Errors are only logged, so the last known position stays in use, or the search keeps being
     * refused if no position ever arrived.
     */
    override fun onError(error: String) {
        Log.e("LocationError", error)
    }

    /**
     * Every update overwrites the stored position, with no filtering by accuracy or age.
     */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    /**
     * Only the hue survives, so saturation and brightness are dropped; for "#FFA700", hue = 60 ×
     * (167 − 0) / (255 − 0) ≈ 39.3, which tints the default pin orange.
     */
    fun getMarkerIcon(color: String): BitmapDescriptor {
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(color), hsv)
        return BitmapDescriptorFactory.defaultMarker(hsv[0])
    }

    /**
     * Before any search the view centres on the fixed default coordinates at zoom 9, which is
     * wider than the zoom 11 used after results arrive.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    ApiUrls.defaultLatitude,
                    ApiUrls.defaultLongitude
                ), 9.0f
            )
        )
    }

}
