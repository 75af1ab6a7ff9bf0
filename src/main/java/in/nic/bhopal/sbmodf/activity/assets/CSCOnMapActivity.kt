/*
 * Shows asset locations as colored map markers, filtered by a district, a janpad and three
 * checkboxes. onCreate requests the map asynchronously and loads districts; choosing a district
 * loads its janpads, and choosing a janpad stores its id. The button validates these choices,
 * clears the map and, after a session refresh, requests the assets. CscDataCallback parses the
 * reply into cscList, adds a marker per asset with positive coordinates and installs an info
 * window adapter over the list. mMap is assigned only in onMapReady, and both the button handler
 * and the callback read it.
 */
package `in`.nic.bhopal.sbmodf.activity.assets

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import app.csc2.CscListInfoWindowAdapter
import app.databinding.FormBinding2
import app.lookup.DistrictLoader
import app.lookup.LocalBodyLoader
import app.network2.ApiCallback
import app.network2.ApiRequests
import app.util.ApiUrls
import app.util.LoginHelper
import app.util.MessageUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.assets.model.CSCMapModel
import `in`.nic.bhopal.sbmodf.common_db.model.District
import `in`.nic.bhopal.sbmodf.coordinator_db.model.LocalBody
import masterdata.LoadCallback
import cn.pedant.SweetAlert.SweetAlertDialog

class CSCOnMapActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: FormBinding2
    /**
     * Index 0 holds a placeholder with id 0, so a dropdown position maps straight to this list's
     * index.
     */
    private lateinit var districts: MutableList<District>
    /**
     * Zero means no district is chosen; the button rejects it before any request.
     */
    private var selectedDistrictId = 0

    /**
     * Like districts, index 0 is a placeholder whose LBID is 0.
     */
    private lateinit var janpads: MutableList<LocalBody>
    private var selectedJanpadId = 0

    private lateinit var mMap: GoogleMap

    /**
     * These three flags are copied from the checkboxes on each button press and sent with the
     * request.
     */
    private var cscChecked = true
    private var fstpChecked = true
    private var pwmuChecked = true
    /**
     * Replaced as a whole by each successful response; every asset given a marker gets that
     * marker's id in markerId.
     */
    private var cscList: List<CSCMapModel> = mutableListOf()


    private fun loadDistricts() {
        val loader = DistrictLoader(this)
        loader.load(object : LoadCallback<List<District>> {
            override fun onSuccess(list: List<District>?) {
                // A null or empty result leaves the dropdown as it was and districts unassigned.
                if (!list.isNullOrEmpty()) {
                    districts = list.toMutableList()

                    // Placeholder entry shown as the first dropdown item
                    val d = District().apply {
                        id = 0
                        name = getString(R.string.select_district)
                    }
                    districts.add(0, d)

                    // The district list feeds the view bound as villageDropdown; its click
                    // listener in onCreate indexes districts by the same position.
                    setDropdownItems(binding.villageDropdown, districts)

                }
            }

            override fun onError(error: String?) {
                MessageUtils.showHtmlSnackbar(rootView, error)
            }
        })


    }

    private fun fetchCscMapData() {
        // The progress shown here is hidden in both onSuccess and onFailure of CscDataCallback.
        showProgress(this@CSCOnMapActivity, getString(R.string.please_wait))
        LoginHelper.refreshSession(this@CSCOnMapActivity) { token ->
            ApiRequests.getCscFstpPwmuAssetsForMap(
                "Bearer $token", selectedDistrictId, selectedJanpadId, cscChecked, fstpChecked, pwmuChecked,
                CscDataCallback(this@CSCOnMapActivity)
            )
        }
    }


    private fun loadJanpads() {
        val loader = LocalBodyLoader(this, selectedDistrictId)
        loader.load(object : LoadCallback<List<LocalBody>> {
            override fun onSuccess(list: List<LocalBody>?) {
                if (!list.isNullOrEmpty()) {
                    janpads = list.toMutableList()

                    // The placeholder's label is stored in Type, and its LBID of 0 marks no
                    // selection.
                    val d = LocalBody().apply {
                        LBID = 0
                        Type = getString(R.string.select_janpad)
                    }
                    janpads.add(0, d)

                    setDropdownItems(binding.districtDropdown, janpads)

                    // Resetting the text and id stops a janpad picked under the previous district
                    // from being sent with the new one.
                    binding.districtDropdown.setText(getString(R.string.select_janpad), false)
                    selectedJanpadId = 0
                }
            }

            override fun onError(error: String?) {
                MessageUtils.showHtmlSnackbar(rootView, error)
            }
        })

    }


    private fun showAlert(message: String) {
        showOptionDialog(getString(R.string.alert), message, SweetAlertDialog.ERROR_TYPE)
    }
    private fun showErrorAlert(error: String) {
        showOptionDialog(getString(R.string.alert), error, SweetAlertDialog.ERROR_TYPE)
    }


    /**
     * Handles the asset request's reply on behalf of the activity, reading and writing its map and
     * list.
     */
    class CscDataCallback(val activity: CSCOnMapActivity) : ApiCallback {
        override fun onSuccess(data: JsonObject?) {
            Log.e("TAG", "onSuccess: $data")
            activity.hideProgress()
            if (data != null) {
                try {


                    val success = data["Result"].asString
                    // Only a Result of "00" is treated as success; any other value, like an empty
                    // Data array, shows the not-found alert.
                    if (success == "00") {
                        val dataJsonArray = data["Data"].asJsonArray

                        val listType = object : TypeToken<List<CSCMapModel>>() {}.type
                        activity.cscList = Gson().fromJson<List<CSCMapModel>>(dataJsonArray, listType)
                        if (activity.cscList.isNotEmpty()) {
                            var latLng: LatLng? = null
                            for (csc in activity.cscList) {
                                // Assets with zero or negative latitude or longitude get no
                                // marker; a null coordinate or heading throws, which the catch
                                // below turns into an alert.
                                if (csc.latitude!! > 0 && csc.longitude!! > 0) {
                                    latLng = LatLng(csc.latitude!!, csc.longitude!!)
                                  // The heading is tested for "CSC" before "FSTP", so a heading
                                  // containing both gets the CSC color, and any other heading gets
                                  // the third color.
                                  val m: Marker? =   if (csc.heading!!.contains("CSC")) {
                                       activity.mMap.addMarker(
                                           MarkerOptions()
                                               .position(latLng)
                                               .icon(activity.createMarkerIcon("#C51E3A"))
                                               .title(csc.name)
                                       )
                                    }else if(csc.heading!!.contains("FSTP")){
                                       activity.mMap.addMarker(
                                           MarkerOptions()
                                               .position(latLng)
                                               .icon(activity.createMarkerIcon("#FFA700"))
                                               .title(csc.name)
                                       )
                                    }else  activity.mMap.addMarker(
                                       MarkerOptions()
                                           .position(latLng)
                                           .icon(activity.createMarkerIcon("#008744"))
                                           .title(csc.name)
                                   )

                                    // Links the asset to its marker by id.
                                    csc.markerId = m!!.id

                                }
                            }

                            // Set after all markers are added, with the same list the markers came
                            // from.
                            activity.mMap.setInfoWindowAdapter(CscListInfoWindowAdapter(activity, activity.cscList))

                            // latLng holds the last placed marker, so the camera centers there at
                            // zoom 11; if no asset had valid coordinates the camera stays put.
                            if (latLng != null) {
                                activity.mMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(latLng, 11.0f)
                                )
                            }

                        } else {
                            activity.showAlert(activity.getString(R.string.csc_not_found))
                        }

                    } else {
                        activity.showAlert(activity.getString(R.string.csc_not_found))
                    }


                } catch (e: Exception) {
                    Log.e("TAG", "onSuccess: ${e.message}")
                    if (e.message != null)
                        activity.showAlert(e.message!!)
                }
            }

        }

        /**
         * hideProgress runs first so the spinner clears even when no message is shown.
         */
        override fun onFailure(throwable: Throwable?) {
            activity.hideProgress()
            val message = throwable?.message
            if (message != null)
                activity.showAlert(message)
            Log.e("TAG", "onSuccess: ${throwable?.message}")
        }

    }


    /**
     * Keeps only the hue of the given color and tints the default marker with it; for "#FFA700" (R
     * 255, G 167, B 0) the hue is 60 × 167 / 255 ≈ 39.3 degrees.
     */
    fun createMarkerIcon( color: String): BitmapDescriptor {
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(color), hsv)
        return BitmapDescriptorFactory.defaultMarker(hsv[0])
    }

    /**
     * Stores the map for later marker work and starts at the default coordinates at zoom 9, a
     * wider view than the zoom 11 used after a load.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(ApiUrls.defaultLatitude, ApiUrls.defaultLongitude), 9f
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@CSCOnMapActivity, R.layout.activity_cscon_map)
        setupToolbar(false)

        // The map arrives later through onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Without a network the districts are not loaded, leaving the district dropdown without
        // items.
        if (isNetworkAvailable())
            loadDistricts()
        else
            showErrorAlert(getString(R.string.no_internet))



        // Each district choice reloads janpads, which also clears any earlier janpad choice.
        binding.villageDropdown.setOnItemClickListener { adapterView, view, position, l ->
            selectedDistrictId = districts[position].id
            loadJanpads()
        }


        // The janpad list feeds the view bound as districtDropdown, indexed by the same position.
        binding!!.districtDropdown.setOnItemClickListener { adapterView, view, position, l ->
            selectedJanpadId = janpads[position].LBID
        }



        // Checks run in order: district, janpad, at least one checkbox, then network; the first
        // failing check gives the error shown.
        binding.saveButton.setOnClickListener {
            cscChecked = binding.agreeCheckBox.isChecked
            fstpChecked = binding.activeCheckBox.isChecked
            pwmuChecked = binding.verifiedCheckBox.isChecked

            val error = if (selectedDistrictId == 0) {
                getString(R.string.select_district)
            } else if(selectedJanpadId == 0) {
                getString(R.string.select_janpad)
            } else if(!cscChecked && !fstpChecked && !pwmuChecked) {
                getString(R.string.please_check_csc_fstp_pwmu)
            } else {
                if (isNetworkAvailable()) {
                    // Clearing first removes the previous result's markers so they don't mix with
                    // the new ones.
                    mMap.clear();
                    fetchCscMapData()
                    // Returning here skips the error alert below on the success path.
                    return@setOnClickListener
                }
                else
                    getString(R.string.no_internet)
            }
            showErrorAlert(error)
        }


    }

}
