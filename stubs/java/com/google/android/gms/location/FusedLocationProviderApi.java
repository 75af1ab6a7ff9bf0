/*
 * Stand-in for FusedLocationProviderApi of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/** The GoogleApiClient form of location updates: each fix goes to a LocationListener. */
public class FusedLocationProviderApi {

    private final Map<LocationListener, Object[]> updates = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        FusedLocationProviderClient fused = LocationServices.getFusedLocationProviderClient(client.getContext());
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                listener.onLocationChanged(result.getLastLocation());
            }
        };
        // Fixes always arrive on the main looper; the library delivers them on the looper of the
        // thread that made the request.
        fused.requestLocationUpdates(request, callback, Looper.getMainLooper());
        updates.put(listener, new Object[] {fused, callback});
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Object[] update = updates.remove(listener);
        if (update != null) {
            ((FusedLocationProviderClient) update[0]).removeLocationUpdates((LocationCallback) update[1]);
        }
    }
}
