/*
 * Stand-in for LocationResult of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** The fixes of one delivery, oldest first. */
public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
