/*
 * Shows a Google map with a titled marker at a point passed in the intent extras. Once
 * fine-location permission is granted, it also adds a magenta marker at the device's position.
 * onCreate reads the extras, asks for permission and requests the map. onMapReady places the
 * target marker and, with permission, connects a GoogleApiClient and checks the location settings.
 * After the client connects, onConnected requests updates, and onLocationChanged draws the first
 * fix and then stops the updates. onRequestPermissionsResult connects the client when permission
 * arrives after the map is ready, and onDestroy removes the updates and disconnects.
 */
package in.nic.bhopal.sbmodf.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import in.nic.bhopal.sbmodf.R;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * The target point and marker title come from the Latitude, Longitude and Title extras. A
     * missing coordinate falls back to 0.0, so with no extras the marker sits at latitude 0,
     * longitude 0.
     */
    double latitude, longitude;
    String title;

    // Google Map
    private GoogleMap googleMap;
    /**
     * Marker for the device's position. onLocationChanged removes the old marker before adding a
     * new one, so at most one exists.
     */
    Marker positionMarker;

    Location currentLocation;

    // request code for the location permission
    public final static int MY_PERMISSION_FINE_LOCATION = 99;

    FusedLocationProviderClient fusedLocationClient;
    /**
     * Set in onConnected. createLocationRequest builds its own local request with the same name
     * and leaves this field alone.
     */
    LocationRequest locationRequest;
    /**
     * Stays null until connectApiClient runs, which needs the permission; the null checks in
     * onDestroy, onLocationChanged and onRequestPermissionsResult rely on this.
     */
    GoogleApiClient apiClient;

    /**
     * On RESOLUTION_REQUIRED this shows the system dialog that lets the user turn location on,
     * with the answer returned to this activity under request code 1001. The other codes are only
     * logged. Exceptions from starting the dialog are caught, so the map stays usable without it.
     */
    private void onLocationSettingsResult(LocationSettingsResult result) {
        final Status status = result.getStatus();
        result.getLocationSettingsStates();

        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Log.v("LocationRequest", "SUCCESS");
                break;

            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.startResolutionForResult(MapsActivity.this, 1001);
                } catch (Exception ignored) {}
                break;

            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.v("LocationRequest", "SETTINGS_CHANGE_UNAVAILABLE");
                break;
        }
    }

    /**
     * connect() is asynchronous: onConnected or onConnectionFailed reports the outcome later. The
     * settings check is started straight away, without waiting for that outcome. synchronized
     * makes calls on one instance run one at a time.
     */
    protected synchronized void connectApiClient() {
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();

        createLocationRequest();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_maps);
        // Initializing

        latitude = getIntent().getDoubleExtra("Latitude", 0.0d);
        longitude = getIntent().getDoubleExtra("Longitude", 0.0d);
        title = getIntent().getStringExtra("Title");

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Getting reference to SupportMapFragment of activity_maps.xml
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // The result of this request arrives in onRequestPermissionsResult, which finishes the
        // location setup if permission is granted.
        checkLocationPermission();

        // Getting GoogleMap object from the fragment
        mapFragment.getMapAsync(this);
    }

    /**
     * Returns true when fine location is already granted. Otherwise it starts the request and
     * returns false. Both branches of the rationale check make the same request, so no rationale
     * is shown.
     */
    public boolean checkLocationPermission() {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSION_FINE_LOCATION);
            }

            else {
                ActivityCompat.requestPermissions(this,
                        new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSION_FINE_LOCATION);
            }

            return false;
        }

        return true;
    }

    public void createLocationRequest() {
        // High-accuracy request with a 30-second interval (30 * 1000 ms) and a 5-second fastest
        // interval. It is used only to ask whether the current settings can satisfy it;
        // setAlwaysShow(true) asks for the enable-location dialog to be shown.
        final LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30 * 1000).setFastestInterval(5 * 1000);

        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build()).setResultCallback(this::onLocationSettingsResult);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so that onLocationChanged can draw on the map. onRequestPermissionsResult tests
        // it for null to tell whether the map is ready yet.
        MapsActivity.this.googleMap = googleMap;

        // Enabling MyLocation Layer of Google Map
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            connectApiClient();
            googleMap.setMyLocationEnabled(true);
        }

        LatLng latLng = new LatLng(latitude, longitude);

        // Creating a marker
        MarkerOptions markerOptions = new MarkerOptions();

        // Setting the position for the marker
        markerOptions.position(latLng);

        // Setting the title for the marker.
        // This will be displayed on taping the marker
        markerOptions.title(title);

        // Placing a marker on the given position
        googleMap.addMarker(markerOptions).showInfoWindow();

        // Centres on the target point, then animates to zoom level 7.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

        // Zoom in the Google Map
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Updates are requested only here, after the client has connected, since
        // requestLocationUpdates needs a connected client. The interval and fastest interval are
        // both 1000 ms, so fixes can arrive every second and go to onLocationChanged.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(102);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onDestroy() {
        // Updates are removed only from a connected client, and then the client is disconnected.
        // apiClient stays null if permission was never granted, hence the outer check.
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            }
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Draws the new fix as the only position marker and moves the camera from the target point
        // to it at zoom 7. It then removes the updates, so no further fixes arrive after the first
        // one.
        currentLocation = location;
        if(positionMarker != null){
            positionMarker.remove();
        }

        //get lat long
        final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title("Current Position");
        options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));

        positionMarker = googleMap.addMarker(options);

        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(7));

        // stop location updates
        if (apiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient,this);
        }
    }

    // On Requesting permission compat
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case MY_PERMISSION_FINE_LOCATION:
                // grantResults can be empty when the permission request is interrupted, so its
                // length is checked before index 0 is read.
                if (grantResults.length
                        > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // Avoids building a second client when onMapReady already connected one.
                        // Before the map is ready, onMapReady connects instead.
                        if (apiClient == null && googleMap != null) {
                            connectApiClient();
                        }
                        // If the map is not ready yet, onMapReady enables the layer itself when it
                        // runs with the permission granted.
                        if (googleMap != null) {
                            googleMap.setMyLocationEnabled(true);
                        }
                    }
                } else {

                    // permission denied
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;

        }
    }
}
