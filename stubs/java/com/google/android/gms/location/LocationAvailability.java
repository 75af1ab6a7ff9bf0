/*
 * Stand-in for LocationAvailability of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

/** Whether a location provider is on to give fixes. */
public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
