/*
 * Checks the asset map screens: the janpad filter shows only that janpad's located assets and an
 * info window per marker, and a single-asset map centres on the CSC passed in its intent. The
 * nearby map keeps only the assets within the entered distance of the device's fix. map() gets the
 * screen's GoogleMap through getMapAsync and titles() reads the marker titles; AssetsHubTest uses
 * both.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.model.CSCData;

import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest.device;
import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest.locate;
import static in.nic.bhopal.sbmodf.activity.public_class.PublicAssetsTest.pick;
import static in.nic.bhopal.sbmodf.activity.public_class.PublicAssetsTest.texts;

@RunWith(RobolectricTestRunner.class)
public class AssetsMapTest {

    /** The screen's map, once the stand-in has handed it to the screen. */
    static GoogleMap map(FragmentActivity activity) {
        // The fragment under R.id.map is cast to SupportMapFragment; any other fragment there
        // fails with a ClassCastException.
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        // A one-element array lets the callback store the map, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        // The callback may arrive after getMapAsync returns, so the slot is polled until it is
        // filled.
        TestBackend.await(() -> map[0] != null);
        return map[0];
    }

    static List<String> titles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        // Titles keep the order of getMarkers, which lets indexOf on this list pick the matching
        // marker from getMarkers.
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    @Test
    public void assetsOfAJanpadOnTheMapWithTheirInfoWindows() {
        TestBackend.start();
        FragmentActivity activity = Robolectric.buildActivity(CSCOnMapActivity.class).setup().get();
        GoogleMap map = map(activity);
        pick(activity, R.id.ddDistrict, 1);
        pick(activity, R.id.ddJanpad, 1);
        activity.findViewById(R.id.apply).performClick();
        // the janpad's assets with a location (CSC Bilkhiriya has none until it is geotagged)
        TestBackend.await(() -> titles(map).containsAll(List.of("CSC Kolua Kalan", "FSTP Phanda", "PWMU Phanda")));
        // No marker may come from another janpad or district, so the filter must drop assets
        // outside the picked janpad.
        assertTrue(titles(map).stream().noneMatch(title -> title.contains("Berasia") || title.contains("Ashta")));
        // The filtered view must zoom to exactly 11; the delta of 0 allows no difference.
        assertEquals(11f, map.getCameraPosition().zoom, 0);

        // The marker is found by its title's index and tapped, so the info window read next is
        // that marker's.
        map.tapMarker(map.getMarkers().get(titles(map).indexOf("FSTP Phanda")));
        String window = texts(map.getInfoWindow());
        // The window joins type and name with a dash and puts the block before its district in
        // brackets, as in "Phanda [Bhopal]".
        assertTrue(window, window.contains("FSTP - Phanda") && window.contains("Phanda [Bhopal]"));
    }

    @Test
    public void oneAssetOnItsMap() {
        TestBackend.start();
        CSCData csc = new CSCData();
        csc.setName("CSC Kotri");
        csc.setVillage("Kotri");
        csc.setBlockName("Ashta");
        csc.setDistrictName("Sehore");
        csc.setLatitude("23.0190");
        csc.setLongitude("76.7230");
        // The CSC travels to the screen as the "csc" extra; the screen needs nothing from the
        // backend to place it.
        Intent intent = new Intent().putExtra("csc", csc);
        FragmentActivity activity = Robolectric.buildActivity(CSCMapActivity.class, intent).setup().get();
        GoogleMap map = map(activity);
        TestBackend.await(() -> map.getMarkers().size() == 1);
        // The camera targets the CSC, with latitude "23.0190" parsed to 23.0190 within 1e-9.
        assertEquals(23.0190, map.getCameraPosition().target.latitude, 1e-9);
        String window = texts(map.getInfoWindow());
        // With village Kotri, block Ashta and district Sehore, the window must contain "CSC -
        // Kotri" and "Ashta [Sehore]".
        assertTrue(window, window.contains("CSC - Kotri") && window.contains("Ashta [Sehore]"));
    }

    @Test
    public void assetsNearTheDeviceWithinTheDistance() throws Exception {
        device();
        TestBackend.start();
        FragmentActivity activity = Robolectric.buildActivity(NearByCSCOnMapActivity.class).setup().get();
        GoogleMap map = map(activity);
        // The fix is set only after the map is ready and before apply, so the distance is measured
        // from this point.
        locate(23.2400, 77.3300);
        EditText distance = activity.findViewById(R.id.edtDistance);
        distance.setText("10");
        activity.findViewById(R.id.apply).performClick();
        TestBackend.await(() -> titles(map).containsAll(List.of("CSC Kolua Kalan", "FSTP Phanda", "PWMU Phanda")));
        // Within 10 of the fix, the assets of Nazirabad and Ashta must be left out.
        assertTrue(titles(map).stream().noneMatch(title -> title.contains("Nazirabad") || title.contains("Ashta")));

        distance.setText("1");
        activity.findViewById(R.id.apply).performClick();
        // With 1, the titles must equal a one-element list, so the markers of the earlier query
        // must be cleared, not kept.
        TestBackend.await(() -> titles(map).equals(List.of("FSTP Phanda")));
    }
}
