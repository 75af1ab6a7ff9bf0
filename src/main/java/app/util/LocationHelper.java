/*
 * Wraps the fused location provider. The constructor fixes a high-accuracy request and one
 * callback, startLocationUpdates registers that callback once a location permission is granted,
 * and stopLocationUpdates removes the same callback. Every fix and every loss of availability is
 * forwarded to the single listener given at construction. Callbacks run on the main thread because
 * updates are requested on the main looper.
 */
package app.util;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public final class LocationHelper {
    private final Context context;
    private final LocationUpdateListener listener;
    private final LocationRequest locationRequest;
    private FusedLocationProviderClient fusedClient;
    private final LocationCallback locationCallback;

    public LocationHelper(Context context, LocationUpdateListener locationListener) {
        this.context = context;
        this.listener = locationListener;
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.fusedClient = fusedLocationProviderClient;
        LocationRequest request = LocationRequest.create();
        // Updates are asked for every 10 s but accepted as often as every 5 s; priority 100 is
        // PRIORITY_HIGH_ACCURACY.
        request.setInterval(10000L);
        request.setFastestInterval(5000L);
        request.setPriority(100);
        this.locationRequest = request;
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                LocationUpdateListener updateListener;
                super.onLocationAvailability(locationAvailability);
                // A null availability is ignored. The error is reported only when isLocationAvailable() is false.
                if (locationAvailability != null) {
                    LocationHelper locationHelper = LocationHelper.this;
                    if (!locationAvailability.isLocationAvailable()) {
                        updateListener = locationHelper.listener;
                        updateListener.onError("Location not available");
                    }
                }
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                LocationUpdateListener updateListener;
                if (locationResult != null) {
                    LocationHelper locationHelper = LocationHelper.this;
                    // A batched result is delivered one location at a time, in the order the
                    // provider lists them.
                    for (Location location : locationResult.getLocations()) {
                        updateListener = locationHelper.listener;
                        updateListener.onLocationChanged(location);
                    }
                }
            }
        };
    }

    public static final LocationUpdateListener getListener(LocationHelper locationHelper) {
        return locationHelper.listener;
    }

    public final void startLocationUpdates() {
        // checkSelfPermission returns 0 for granted, so updates start when either fine or coarse
        // location is granted, and onError fires only when both are missing.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            this.listener.onError("Location permissions not granted");
        } else {
            this.fusedClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
        }
    }

    public final void stopLocationUpdates() {
        // Removal matches by callback instance, which only this helper holds, so updates must be
        // stopped through the same helper that started them.
        this.fusedClient.removeLocationUpdates(this.locationCallback);
    }

    public interface LocationUpdateListener {
        void onError(String str);

        void onLocationChanged(Location location);
    }
}
