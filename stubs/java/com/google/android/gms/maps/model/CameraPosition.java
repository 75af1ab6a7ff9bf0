/*
 * Stand-in for CameraPosition of play-services-maps (com.google.android.gms.maps.model): where the
 * camera points and its zoom, see com.google.android.gms.maps.SupportMapFragment.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
