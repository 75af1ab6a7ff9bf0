/*
 * Checks that LocationFetcher passes a new GPS location update to its callback. It ignores the
 * location the manager already had when fetch was called.
 */
package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationFetcherTest {

    @Test
    public void theNextFixOfTheLocationServiceReachesTheCallbackNotTheLastKnownOne() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<Location> received = new ArrayList<>();
        // the fix an earlier screen had, elsewhere: not the device's position now
        Location earlier = new Location(LocationManager.GPS_PROVIDER);
        earlier.setLatitude(23.2791);
        earlier.setLongitude(77.3612);
        // Simulated before fetch, this becomes the manager's last known location for the provider.
        shadowOf(manager).simulateLocation(earlier);

        new LocationFetcher(app, received::add).fetch();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing arrives from the last known location alone, even after queued main-thread work
        // has run.
        assertTrue(received.isEmpty());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper delivers the simulated update to the registered listener.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        // Exactly one location reaches the callback, carrying the new coordinates to within 1e-9.
        assertEquals(23.2599, received.get(0).getLatitude(), 1e-9);
        assertEquals(77.4126, received.get(0).getLongitude(), 1e-9);
    }
}
