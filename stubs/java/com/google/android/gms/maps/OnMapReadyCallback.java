/*
 * Stand-in for OnMapReadyCallback of play-services-maps (com.google.android.gms.maps): Google's map
 * can't render under Robolectric, so the map classes the app calls are replaced (see SupportMapFragment).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
