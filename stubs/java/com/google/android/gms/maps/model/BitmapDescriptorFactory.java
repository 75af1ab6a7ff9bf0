/*
 * Stand-in for BitmapDescriptorFactory of play-services-maps (com.google.android.gms.maps.model),
 * see com.google.android.gms.maps.SupportMapFragment.
 */
package com.google.android.gms.maps.model;

/**
 * Holds only two of the library's hue constants.
 */
public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;
    public static final float HUE_MAGENTA = 300.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
