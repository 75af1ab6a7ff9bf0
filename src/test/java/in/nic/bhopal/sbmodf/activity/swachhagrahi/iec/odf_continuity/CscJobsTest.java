/*
 * Drives the swachhagrahi's ODF continuity screens for CSC required status and CSC physical
 * progress against a test backend under Robolectric. Each test walks from the ODF hub to a list,
 * adds entries online or offline, and then checks the backend's records through SwachhagrahiRows.
 * Going offline is done by swapping the ConnectivityManager's active network info with goOffline
 * and putting the saved info back afterwards. open builds whatever activity the previous click
 * started, and confirmSaved accepts the save dialog and expects the form to finish. uploadPending
 * sends the one entry still waiting from an upload list.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity;

import static in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.ODFContinuityHomeActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.csc.CscRequiredDetailFragment;
import app.imagepicker.ImagePickerSheet;
import backend.BackendServer;
import backend.TestBackend;
import csc.CscProgressDetailFragment;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscStatusTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry.CSCProgressEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_progress_entry.CSCProgressEntryActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status.CSCRequiredStatusActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status.CSCRequiredStatusEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.ODFContinuityUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_progress.CSCProgressUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.upload_mgmt.csc_required_status.CSCRequiredStatusUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

/** CSC required status and CSC physical progress, from the ODF continuity hub of the swachhagrahi's village. */
@RunWith(RobolectricTestRunner.class)
public class CscJobsTest {

    /**
     * The Robolectric application, used for string resources and system services in both tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The required status is kept offline with its reasons, sent from its upload list and comes back from the sync. */
    @Test
    public void cscRequiredStatusOfflineUploadAndSync() {
        BackendServer backend = TestBackend.start();
        ODFContinuityHomeActivity hub = openOdfHub();
        CSCRequiredStatusEntriesActivity list = open(hub, R.id.cscRequiredStatus);
        // The list first downloads the user's entries; the test waits for the sync flag so the
        // empty list seen next is the synced state.
        TestBackend.await(() -> list.syncStatus.isCSC_REQUIRED_STATUS_SYNC());
        RecyclerView entries = list.findViewById(R.id.recyclerView);
        assertEquals(0, entries.getAdapter().getItemCount());

        // Kept offline from here so the save goes to the phone; the returned info is restored
        // before uploading.
        NetworkInfo network = goOffline();
        list.findViewById(R.id.addNewEntry).performClick();
        // Passing 0 builds the form that the add button already started, without clicking again.
        CSCRequiredStatusActivity form = open(list, 0);
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains("Kolua Kalan"));
        // Option 0 means construction is required, which reveals the layout asking how many CSCs
        // are needed.
        pick(form, R.id.cscConstructionRequiredStatus, 0);
        assertEquals(View.VISIBLE, form.findViewById(R.id.constructionRequiredLayout).getVisibility());
        form.findViewById(R.id.btnSave).performClick();
        // Saving with the count empty leaves an error on the count field and saves nothing.
        assertNotNull(((TextView) form.findViewById(R.id.cscRequireCount)).getError());
        ((TextView) form.findViewById(R.id.cscRequireCount)).setText("2");
        form.findViewById(R.id.btnSave).performClick();
        // the list's download snackbar may still be showing or leaving: the message comes after it
        TestBackend.await(() -> TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.cscRequiredReason)));
        ViewGroup reasons = form.findViewById(R.id.checkboxLayout);
        // The two reasons show up as two rows, each a ViewGroup whose first child is the CheckBox.
        assertEquals(2, reasons.getChildCount());
        for (int i = 0; i < 2; i++) {
            ((CheckBox) ((ViewGroup) reasons.getChildAt(i)).getChildAt(0)).setChecked(true);
        }
        form.findViewById(R.id.btnSave).performClick();
        confirmSaved(form, form.getString(R.string.detailHasBeenSavedInYourPhone));
        // Offline the entry stays in the phone, so the backend has no row for village 50001 yet.
        assertEquals(0, SwachhagrahiRows.of(backend, "cscRequiredStatus", "50001").size());

        // online again: the upload list of the upload hub sends it with its reasons
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        ODFContinuityUploadHomeActivity uploads = open(hub, R.id.offlineDataHome);
        CSCRequiredStatusUploadActivity upload = open(uploads, R.id.cscEntry);
        RecyclerView pending = upload.findViewById(R.id.recyclerView);
        assertTrue(TestBackend.texts(pending).contains("Kolua Khurd"));
        // The entry's details must show this reason text before it is uploaded.
        uploadPending(pending, "Families without space for a toilet");
        // the reply has come when the row shows it uploaded
        TestBackend.await(() -> !TestBackend.texts(pending).contains(app.getString(R.string.entry_not_uploaded)));
        assertEquals(1, SwachhagrahiRows.of(backend, "cscRequiredStatus", "50001").size());
        JsonObject sent = SwachhagrahiRows.of(backend, "cscRequiredStatus", "50001").get(0);
        // Count 2 and the required flag come from the form; the panchayat, swachhagrahi and
        // CRUD_By values come from the signed-in user's data.
        String[][] expected = {{"No_Of_CSC", "2"}, {"Is_village_Need_CSC", "1"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"}, {"CRUD_By", "103"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // Each ticked reason is stored as its own row, so the two ticks give two rows.
        assertEquals(2, SwachhagrahiRows.of(backend, "cscRequiredReasons", "50001").size());

        // a new phone: the sync brings the entry and its reasons back
        ODFContinuityHomeActivity again = openOdfHub();
        CSCRequiredStatusEntriesActivity synced = open(again, R.id.cscRequiredStatus);
        RecyclerView rows = synced.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        String shown = TestBackend.texts(rows);
        assertTrue(shown, shown.contains("Kolua Kalan") && shown.contains(app.getString(R.string.entry_uploaded)));
        // The detail sheet opens as a DialogFragment, found by its tag after the looper has run.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entryDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) synced.getSupportFragmentManager().findFragmentByTag(CscRequiredDetailFragment.TAG);
        String sheet = TestBackend.texts(detail.getView());
        // The sheet lists both reasons and the count of 2.
        assertTrue(sheet, sheet.contains("Families without space for a toilet") && sheet.contains("Market or public place") && sheet.contains("2"));

        // one entry a village
        synced.findViewById(R.id.addNewEntry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second entry for the same village is refused with this message.
        assertTrue(TestBackend.texts(synced.getWindow().getDecorView()).contains(app.getString(R.string.cscEntryAlreadyExistForSelectedVillage)));
    }

    /** Progress entries come down, a new one with two photos and its GPS fix is kept offline, then sent from its upload list. */
    @Test
    public void cscProgressWithTwoPhotosOfflineAndUpload() throws Exception {
        BackendServer backend = TestBackend.start();
        ODFContinuityHomeActivity hub = openOdfHub();
        // Seeds the local database with a required status for village 50001 marked as needing CSC,
        // before the progress list opens.
        CSCRequiredStatus status = new CSCRequiredStatus(103);
        status.setVillageId(50001);
        status.setIs_village_Need_CSC(true);
        IECApplicationDB.getInstance(app).cscRequiredStatusDao().insert(status);
        hub.findViewById(R.id.cscProgressEntry).performClick();
        // The controller is kept so that the list can later be paused and resumed to reload its
        // entries.
        ActivityController<CSCProgressEntriesActivity> listScreen =
                Robolectric.buildActivity(CSCProgressEntriesActivity.class, shadowOf(hub).getNextStartedActivity()).setup().visible();
        CSCProgressEntriesActivity list = listScreen.get();
        RecyclerView entries = list.findViewById(R.id.recyclerView);
        // One progress entry for the village comes down from the backend.
        TestBackend.await(() -> entries.getAdapter() != null && entries.getAdapter().getItemCount() == 1);
        assertTrue(TestBackend.texts(entries).contains("Kolua Kalan\nभौतिक स्थिति - प्रगतिरत"));
        entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.entryDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress detail sheet is looked up by the fragment's ARG_KEY constant, which serves
        // as its tag.
        DialogFragment detail = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag(CscProgressDetailFragment.ARG_KEY);
        assertTrue(TestBackend.texts(detail.getView()).contains("प्रगतिरत"));
        detail.dismiss();

        // Location permissions and an enabled GPS provider let the form take the fix set up below;
        // its latitude and longitude return as Lat and Long in the sent records.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        fix.setTime(System.currentTimeMillis());

        // online: the form sends the entry at once
        int seeded = SwachhagrahiRows.of(backend, "cscProgress", "50001").size();
        list.findViewById(R.id.addNewEntry).performClick();
        CSCProgressEntryActivity form = open(list, 0);
        // The fix is simulated after the form is open, so the form's location request can receive
        // it.
        shadowOf(locations).simulateLocation(fix);
        // Option 1 hides the completion fields and is sent as status 2 with month 0; option 2,
        // used later, is sent as status 3.
        pick(form, R.id.cscPhysicalStatus, 1);
        assertEquals(View.GONE, form.findViewById(R.id.constructionCompleteLayout).getVisibility());
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving without photos prompts for the second photo instead of saving.
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.cscPhysicalStatusImage_2)));
        takeTwoPhotos(form);
        form.findViewById(R.id.btnSave).performClick();
        // Online, the save waits for the backend's reply before the dialog appears, so the test
        // polls for a shown AlertDialog.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirmSaved(form, "Record saved successfully");
        assertSent(backend, seeded + 1, new String[][] {{"Physical_Progress_Status_CSC", "2"}, {"Complete_MonthID", "0"},
                {"Lat", "23.2599"}, {"Long", "77.4126"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"}});
        // Pausing and resuming the list reloads it: one downloaded entry plus the one just sent
        // makes 2, and both count as uploaded.
        listScreen.pause().resume();
        assertEquals(2, entries.getAdapter().getItemCount());
        assertFalse(TestBackend.texts(entries).contains(app.getString(R.string.entry_not_uploaded)));

        // offline: the completed construction is kept in the phone, then sent from the upload list
        NetworkInfo network = goOffline();
        list.findViewById(R.id.addNewEntry).performClick();
        form = open(list, 0);
        shadowOf(locations).simulateLocation(fix);
        pick(form, R.id.cscPhysicalStatus, 2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.constructionCompleteLayout).getVisibility());
        form.findViewById(R.id.btnSave).performClick();
        // A completed construction needs its completion month; without one, save leaves an error
        // on that field.
        assertNotNull(((TextView) form.findViewById(R.id.completionMonth)).getError());
        // Month option 1 is sent as month id 2 and year option 1 as 2026.
        pick(form, R.id.completionMonth, 1);
        pick(form, R.id.completionYear, 1);
        takeTwoPhotos(form);
        form.findViewById(R.id.btnSave).performClick();
        confirmSaved(form, form.getString(R.string.detailHasBeenSavedInYourPhone));

        shadowOf(connectivity()).setActiveNetworkInfo(network);
        ODFContinuityUploadHomeActivity uploads = open(hub, R.id.offlineDataHome);
        CSCProgressUploadActivity upload = open(uploads, R.id.cscProgressEntry);
        RecyclerView pending = upload.findViewById(R.id.recyclerView);
        // The upload list holds all 3 entries: the downloaded one, the one sent online and the
        // pending offline one.
        assertEquals(3, pending.getAdapter().getItemCount());
        // The pending entry's details must show this status text before it is uploaded.
        uploadPending(pending, "पूर्ण");
        TestBackend.await(() -> !TestBackend.texts(pending).contains(app.getString(R.string.entry_not_uploaded)));
        assertSent(backend, seeded + 2, new String[][] {{"Physical_Progress_Status_CSC", "3"}, {"Complete_MonthID", "2"},
                {"Complete_YearID", "2026"}, {"Lat", "23.2599"}, {"Long", "77.4126"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"}});

        // the construction is complete: no further progress entry
        list.findViewById(R.id.addNewEntry).performClick();
        // Once a completed construction is recorded, adding another progress entry shows this
        // message instead.
        TestBackend.await(() -> TestBackend.texts(list.getWindow().getDecorView()).contains(app.getString(R.string.cscConstructionCompletedInSelectedVillage)));
    }

    /**
     * Opens the IEC hub through the test backend and follows its continuity button to the ODF hub.
     */
    private ODFContinuityHomeActivity openOdfHub() {
        // the phone's id, which the uploads send as IMEI
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "4f7a9c2e1b3d5a68");
        IECHomeActivity iec = TestBackend.openIecHub();
        return open(iec, R.id.activityRegardingContinuity);
    }

    /** Clicks the view (none: 0) and opens the screen it started with the intent the app built. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, int clicked) {
        // A clicked id of 0 means the caller has already started the activity.
        if (clicked != 0) {
            from.findViewById(clicked).performClick();
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component, so the caller's type parameter only
            // fixes the cast; a wrong type fails with a ClassCastException at the caller's
            // assignment.
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().visible().get();
        } catch (ClassNotFoundException e) {
            // A missing class turns into an AssertionError so the test fails instead of forcing
            // callers to declare the checked exception.
            throw new AssertionError(e);
        }
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns the info that was active before the switch; the caller restores it with
     * setActiveNetworkInfo to come back online.
     */
    private NetworkInfo goOffline() {
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        return network;
    }

    private static void confirmSaved(Activity form, String message) {
        // Runs pending main-looper work so the save dialog is up before it is read; the latest
        // dialog must be an AlertDialog, or the cast fails.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog saved = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(saved).getMessage().toString());
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work runs on the looper too, and it leaves the form finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    private static void takeTwoPhotos(CSCProgressEntryActivity form) throws Exception {
        // Each round opens the image picker sheet and captures one photo through it.
        for (int i = 0; i < 2; i++) {
            form.findViewById(R.id.captureImage).performClick();
            VillageCscStatusTest.takePhoto(form, ImagePickerSheet.TAG, R.id.btnCapture);
        }
        // After two photos the form hides its add-image area, so no third photo can be taken.
        assertEquals(View.GONE, form.findViewById(R.id.addImageLayout).getVisibility());
    }

    /** The backend holds that many progress entries of the village, the last one as sent, with its two photos. */
    private static void assertSent(BackendServer backend, int count, String[][] expected) throws Exception {
        // The record checked is the one at index count - 1, so this relies on the backend keeping
        // records in the order they were sent.
        List<JsonObject> stored = SwachhagrahiRows.of(backend, "cscProgress", "50001");
        assertEquals(count, stored.size());
        JsonObject sent = stored.get(count - 1);
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // Both photo paths must point to stored files that are not empty.
        assertTrue(backend.storedFile(sent.get("Photo1").getAsString()).length > 0);
        assertTrue(backend.storedFile(sent.get("Photo2").getAsString()).length > 0);
    }

    /** Taps Upload on the list's one entry not uploaded yet. */
    /** Opens the pending entry's details, which show the text, and uploads it. */
    private void uploadPending(RecyclerView list, String detail) {
        // Scans rows in adapter order and stops at the first one labelled as not uploaded.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (TestBackend.texts(row).contains(app.getString(R.string.entry_not_uploaded))) {
                // Checks that the row's details show the given text before sending.
                TestBackend.opens(row.findViewById(R.id.entryDetails), detail);
                row.findViewById(R.id.entryUpload).performClick();
                return;
            }
        }
        // Reached only when no row was pending, and then it fails the test with this message.
        assertFalse("no entry to upload", true);
    }

    /** The backend's records of the swachhagrahi 9001 for the village. */
    private static final class SwachhagrahiRows {
        /**
         * A row matches when its VillageId equals the given id and its SwachhaGrahiID is 9001;
         * rows without a SwachhaGrahiID compare 9001 with null and are skipped.
         */
        static List<JsonObject> of(BackendServer backend, String collection, String villageId) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : backend.collection(collection)) {
                if (row.get("VillageId").getAsString().equals(villageId) && "9001".equals(row.has("SwachhaGrahiID") ? row.get("SwachhaGrahiID").getAsString() : null)) {
                    rows.add(row);
                }
            }
            return rows;
        }
    }
}
