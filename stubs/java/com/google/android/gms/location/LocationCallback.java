/*
 * Stand-in for LocationCallback of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

/** Receives location results and changes of availability. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
