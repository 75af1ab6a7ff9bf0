/*
 * Stand-in for BitmapDescriptor of play-services-maps (com.google.android.gms.maps.model): a
 * default marker's hue, see com.google.android.gms.maps.SupportMapFragment.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
