package app.util;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

/**
 * Forwards location results and failures to the single listener given at construction.
 */
public final class LocationHelper {
    private final Context context;
    private final LocationUpdateListener listener;
    private final LocationRequest locationRequest;
    private k6.b_2 fusedClient;
    private final k6.d_2 locationCallback;

    public LocationHelper(Context context, LocationUpdateListener locationListener) {
        this.context = context;
        this.listener = locationListener;
        k6.b_2 fusedLocationProviderClient = k6.f_2.b(context);
        this.fusedClient = fusedLocationProviderClient;
        LocationRequest request = LocationRequest.x();
        request.A(10000L);
        request.z(5000L);
        request.B(100);
        this.locationRequest = request;
        this.locationCallback = new k6.d_2() {
            @Override
            public void a(LocationAvailability locationAvailability) {
                LocationUpdateListener updateListener;
                super.a(locationAvailability);
                // A null availability is ignored. The error is reported only when x() is false.
                if (locationAvailability != null) {
                    LocationHelper locationHelper = LocationHelper.this;
                    if (!locationAvailability.x()) {
                        updateListener = locationHelper.listener;
                        updateListener.onError("Location not available");
                    }
                }
            }

            @Override
            public void b(LocationResult locationResult) {
                LocationUpdateListener updateListener;
                if (locationResult != null) {
                    LocationHelper locationHelper = LocationHelper.this;
                    // Every location in the result is forwarded in order, so one delivery can call
                    // onLocationChanged several times.
                    for (Location location : locationResult.x()) {
                        updateListener = locationHelper.listener;
                        updateListener.onLocationChanged(location);
                    }
                }
            }
        };
    }

    public static final LocationUpdateListener getListener(LocationHelper locationHelper) {
        return locationHelper.listener;
    }

    public final void startLocationUpdates() {
        // 0 is PERMISSION_GRANTED. The error is raised only when both fine and coarse are denied,
        // so coarse alone is enough to start.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0 && androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            this.listener.onError("Location permissions not granted");
        } else {
            this.fusedClient.r(this.locationRequest, this.locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * Passes the same callback object that startLocationUpdates registered.
     */
    public final void stopLocationUpdates() {
        this.fusedClient.q(this.locationCallback);
    }

    public interface LocationUpdateListener {
        void onError(String str);

        void onLocationChanged(Location location);
    }
}
