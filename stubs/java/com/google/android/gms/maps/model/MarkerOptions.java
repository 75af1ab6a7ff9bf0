/*
 * Stand-in for MarkerOptions of play-services-maps (com.google.android.gms.maps.model), see
 * com.google.android.gms.maps.SupportMapFragment.
 */
package com.google.android.gms.maps.model;

/**
 * Keeps only position, title and icon; a null position passes, the library's throws.
 */
public final class MarkerOptions {

    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String text) {
        title = text;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
