/*
 * Stand-in for LocationListener of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
