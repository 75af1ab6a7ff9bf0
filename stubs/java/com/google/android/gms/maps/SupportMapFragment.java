/*
 * Stand-in for SupportMapFragment of play-services-maps (com.google.android.gms.maps), whose map
 * needs Google Play services and can't render under Robolectric. A plain fragment: its view lists
 * the map's markers (a row each, in the marker's colour, a tap on it is a tap on the marker) above
 * the info window shown; getMapAsync hands its GoogleMap to the callback on the main thread, as
 * the library does once the map is ready.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView view = new ScrollView(inflater.getContext());
        view.setBackgroundColor(0xFFE8F0E0);
        view.addView(rows);
        map.attach(rows);
        return view;
    }
}
