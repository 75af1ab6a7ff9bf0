/*
 * Stand-in for LocationSettingsStates of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

/** Which location providers are on. */
public final class LocationSettingsStates {

    private final boolean gps;
    private final boolean network;

    LocationSettingsStates(boolean gps, boolean network) {
        this.gps = gps;
        this.network = network;
    }

    public boolean isGpsUsable() {
        return gps;
    }

    public boolean isNetworkLocationUsable() {
        return network;
    }
}
