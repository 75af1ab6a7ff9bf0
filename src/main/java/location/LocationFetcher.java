/*
 * Registers one listener with every enabled provider at once, hands the first fix to the callback
 * and then removes the listener, so the callback runs at most once per fetch. start and
 * requestLocation are aliases of fetch. stop cancels a pending wait and should be called when the
 * screen goes away.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the device's position once for a form that stores it with its entry: the first new fix
 * of the fused, GPS or network provider (a last known one may be another place's). Without the
 * location permission it asks for it, and the screen fetches again later.
 */
public class LocationFetcher {

    /**
     * Passed to requestPermissions so that the activity's permission result can be matched to this
     * request.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;

    public interface LocationCallback {
        void onLocation(Location location);
    }

    private final Context context;
    private final LocationCallback callback;
    private LocationManager locationManager;
    /**
     * Non-null only while waiting for a fix: fetch sets it and stop clears it.
     */
    private LocationListener updateListener;

    public LocationFetcher(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void fetch() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Only an Activity can show the permission dialog. From any other context fetch
            // returns without asking, and the callback never fires.
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
            }
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        // With no enabled provider no fix can arrive, so fetch gives up without registering
        // anything.
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            return;
        }
        // Removes any listener left from an earlier fetch, so repeated calls never leave two
        // registered.
        stop();
        updateListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Drops a fix delivered after stop has already run, which keeps the callback to a
                // single call.
                if (updateListener == null) {
                    return;
                }
                stop();
                callback.onLocation(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            // A zero interval and zero distance ask for fixes as soon as each provider has one,
            // and the callbacks run on the main looper.
            locationManager.requestLocationUpdates(provider, 0L, 0f, updateListener, Looper.getMainLooper());
        }
    }

    public void requestLocation() {
        fetch();
    }

    public void start() {
        fetch();
    }

    /** Stops waiting for a fix. */
    public void stop() {
        // Does nothing before the first fetch or once a fix has already arrived.
        if (locationManager != null && updateListener != null) {
            locationManager.removeUpdates(updateListener);
            updateListener = null;
        }
    }

    private List<String> enabledProviders() {
        List<String> names = new ArrayList<>();
        // FUSED_PROVIDER exists only from API level S, so it is listed only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            names.add(LocationManager.FUSED_PROVIDER);
        }
        names.add(LocationManager.GPS_PROVIDER);
        names.add(LocationManager.NETWORK_PROVIDER);
        List<String> enabled = new ArrayList<>();
        for (String name : names) {
            // getAllProviders is checked first, so a provider the device lacks is never queried or
            // requested.
            if (locationManager.getAllProviders().contains(name) && locationManager.isProviderEnabled(name)) {
                enabled.add(name);
            }
        }
        return enabled;
    }
}
