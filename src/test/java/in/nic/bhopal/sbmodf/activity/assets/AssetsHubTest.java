/*
 * Robolectric tests of the assets hub and the screens it opens, run against a test backend. The
 * hub's cards must start their screens. Geotagging a CSC, FSTP or PWMU must post a tag and a photo
 * that the backend stores. The uploaded list, the reopened screen and the map must then show
 * those. District, janpad and GP filters must narrow the lists. The row and geotag helpers wait on
 * the backend and on dialogs as a person would, so each step sees the result of the one before.
 */
package in.nic.bhopal.sbmodf.activity.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest.device;
import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest.locate;
import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest.takePhoto;
import static in.nic.bhopal.sbmodf.activity.public_class.PublicAssetsTest.list;
import static in.nic.bhopal.sbmodf.activity.public_class.PublicAssetsTest.pick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.imagepicker.FilePickerSheet;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;

@RunWith(RobolectricTestRunner.class)
public class AssetsHubTest {

    private static JsonObject row(List<JsonObject> rows, String field, String value) {
        // Uploads reach the backend asynchronously, so the helper first waits until a matching row
        // exists and only then takes the first match. Values are compared as strings, so "7002"
        // matches whether the backend holds the id as a number or as text.
        TestBackend.await(() -> rows.stream().anyMatch(r -> r.has(field) && r.get(field).getAsString().equals(value)));
        return rows.stream().filter(r -> r.has(field) && r.get(field).getAsString().equals(value)).findFirst().get();
    }

    /** From the list's row, opens the asset's geotagging, takes a photo at the fix and saves. */
    private static FragmentActivity geotag(Activity list, int row, Class<? extends FragmentActivity> screen, double lat, double lon) throws Exception {
        // CSC rows open geotagging from their title, while FSTP and PWMU rows open it from their
        // geotag button.
        list(list).getChildAt(row).findViewById(list instanceof CSCListActivity ? R.id.titleText : R.id.btnGeoTagging).performClick();
        // The intent the list started is handed to the new screen, so the screen receives the
        // chosen asset's extras.
        FragmentActivity geotag = Robolectric.buildActivity(screen, shadowOf(list).getNextStartedActivity()).setup().get();
        // a person takes the photo once the asset's photos on the server have loaded (each screen asks on
        // opening, behind its progress dialog; an earlier screen's success dialog may still show)
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog is captured before the wait, so a success dialog that appears later is not
        // waited on in its place.
        TestBackend.await(() -> !loading.isShowing());
        // The location is set before the camera is opened, so it is in place when the photo is
        // taken.
        locate(lat, lon);
        geotag.findViewById(R.id.addImageLayout).performClick();
        takePhoto(geotag, FilePickerSheet.TAG, R.id.openCamera);
        // Each screen has its own save button; any screen that is neither CSC nor FSTP is treated
        // as PWMU.
        geotag.findViewById(screen == CSCGeoTaggingActivity.class ? R.id.btnSaveCSC
                : screen == FSTPGeoTaggingActivity.class ? R.id.btnSaveFSTP : R.id.btnSavePWMU).performClick();
        // a person reads the screen's answer and taps OK, which closes it
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        // The wait skips ProgressDialog because it extends AlertDialog and would otherwise pass
        // for the screen's answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        return geotag;
    }

    @Test
    public void hubCardsOpenTheirScreens() {
        // No backend is started, because only the cards and the intents they fire are checked.
        TestBackend.signIn("zp_bhopal");
        Activity home = Robolectric.buildActivity(AssetsHomeActivity.class).setup().get();
        String cards = TestBackend.texts(home.findViewById(android.R.id.content));
        // The whole card text is the failure message, so a failing run shows what the hub did
        // display.
        assertTrue(cards, cards.contains("CSC geotagging") && cards.contains("Geotagged CSCs") && cards.contains("Community assets"));
        // ids and screens are parallel arrays: the card at each index must start the screen at the
        // same index, so the two must grow together.
        int[] ids = {R.id.rlUploadCSC, R.id.rlUploadedCSC, R.id.cardViewOnMap, R.id.rlNearByCSC, R.id.rlCommunityAssets,
                R.id.rlFSTPAssets, R.id.rlPWMUAssets};
        Class<?>[] screens = {CSCListActivity.class, UploadedCSCListActivity.class, CSCOnMapActivity.class,
                NearByCSCOnMapActivity.class, CommunityAssetsActivity.class, FSTPAssetsActivity.class, PWMUAssetsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void geotagACscOfTheJanpadThenItIsOnTheUploadedList() throws Exception {
        device();
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        Activity cscs = Robolectric.buildActivity(CSCListActivity.class).setup().get();
        RecyclerView rows = list(cscs);
        // The janpad user sees two CSCs, and row 1 is the one geotagged below.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(TestBackend.texts(rows.getChildAt(1)).contains("CSC Bilkhiriya"));
        geotag(cscs, 1, CSCGeoTaggingActivity.class, 23.4420, 77.3910);

        // CSC 7002 is the geotagged row. The latitude 23.4420 is read back as the string "23.442"
        // because the trailing zero is dropped.
        JsonObject tag = row(backend.collection("cscsGeoTags"), "CSC_ID", "7002");
        assertEquals("23.442", tag.get("Lat").getAsString());
        JsonObject photo = row(backend.collection("cscPhotos"), "CSC_ID", "7002");
        // A non-empty stored file shows that the photo's bytes reached the backend, not only its
        // name.
        assertTrue(backend.storedFile(photo.get("Photo").getAsString()).length > 0);

        Activity uploaded = Robolectric.buildActivity(UploadedCSCListActivity.class).setup().get();
        // The uploaded list loads asynchronously, so the test waits for its two rows; it then
        // expects the geotagged CSC with one photo.
        TestBackend.await(() -> list(uploaded).getAdapter().getItemCount() == 2);
        String shown = TestBackend.texts(list(uploaded));
        assertTrue(shown, shown.contains("CSC Bilkhiriya") && shown.contains("Photos uploaded\n1"));

        // opened again, the geotagging shows the photo on the server
        list(cscs).getChildAt(1).findViewById(R.id.titleText).performClick();
        FragmentActivity again = Robolectric.buildActivity(CSCGeoTaggingActivity.class, shadowOf(cscs).getNextStartedActivity()).setup().get();
        RecyclerView photos = again.findViewById(R.id.recyclerView);
        // Reopened, the screen loads its photos from the server, so the test waits for exactly
        // one.
        TestBackend.await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
        photos.measure(0, 0);
        // The list is measured and laid out by hand at 1080 by 400, so the adapter binds a child
        // view whose image can be read.
        photos.layout(0, 0, 1080, 400);
        byte[] stored = backend.storedFile(photo.get("Photo").getAsString());
        Drawable shownPhoto = ((ImageView) photos.getChildAt(0).findViewById(R.id.imageView)).getDrawable();
        assertTrue(String.valueOf(shownPhoto), shownPhoto instanceof BitmapDrawable);
        // Matching the decoded widths shows the displayed bitmap came from the stored file.
        assertEquals(BitmapFactory.decodeByteArray(stored, 0, stored.length).getWidth(), ((BitmapDrawable) shownPhoto).getBitmap().getWidth());

        // the photo on the server swapped for a new one: the new one is sent
        photos.getChildAt(0).findViewById(R.id.remove).performClick();
        locate(23.4420, 77.3910);
        again.findViewById(R.id.addImageLayout).performClick();
        takePhoto(again, FilePickerSheet.TAG, R.id.openCamera);
        again.findViewById(R.id.btnSaveCSC).performClick();
        // The count reaching 2 means the replacement photo was posted as a new cscPhotos row for
        // 7002, alongside the first upload's row.
        TestBackend.await(() -> backend.collection("cscPhotos").stream().filter(p -> p.get("CSC_ID").getAsString().equals("7002")).count() == 2);
    }

    /** A photo on the server, tapped on the geotagging screen, opens full size. */
    @Test
    public void tappingAnUploadedPhotoOpensItFullSize() throws Exception {
        device();
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        Activity cscs = Robolectric.buildActivity(CSCListActivity.class).setup().get();
        // The finally block removes the tag and photo rows for CSC 7001 even when an assertion
        // fails, so the backend keeps no rows from this test.
        try {
            geotag(cscs, 0, CSCGeoTaggingActivity.class, 23.2835, 77.3562);
            byte[] stored = backend.storedFile(row(backend.collection("cscPhotos"), "CSC_ID", "7001").get("Photo").getAsString());
            list(cscs).getChildAt(0).findViewById(R.id.titleText).performClick();
            FragmentActivity again = Robolectric.buildActivity(CSCGeoTaggingActivity.class, shadowOf(cscs).getNextStartedActivity()).setup().get();
            RecyclerView photos = again.findViewById(R.id.recyclerView);
            TestBackend.await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
            photos.measure(0, 0);
            photos.layout(0, 0, 1080, 400);
            // Tapping the image opens a dialog whose content's first child is the full-size
            // ImageView read below.
            photos.getChildAt(0).findViewById(R.id.imageView).performClick();
            ImageView full = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(String.valueOf(full.getDrawable()), full.getDrawable() instanceof BitmapDrawable);
            // As above, matching widths ties the full-size bitmap to the stored photo's bytes.
            assertEquals(BitmapFactory.decodeByteArray(stored, 0, stored.length).getWidth(), ((BitmapDrawable) full.getDrawable()).getBitmap().getWidth());
        } finally {
            backend.collection("cscsGeoTags").removeIf(r -> r.has("CSC_ID") && r.get("CSC_ID").getAsString().equals("7001"));
            backend.collection("cscPhotos").removeIf(r -> r.has("CSC_ID") && r.get("CSC_ID").getAsString().equals("7001"));
        }
    }

    @Test
    public void fstpAndPwmuListsShowAnotherPickedDistrict() {
        TestBackend.start();
        TestBackend.signIn("dc_bhopal");
        // The same flow runs on both screens, each built fresh.
        for (Class<? extends Activity> screen : List.of(FSTPAssetsActivity.class, PWMUAssetsActivity.class)) {
            Activity assets = Robolectric.buildActivity(screen).setup().get();
            // Before filtering, the user's own district lists two assets.
            assertEquals(2, list(assets).getAdapter().getItemCount());
            pick(assets, R.id.ddDistrict, 1); // Sehore
            assets.findViewById(R.id.apply).performClick();
            // Once the picked district is applied, the list reloads asynchronously to a single
            // asset.
            TestBackend.await(() -> list(assets).getAdapter().getItemCount() == 1);
        }
    }

    @Test
    public void geotagAnFstpAndAPwmuThenTheyAreOnTheMap() throws Exception {
        device();
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("dc_bhopal");
        Activity fstps = Robolectric.buildActivity(FSTPAssetsActivity.class).setup().get();
        assertEquals(2, list(fstps).getAdapter().getItemCount());
        geotag(fstps, 1, FSTPGeoTaggingActivity.class, 23.4420, 77.3910);
        // This call only waits until the FSTP's tag row exists; its result is not used.
        row(backend.collection("fstpsGeoTags"), "FSTP_ID", "7102");
        // Besides the tag row, the FSTP's own row takes the latitude, and 23.4420 reads back as
        // "23.442".
        assertEquals("23.442", row(backend.collection("fstps"), "ID", "7102").get("Latitude").getAsString());
        assertTrue(backend.storedFile(row(backend.collection("fstpPhotos"), "FSTP_ID", "7102").get("Photo").getAsString()).length > 0);

        Activity pwmus = Robolectric.buildActivity(PWMUAssetsActivity.class).setup().get();
        assertEquals(2, list(pwmus).getAdapter().getItemCount());
        geotag(pwmus, 1, PWMUGeoTaggingActivity.class, 23.2702, 77.3488);
        row(backend.collection("pwmusGeoTags"), "PWMU_ID", "7202");
        // The longitude 77.3488 has no trailing zero, so it reads back with every digit.
        assertEquals("77.3488", row(backend.collection("pwmus"), "ID", "7202").get("Longitude").getAsString());
        assertTrue(backend.storedFile(row(backend.collection("pwmuPhotos"), "PWMU_ID", "7202").get("Photo").getAsString()).length > 0);

        FragmentActivity map = Robolectric.buildActivity(CSCOnMapActivity.class).setup().get();
        pick(map, R.id.ddDistrict, 1);
        pick(map, R.id.ddJanpad, 2);
        // The map is filtered to the first district and the second janpad before its markers are
        // read.
        map.findViewById(R.id.apply).performClick();
        // Only the FSTP marker is waited for; the PWMU marker is then asserted at once.
        TestBackend.await(() -> AssetsMapTest.titles(AssetsMapTest.map(map)).contains("FSTP Berasia"));
        assertTrue(AssetsMapTest.titles(AssetsMapTest.map(map)).contains("PWMU Berasia"));
    }

    @Test
    public void communityAssetsByDistrictJanpadAndGp() {
        TestBackend.signIn("zp_bhopal");
        Activity community = Robolectric.buildActivity(CommunityAssetsActivity.class).setup().get();
        pick(community, R.id.ddDistrict, 1);
        pick(community, R.id.ddJanpad, 2);
        pick(community, R.id.ddGP, 1);
        community.findViewById(R.id.apply).performClick();
        // Filtered down to a single GP, the list is expected to hold one row.
        TestBackend.await(() -> list(community).getAdapter().getItemCount() == 1);
        String shown = TestBackend.texts(list(community));
        // The GP's name and a Compost pits count of 5 must both appear in the row's text.
        assertTrue(shown, shown.contains("Nazirabad") && shown.contains("Compost pits\n5"));
    }
}
