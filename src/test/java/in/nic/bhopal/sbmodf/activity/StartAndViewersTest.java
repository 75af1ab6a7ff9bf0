/*
 * Checks three screens on their own. The intro's buttons lead from the first page to the splash.
 * The web viewer loads the address from its url extra. The map places a marker from its Latitude,
 * Longitude and Title extras.
 */
package in.nic.bhopal.sbmodf.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;

@RunWith(RobolectricTestRunner.class)
public class StartAndViewersTest {

    /** The intro's pages, Next until Start, then the splash. */
    @Test
    public void theIntroPagesThroughToTheSplash() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().visible().get();
        Button next = intro.findViewById(R.id.next);
        assertEquals("Skip", ((Button) intro.findViewById(R.id.skip)).getText().toString());
        // Four clicks move from page one to page five, where Next reads Start; the fifth click
        // leaves the intro.
        for (int page = 1; page < 5; page++) {
            next.performClick();
        }
        assertEquals("Start", next.getText().toString());
        next.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page of the replacement, shown by its address. */
    @Test
    public void theWebViewerLoadsThePageOfItsUrl() {
        String url = TestBackend.start().url() + "/ApplicationData/Pages/about.html";
        // The address goes in the url extra; the shadow WebView records the last address loaded.
        LoadPageByUrlActivity viewer = Robolectric.buildActivity(LoadPageByUrlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoadPageByUrlActivity.class).putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The map marks the place the intent names, under its title. */
    @Test
    public void theMapMarksTheGivenPlace() {
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class)
                        .putExtra("Latitude", 23.2599).putExtra("Longitude", 77.4126).putExtra("Title", "CSC Kolua Kalan"))
                .setup().get();
        // A one-element array lets the lambda store the map, since a lambda can't assign a local.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // The map and its marker arrive asynchronously, so the test waits for both.
        TestBackend.await(() -> map[0] != null && !map[0].getMarkers().isEmpty());
        assertEquals("CSC Kolua Kalan", map[0].getMarkers().get(0).getTitle());
        // The latitude is compared as a double within 1e-9.
        assertEquals(23.2599, map[0].getMarkers().get(0).getPosition().latitude, 1e-9);
    }
}
