/*
 * Stand-in for LocationRequest of play-services-location (com.google.android.gms.location): Google Play services' location service can't run
 * under Robolectric, so the location classes the app calls hand on to the platform's LocationManager
 * (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.location;

/** How often and how precisely updates are wanted. */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        // The fastest interval stays as it was here; the library, unless one was set explicitly,
        // makes it a sixth of the new interval.
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
