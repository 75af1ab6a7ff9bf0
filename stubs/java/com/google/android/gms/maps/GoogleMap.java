/*
 * Stand-in for GoogleMap of play-services-maps (com.google.android.gms.maps), see
 * SupportMapFragment. Keeps the markers the app adds (read back with getMarkers), the camera it
 * moves (getCameraPosition) and its info window adapter and marker click listener; a tap on a
 * marker (tapMarker, or its row in the fragment's view) goes to the click listener and, unless
 * that consumes it, shows the marker's info window through the adapter, as the library does.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private View infoWindow;
    private boolean myLocationEnabled;
    private LinearLayout view;
    private int nextId;

    GoogleMap() {
    }

    void attach(LinearLayout rows) {
        view = rows;
        redraw();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextId++, options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public void clear() {
        markers.clear();
        infoWindow = null;
        redraw();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(CameraUpdate update) {
        // Moves the camera at once, unlike the library, which animates it over time.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag, with no permission check, unlike the library, which throws
        // SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** The info window shown (the adapter's view, or a plain one with the marker's title), or null. */
    public View getInfoWindow() {
        return infoWindow;
    }

    /** A user's tap on the marker. */
    public void tapMarker(Marker marker) {
        // A click the listener does not consume only shows the info window here, whereas the
        // library also moves the camera to the marker.
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    /** Called by Marker.showInfoWindow. */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && view != null) {
            TextView title = new TextView(view.getContext());
            title.setText(marker.getTitle());
            window = title;
        }
        infoWindow = window;
        redraw();
    }

    /** Called by Marker.remove. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        redraw();
    }

    private void redraw() {
        if (view == null) {
            return;
        }
        view.removeAllViews();
        for (Marker marker : markers) {
            TextView row = new TextView(view.getContext());
            row.setText("\u25CF " + marker.getTitle());
            row.setTextColor(Color.HSVToColor(new float[] {marker.getHue(), 0.9f, 0.7f}));
            row.setPadding(24, 16, 24, 16);
            row.setOnClickListener(v -> tapMarker(marker));
            view.addView(row);
        }
        if (infoWindow != null) {
            if (infoWindow.getParent() != null) {
                ((ViewGroup) infoWindow.getParent()).removeView(infoWindow);
            }
            view.addView(infoWindow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
