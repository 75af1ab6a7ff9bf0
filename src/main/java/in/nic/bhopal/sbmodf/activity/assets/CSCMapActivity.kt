/*
 * Shows up to three assets from the launching intent as markers on a Google Map. onCreate reads
 * optional serialized extras under the keys "csc", "fstp" and "pwmu" into nullable fields, then
 * requests the map asynchronously. onMapReady stores the map and calls addMarker. For each asset
 * with non-empty coordinates, addMarker places a marker, saves its id on the asset, sets an
 * info-window adapter, opens the window and centers the camera at zoom 13. The extras are read
 * before getMapAsync, so the fields are filled before the callback runs.
 */
package `in`.nic.bhopal.sbmodf.activity.assets

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.csc2.HeadingInfoWindowAdapter
import app.databinding.AppBarToolbarBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.activity.assets.model.CSCData
import `in`.nic.bhopal.sbmodf.activity.public_class.model.AssetsFSTPData
import `in`.nic.bhopal.sbmodf.activity.public_class.model.AssetsPWMUData

class CSCMapActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Assigned only in onMapReady, so addMarker must not run before the map callback or the
     * lateinit access throws.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: AppBarToolbarBinding
    /**
     * Each asset field stays null unless its extra key was present, and a null asset is skipped in
     * addMarker.
     */
    private var cscData: CSCData? = null
    private var pwmuData: AssetsPWMUData? = null
    private var fstpData: AssetsFSTPData? = null

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // add marker
        addMarker()
    }

    private fun addMarker() {
        // Add a marker for each asset that has coordinates,
        // and move the map's camera to its location.
        if (cscData != null) {
            if (!cscData!!.latitude.isNullOrEmpty() && !cscData!!.longitude.isNullOrEmpty()) {
                val location =
                    LatLng(cscData!!.latitude!!.toDouble(), cscData!!.longitude!!.toDouble())
                val marker = mMap.addMarker(
                    MarkerOptions().position(location)
                        .title(cscData!!.name + " " + cscData!!.village + " " + cscData!!.blockName + " (${cscData!!.districtName})")
                )
                // Writes the map-assigned marker id back onto the asset object held by this
                // activity.
                this@CSCMapActivity.cscData!!.markerId = marker!!.id
                val adapter = HeadingInfoWindowAdapter(
                    this@CSCMapActivity,
                    "CSC - ${cscData!!.village}",
                    cscData!!.name!!,
                    "${cscData!!.blockName} [${cscData!!.districtName}]"
                )
                // The map keeps a single info-window adapter. When more than one asset is present,
                // a later block replaces this one, and that adapter then renders every marker's
                // window.
                mMap.setInfoWindowAdapter(adapter)
                marker.showInfoWindow()
                // moveCamera jumps without animation. With several assets, the view ends on the
                // last one placed, in the order CSC, FSTP, PWMU.
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        13f
                    )
                )
            }

        }

        if (fstpData != null) {
            if (!fstpData!!.latitude.isNullOrEmpty() && !fstpData!!.longitude.isNullOrEmpty()) {
                val location =
                    LatLng(fstpData!!.latitude!!.toDouble(), fstpData!!.longitude!!.toDouble())
                val marker = mMap.addMarker(
                    MarkerOptions().position(location)
                        .title(fstpData!!.nameOfFacility + " " + fstpData!!.blockName + " (${fstpData!!.districtName})")
                )
                this@CSCMapActivity.fstpData!!.markerId = marker!!.id
                val adapter =
                    HeadingInfoWindowAdapter(
                        this@CSCMapActivity,
                        "FSTP - ${fstpData!!.FSTPLocation!!}",
                        fstpData!!.nameOfFacility!!,
                        "${fstpData!!.FSTPLocation} [${fstpData!!.districtName}]"
                    )
                mMap.setInfoWindowAdapter(adapter)
                marker.showInfoWindow()
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        13f
                    )
                )
            }

        }

        if (pwmuData != null) {
            if (!pwmuData!!.latitude.isNullOrEmpty() && !pwmuData!!.longitude.isNullOrEmpty()) {
                val location =
                    LatLng(pwmuData!!.latitude!!.toDouble(), pwmuData!!.longitude!!.toDouble())
                val marker = mMap.addMarker(
                    MarkerOptions().position(location)
                        .title(pwmuData!!.blockName + " " + pwmuData!!.blockName + " (${pwmuData!!.districtName})")
                )
                this@CSCMapActivity.pwmuData!!.markerId = marker!!.id
                val adapter =
                    HeadingInfoWindowAdapter(
                        this@CSCMapActivity,
                        "PWMU - ${pwmuData!!.blockName}",
                        pwmuData!!.districtName!!,
                        pwmuData!!.stateName!!
                    )
                mMap.setInfoWindowAdapter(adapter)
                marker.showInfoWindow()
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        13f
                    )
                )
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cscmap)
        setupToolbar(false)

        // Each key is optional. The cast assumes the stored value has the expected class and
        // throws ClassCastException otherwise.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("csc")) {
                cscData = intent.extras!!.getSerializable("csc") as CSCData
            }

            if (intent.extras!!.containsKey("fstp")) {
                fstpData = intent.extras!!.getSerializable("fstp") as AssetsFSTPData
            }

            if (intent.extras!!.containsKey("pwmu")) {
                pwmuData = intent.extras!!.getSerializable("pwmu") as AssetsPWMUData
            }
        }
        // The cast assumes the layout's map fragment is a SupportMapFragment. getMapAsync then
        // calls onMapReady on this activity.
        val mapFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.map)
        (mapFragment as SupportMapFragment).getMapAsync(this)
    }

}
