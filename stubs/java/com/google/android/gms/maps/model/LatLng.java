/*
 * Stand-in for LatLng of play-services-maps (com.google.android.gms.maps.model), see
 * com.google.android.gms.maps.SupportMapFragment.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Unlike the library, the latitude is not clamped and the longitude is not wrapped.
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
