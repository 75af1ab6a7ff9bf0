/*
 * Exercises the village CSC construction flow: downloading master data, registering a CSC through
 * the village sheet online or offline, updating its status with geotagged photos, and uploading
 * kept records later from the list and the history screen. The static helpers act as the device:
 * its id, location permission, GPS, location fixes, a network switch and a camera app that writes
 * a JPEG where the capture asks. Records live both in the local CoordinatorDB and in the backend's
 * collections, and the tests check both. device() must run before activities are built, because it
 * captures the connected network that online(true) later restores.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import app.imagepicker.ImagePickerSheet;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline.UpdateVillageCscsStatusActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline.VillageCscListActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.offline.VillageCscStatusHistoryActivity;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

@RunWith(RobolectricTestRunner.class)
public class VillageCscStatusTest {

    /**
     * Captured in device() while the network is up; online(true) puts it back, and online(false)
     * sets no active network.
     */
    private static NetworkInfo connected;
    private BackendServer backend;
    private CoordinatorDB db;

    @Before
    public void signIn() throws Exception {
        device();
        backend = TestBackend.start();
        TestBackend.signIn("dc_bhopal");
        db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The device: its id, location permission (granted at the app's start), GPS and network. */
    public static void device() throws Exception {
        // FileProvider keeps the folders of the first test's device in a static cache
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is read by name through reflection, so a renamed field fails here with
        // NoSuchFieldException.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The network info at this point is the connected one that online(true) restores.
        connected = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * The fix is stamped with the current time and handed to the shadow LocationManager; idling
     * the main looper delivers it to listeners before the caller goes on.
     */
    public static void locate(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? connected : null);
    }

    /**
     * Like choosing from a dropdown, but at any position: it waits until the adapter holds more
     * than position items, writes that label without filtering, then fires the item listener,
     * since setText alone does not.
     */
    static void pick(AutoCompleteTextView view, int position) {
        TestBackend.await(() -> view.getAdapter() != null && view.getAdapter().getCount() > position);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }

    /** The camera app: writes a photo where the capture asks for it and returns RESULT_OK. */
    static void takePhoto(FragmentActivity activity) throws Exception {
        activity.findViewById(R.id.captureImage).performClick();
        takePhoto(activity, ImagePickerSheet.TAG, R.id.btnCapture);
    }

    /** Taps the picker sheet's camera button and acts as the camera app. */
    public static void takePhoto(FragmentActivity activity, String sheetTag, int cameraButton) throws Exception {
        // Idling commits the sheet's fragment so findFragmentByTag can find it and its view
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(sheetTag);
        assertTrue(TestBackend.texts(sheet.getView()).contains("Capture photo"));
        sheet.getView().findViewById(cameraButton).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The capture must name an output uri, because the camera app writes there and returns no
        // data.
        assertTrue(capture.hasExtra(MediaStore.EXTRA_OUTPUT));
        // the file behind the capture's output uri (the app's Pictures folder)
        File output = new File(activity.getSharedPreferences("easyimage", Context.MODE_PRIVATE).getString("last_photo", null));
        // A solid 64x48 bitmap saved as JPEG at quality 90 gives the app a real image file to
        // read.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(120, 160, 90));
        try (OutputStream out = new FileOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Null data is enough with RESULT_OK, since the photo is already at the output file;
        // idling lets the activity handle the result.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView rows(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // A measure and a layout pass attach the bound rows as children so getChildAt can read
        // them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** Downloads master data from the home, sets the village profile and registers a CSC. */
    private VillageCscStatus register(String name, boolean online) {
        FragmentActivity home = Robolectric.buildActivity(VillageCscConstructionStatusHomeActivity.class).setup().get();
        String cards = TestBackend.texts(home.findViewById(android.R.id.content));
        // The home's text is the assertion message, so a failure shows what the cards read.
        assertTrue(cards, cards.contains("Download master data") && cards.contains("Update CSC status in a village"));
        home.findViewById(R.id.download_master_data).performClick();
        // Master data has arrived once villages for tehsil 1 are stored locally; the sheet's
        // dropdowns read from that data.
        TestBackend.await(() -> !db.villageDao().getVillagesByTehsilId(1).isEmpty());

        home.findViewById(R.id.registerUnderConstructionCsc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The sheet is the last fragment the manager holds after idling.
        View sheet = fragments.get(fragments.size() - 1).getView();
        // The three dropdowns tagged binding_1 to binding_3 are set to positions 0, 0 and 1, and
        // binding_4 starts the registration screen for the chosen village.
        pick(sheet.findViewWithTag("binding_1"), 0);
        pick(sheet.findViewWithTag("binding_2"), 0);
        pick(sheet.findViewWithTag("binding_3"), 1);
        sheet.findViewWithTag("binding_4").performClick();
        Activity form = Robolectric.buildActivity(RegisterVillageCSCActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String shown = TestBackend.texts(form.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Village: Kolua Khurd"));
        ((EditText) form.findViewById(R.id.csc_name)).setText(name);
        ((EditText) form.findViewById(R.id.csc_location)).setText("Near the pond");
        pick(form.findViewById(R.id.csc_current_status), 0);
        // The network is set right before saving, because the save decides then whether to upload
        // or keep the record on the phone.
        online(online);
        form.findViewById(R.id.btnSave).performClick();
        // The row is looked up through the DAO by crud user 101 and the CSC name; this waits until
        // the save has stored it, then returns that stored row.
        TestBackend.await(() -> db.villageCscStatusDao().getByCrudBy(101).stream().anyMatch(c -> c.getCscName().equals(name)));
        return db.villageCscStatusDao().getByCrudBy(101).stream().filter(c -> c.getCscName().equals(name)).findFirst().get();
    }

    /** The stored list's row of the CSC. */
    private static View row(Activity list, String name) {
        RecyclerView rows = rows(list);
        int row = 0;
        // Returns the first child whose text contains the name.
        while (!TestBackend.texts(rows.getChildAt(row)).contains(name)) {
            row++;
        }
        return rows.getChildAt(row);
    }

    /** Opens the CSC's status update from the stored list, picks a status at the device's fix and takes the photos. */
    private FragmentActivity update(String name, int status, double latitude, double longitude, int photos) throws Exception {
        FragmentActivity list = Robolectric.buildActivity(VillageCscListActivity.class).setup().get();
        row(list, name).findViewById(R.id.updateStatus).performClick();
        FragmentActivity update = Robolectric.buildActivity(UpdateVillageCscsStatusActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The fix is simulated before the status is picked and the photos are taken, so the saved
        // status carries this location.
        locate(latitude, longitude);
        pick(update.findViewById(R.id.csc_current_status), status);
        for (int i = 0; i < photos; i++) {
            takePhoto(update);
        }
        update.findViewById(R.id.btnSave).performClick();
        // The activity is returned so a caller can add photos and save again, as the offline test
        // does after a refused save.
        return update;
    }

    private JsonObject statusOnServer(long cscId, String statusId) {
        // the stored row gets its photos' paths after it is listed
        TestBackend.await(() -> backend.collection("villageCscStatuses").stream().anyMatch(s -> s.get("CSC_ID").getAsLong() == cscId
                && s.get("Status_ID").getAsString().equals(statusId) && s.has("Photo2")));
        // Status_ID is compared as a string and CSC_ID as a long.
        return backend.collection("villageCscStatuses").stream().filter(s -> s.get("CSC_ID").getAsLong() == cscId
                && s.get("Status_ID").getAsString().equals(statusId)).findFirst().get();
    }

    @Test
    public void registerACscThenUpdateItsStatusWithTwoGeotaggedPhotos() throws Exception {
        VillageCscStatus csc = register("CSC Kolua Khurd", true);
        // Registered while online, the CSC is uploaded at once and keeps the server's id.
        assertTrue(csc.isUploaded());
        JsonObject onServer = backend.collection("villageCscs").stream()
                .filter(c -> c.get("ID").getAsLong() == csc.getIdOnServer()).findFirst().get();
        assertEquals("CSC Kolua Khurd", onServer.get("CSC_Name").getAsString());
        assertEquals("50002", onServer.get("Village_ID").getAsString());

        // Position 1 in the status dropdown is expected to reach the server as Status_ID 2 and to
        // show as Complete.
        update("CSC Kolua Khurd", 1, 23.2830, 77.3570, 2);
        JsonObject status = statusOnServer(csc.getIdOnServer(), "2");
        assertEquals("2", status.get("Status_ID").getAsString());
        assertEquals(23.283, status.get("Lat").getAsDouble(), 1e-9);
        assertTrue(backend.storedFile(status.get("Photo1").getAsString()).length > 0);
        assertTrue(backend.storedFile(status.get("Photo2").getAsString()).length > 0);
        // onServer was read before the update, so this expects the server to change that same CSC
        // object's current status in place.
        assertEquals("2", onServer.get("Current_Status_Id").getAsString());

        // The history screen reads the status with its images from the local DAO, so this waits
        // until the upload has stored it there.
        TestBackend.await(() -> !db.villageCscStatusWithImageDao().getWithImageByCrudByAndId(101, csc.getIdOnServer()).isEmpty());
        FragmentActivity history = Robolectric.buildActivity(VillageCscStatusHistoryActivity.class,
                new Intent().putExtra("VillageCscStatusDto", db.villageCscStatusDao().getByCrudBy(101).get(0))).setup().get();
        String shown = TestBackend.texts(rows(history));
        // History rows are numbered, so the first entry shows "1." beside its status.
        assertTrue(shown, shown.contains("1.") && shown.contains("Complete"));
        // The list row shows the latest status and no longer the initial one.
        String row = TestBackend.texts(row(Robolectric.buildActivity(VillageCscListActivity.class).setup().get(), "CSC Kolua Khurd"));
        assertTrue(row, row.contains("Complete") && !row.contains("Under construction"));

        // the next status is stored where the device is then
        update("CSC Kolua Khurd", 2, 23.2702, 77.3488, 2);
        // Position 2 is expected to reach the server as Status_ID 3, with the second fix's
        // coordinates.
        JsonObject inUse = statusOnServer(csc.getIdOnServer(), "3");
        assertEquals(23.2702, inUse.get("Lat").getAsDouble(), 1e-9);
        assertEquals(77.3488, inUse.get("Long").getAsDouble(), 1e-9);
    }

    @Test
    public void keptOfflineThenUploadedFromTheListAndTheHistoryWithWhereThePhotosWereTaken() throws Exception {
        VillageCscStatus csc = register("CSC Bilkhiriya", false);
        // Saved offline, the CSC is not uploaded and is known only by its local id.
        assertFalse(csc.isUploaded());

        FragmentActivity update = update("CSC Bilkhiriya", 1, 23.2830, 77.3570, 1);
        // one photo: the status is refused and nothing is kept
        shadowOf(Looper.getMainLooper()).idle();
        // Records kept offline are found by the local id through the range query.
        assertTrue(db.villageCscStatusWithImageDao().getWithImageByCrudByAndRange(101, csc.getId()).isEmpty());
        // A second photo makes the same form acceptable; it is still offline, so the status is
        // kept on the phone.
        takePhoto(update);
        update.findViewById(R.id.btnSave).performClick();
        TestBackend.await(() -> !db.villageCscStatusWithImageDao().getWithImageByCrudByAndRange(101, csc.getId()).isEmpty());

        online(true);
        FragmentActivity list = Robolectric.buildActivity(VillageCscListActivity.class).setup().get();
        // Uploading from the list sends the CSC first; it is then marked uploaded locally and gets
        // a server id.
        rows(list).getChildAt(0).findViewById(R.id.uploadData).performClick();
        TestBackend.await(() -> db.villageCscStatusDao().getByCrudBy(101).stream().anyMatch(c -> c.getCscName().equals("CSC Bilkhiriya") && c.isUploaded()));
        VillageCscStatus uploaded = db.villageCscStatusDao().getByCrudBy(101).stream().filter(c -> c.getCscName().equals("CSC Bilkhiriya")).findFirst().get();
        assertTrue(backend.collection("villageCscs").stream().anyMatch(c -> c.get("CSC_Name").getAsString().equals("CSC Bilkhiriya")));

        // The history opens with the uploaded row, which now carries its server id for the status
        // upload.
        FragmentActivity history = Robolectric.buildActivity(VillageCscStatusHistoryActivity.class,
                new Intent().putExtra("VillageCscStatusDto", uploaded)).setup().get();
        rows(history).getChildAt(0).findViewById(R.id.uploadData).performClick();
        // The status on the server keeps the coordinates of the fix when the photos were taken,
        // not the time of the upload.
        JsonObject status = statusOnServer(uploaded.getIdOnServer(), "2");
        assertEquals(23.283, status.get("Lat").getAsDouble(), 1e-9);
        assertEquals(77.357, status.get("Long").getAsDouble(), 1e-9);
    }
}
