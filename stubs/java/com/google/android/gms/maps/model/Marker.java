/*
 * Stand-in for Marker of play-services-maps (com.google.android.gms.maps.model): a marker the app
 * added to the stand-in GoogleMap, see com.google.android.gms.maps.SupportMapFragment.
 */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

    private final GoogleMap map;
    private final String id;
    private final MarkerOptions options;

    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /** The hue of the marker's icon (red without one). */
    public float getHue() {
        return options.getIcon() != null ? options.getIcon().hue : BitmapDescriptorFactory.HUE_RED;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
