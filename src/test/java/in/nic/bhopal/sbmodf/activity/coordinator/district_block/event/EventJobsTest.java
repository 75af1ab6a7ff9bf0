/*
 * Drives the event screens under Robolectric against the test backend, going through the same
 * click-then-open chain as the best-practice tests. A coordinator registers an event with a
 * category, dates and a PDF, then edits it, and the edit is checked both on the backend and in the
 * phone's database. Photos are captured with a simulated GPS fix. Unsent records of another user
 * survive list downloads, and an offline save is uploaded later from the list. An approver
 * publishes from the list and unpublishes from the detail screen, and the approve list is shown to
 * load page by page. event seeds backend records whose Hindi title is the English one plus "
 * (hi)", and rowShowing matches rows by that Hindi text.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.databinding.CaptureImageBinding;
import app.databinding.EventViewBinding;
import app.imagepicker.FilePickerSheet;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /**
     * Shared by saved, event and the tests' cleanup, which remove seeded rows so later tests do
     * not see them.
     */
    private final BackendServer backend = TestBackend.start();

    @Before
    public void device() {
        // a phone has a device id (sent as IMEI) and gives a location fix
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static void fix() {
        // A GPS fix at fixed coordinates. The photo test expects the same latitude on the uploaded
        // photo.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Draining the main looper delivers the simulated location to listeners before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the last click started this activity class, then builds it from that intent,
     * resumed and with a window attached.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void ok() {
        // Waits for the last alert dialog to show, presses its positive button, then drains the
        // main looper so work posted by the click runs.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject saved(String collection, String field, String value) {
        // Polls until a record in the collection has field equal to value as a string, and returns
        // the first match.
        JsonObject[] found = new JsonObject[1];
        TestBackend.await(() -> (found[0] = backend.collection(collection).stream()
                .filter(r -> r.has(field) && value.equals(r.get(field).getAsString())).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** The list's row showing the title. */
    private static View rowShowing(Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for the adapter to hold rows, then lays out each position at a fixed 1080 by 1920
        // so its view exists and can be read.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View item = list.getLayoutManager().findViewByPosition(i);
            EventViewBinding shown = DataBindingUtil.getBinding(item);
            // Binds pending data before textSeven is read. The title must equal that view's text
            // exactly, not just appear in it.
            shown.executePendingBindings();
            if (title.equals(shown.textSeven.getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no row shows " + title);
    }

    /** A file as the document picker or camera hands it back. */
    private static Uri file(String name, byte[] bytes) throws IOException {
        // Writes the bytes into the cache directory and returns a file Uri like the one a picker
        // hands back.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    private static Uri picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 by 30 bitmap compressed to JPEG at quality 80, so the picked file is a
            // real decodable image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return Uri.fromFile(file);
    }

    private JsonObject event(String title) {
        // Seeds an unpublished event on the backend. The returned object keeps its id as
        // idOnServer, and tests poll fields such as published and TotalEventPhoto on it.
        JsonObject row = new JsonObject();
        row.addProperty("Event_Title_En", title);
        row.addProperty("Event_Title_Hi", title + " (hi)");
        row.addProperty("Event_Subject", "About " + title);
        row.addProperty("Event_Subject_Hi", "Vishay " + title);
        row.addProperty("Event_FromDate", "2026-12-01");
        row.addProperty("Event_ToDate", "2026-12-02");
        row.addProperty("Category_ID", 2);
        row.addProperty("Insert_By", 101);
        row.addProperty("OfficeID", 11);
        row.addProperty("published", false);
        row.addProperty("idOnServer", String.valueOf(backend.save("events", row)));
        return row;
    }

    @Test
    public void registerEventWithItsDocumentListItAndEditIt() throws IOException {
        TestBackend.signIn("dc_bhopal");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.events).performClick();
        EventHomeActivity home = open(coord, EventHomeActivity.class);
        home.findViewById(R.id.register).performClick();
        EventsActivity list = open(home, EventsActivity.class);
        list.findViewById(R.id.addNewEntry).performClick();
        RegisterEventActivity form = open(list, RegisterEventActivity.class);
        MaterialAutoCompleteTextView category = form.findViewById(R.id.category);
        // Waits for exactly two categories to load, so the choice below lands on the second one.
        TestBackend.await(() -> category.getAdapter() != null && category.getAdapter().getCount() == 2);
        // the user taps the second category of the drop-down
        category.setText(category.getAdapter().getItem(1).toString(), false);
        // setText with false does not filter, so the item-click listener is called directly with
        // position 1 to register the choice.
        category.getOnItemClickListener().onItemClick(null, category, 1, 1);
        assertEquals("Rally", category.getText().toString());
        type(form, R.id.titleInEng, "Swachhta rally");
        type(form, R.id.titleInHi, "Swachhta rally (hi)");
        type(form, R.id.fromDate, "2026-12-10");
        type(form, R.id.toDate, "2026-12-11");
        type(form, R.id.numberOfParticipants, "120");
        type(form, R.id.eventLocation, "Phanda");
        type(form, R.id.eventDescInEng, "A rally for clean villages");
        type(form, R.id.eventDescInHi, "Swachh gaon ke liye rally");
        form.findViewById(R.id.btnSelectPDF).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(file("rally.pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII))));
        // The message view fills once the form has taken the PDF. Saving earlier would find no
        // document.
        TestBackend.await(() -> ((TextView) form.findViewById(R.id.docInPDFFormatMessage2)).getText().length() > 0);
        form.findViewById(R.id.btnSave).performClick();

        ok();
        JsonObject saved = saved("events", "Event_Title_En", "Swachhta rally");
        assertEquals("Rally", saved.get("EventCategory").getAsString());
        assertEquals("120", saved.get("Number_of_Participants").getAsString());
        assertEquals("%PDF-1.4\n%%EOF\n", new String(backend.storedFile(saved.get("Doc_Path").getAsString()), StandardCharsets.US_ASCII));
        // After the save, the form is expected to go on to the photos screen.
        assertEquals(EventPhotosActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        EventsActivity again = Robolectric.buildActivity(EventsActivity.class, new Intent(home, EventsActivity.class)).setup().visible().get();
        // the list shows the title in the app's language (Hindi unless English is chosen)
        rowShowing(again, "Swachhta rally (hi)").findViewById(R.id.editDetail).performClick();
        EditEventActivity edit = open(again, EditEventActivity.class);
        // The category is filled after the edit screen opens, so the test waits for it before
        // comparing the other fields.
        TestBackend.await(() -> "Rally".equals(((TextView) edit.findViewById(R.id.category)).getText().toString()));
        assertEquals("A rally for clean villages", ((EditText) edit.findViewById(R.id.eventDescInEng)).getText().toString());
        assertEquals("Swachh gaon ke liye rally", ((EditText) edit.findViewById(R.id.eventDescInHi)).getText().toString());
        type(edit, R.id.eventLocation, "Phanda block office");
        edit.findViewById(R.id.btnSave).performClick();
        // Waits for the edited location to reach the backend record, then confirms the dialog the
        // save shows.
        TestBackend.await(() -> "Phanda block office".equals(saved.get("Location").getAsString()));
        assertEquals("A rally for clean villages", saved.get("Event_Subject").getAsString());
        ok();
        // The phone's own copy, found among rows inserted by 101, must carry the same edit.
        Event stored = CoordinatorDB.getInstance(edit).eventDao().getByInsertBy(101).stream()
                .filter(e -> "Swachhta rally".equals(e.getEvent_Title_En())).findFirst().get();
        assertEquals("A rally for clean villages", stored.getEvent_Subject());
        assertEquals("Phanda block office", stored.getLocation());
    }

    @Test
    public void addGeotaggedPhotosToAnEvent() throws IOException {
        TestBackend.signIn("dc_bhopal");
        JsonObject event = event("Ward cleaning");
        // an event another user kept on this phone, not sent yet, stays when the own list downloads
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        db.eventDao().insert(new Event(202, 11));
        EventsActivity list = Robolectric.buildActivity(EventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventsActivity.class)).setup().visible().get();
        // Tapping addPhoto happens after rowShowing has waited for the list to load. The count
        // that follows then shows the download kept the other user's unsent event.
        rowShowing(list, "Ward cleaning (hi)").findViewById(R.id.addPhoto).performClick();
        assertEquals(1, db.eventDao().getByInsertBy(202).size());
        EventPhotosActivity photos = open(list, EventPhotosActivity.class);
        // On the photos screen, btnSave opens the screen for adding a photo.
        photos.findViewById(R.id.btnSave).performClick();
        AddEventPhotoActivity add = open(photos, AddEventPhotoActivity.class);
        // The fix is given before capture so the photo can carry these coordinates.
        fix();
        add.findViewById(R.id.captureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture button shows a FilePickerSheet, and its firstItem starts the picker that the
        // test answers with the JPEG.
        FilePickerSheet sheet = (FilePickerSheet) add.getSupportFragmentManager().findFragmentByTag(FilePickerSheet.TAG);
        ((CaptureImageBinding) DataBindingUtil.getBinding(sheet.getView())).firstItem.performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("ward.jpg")));
        RecyclerView chosen = add.findViewById(R.id.recyclerView);
        // The chosen-photo list must hold exactly one photo before saving.
        TestBackend.await(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 1);
        add.findViewById(R.id.btnSave).performClick();

        ok();
        // The uploaded photo is found by the event's backend id and must carry the simulated
        // latitude and a non-empty stored file.
        JsonObject photo = saved("eventPhotos", "Event_ID", event.get("idOnServer").getAsString());
        assertEquals(23.2599, photo.get("lat").getAsDouble(), 1e-6);
        assertTrue(backend.storedFile(photo.get("Photo_Path").getAsString()).length > 0);
        // The seeded event's photo count is expected to rise to 1.
        assertEquals(1, event.get("TotalEventPhoto").getAsInt());
    }

    @Test
    public void anotherUsersUnsentEventPhotoStaysWhenThePhotoListDownloads() {
        TestBackend.signIn("dc_bhopal");
        JsonObject event = event("Drain cleaning");
        JsonObject mine = new JsonObject();
        mine.addProperty("Event_ID", event.get("idOnServer").getAsString());
        mine.addProperty("Photo_Path", "/ApplicationData/PublicMedia/album_photo.jpg");
        mine.addProperty("OfficeID", 11);
        mine.addProperty("Insert_By", 101);
        // This backend photo is removed in finally so later tests do not see it.
        backend.save("eventPhotos", mine);
        try {
            // a photo another user kept on this phone, not sent yet
            CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
            // A local photo under event id "777", inserted by 202 and never sent.
            EventPhoto theirs = new EventPhoto("777");
            theirs.setInsert_By(202);
            db.eventPhotoDao().insert(theirs);
            EventsActivity list = Robolectric.buildActivity(EventsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EventsActivity.class)).setup().visible().get();
            rowShowing(list, "Drain cleaning (hi)").findViewById(R.id.addPhoto).performClick();
            EventPhotosActivity photos = open(list, EventPhotosActivity.class);
            RecyclerView shown = photos.findViewById(R.id.recyclerView);
            // The photo list shows only the one backend photo, and the other user's local photo is
            // still counted once.
            TestBackend.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
            assertEquals(1, db.eventPhotoDao().countByEventId("777"));
        } finally {
            backend.collection("eventPhotos").remove(mine);
        }
    }

    @Test
    public void theOwnersPhotoButtonInTheApproveListOpensThePhotosOnce() {
        JsonObject event = event("Tree planting");
        try {
            TestBackend.signIn("dc_bhopal");
            EventHomeActivity home = Robolectric.buildActivity(EventHomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EventHomeActivity.class)).setup().visible().get();
            home.findViewById(R.id.publish).performClick();
            ApproveEventsActivity approve = open(home, ApproveEventsActivity.class);
            View addPhoto = rowShowing(approve, "Tree planting (hi)").findViewById(R.id.addPhoto);
            // For the owner, the row in the approve list offers addPhoto.
            assertEquals(View.VISIBLE, addPhoto.getVisibility());
            addPhoto.performClick();
            // One tap must start the photos screen exactly once. No second started activity may
            // follow it.
            open(approve, EventPhotosActivity.class);
            assertNull(shadowOf(approve).getNextStartedActivity());
        } finally {
            backend.collection("events").remove(event);
        }
    }

    @Test
    public void approverPublishesAnEventFromTheApproveList() {
        JsonObject event = event("Hand wash day");
        TestBackend.signIn("portal_admin");
        EventHomeActivity home = Robolectric.buildActivity(EventHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventHomeActivity.class)).setup().visible().get();
        home.findViewById(R.id.publish).performClick();
        ApproveEventsActivity approve = open(home, ApproveEventsActivity.class);
        EventViewBinding row = DataBindingUtil.getBinding(rowShowing(approve, "Hand wash day (hi)"));
        // buttonThree on this row's binding publishes the event once the dialog is confirmed.
        row.buttonThree.performClick();
        ok();
        TestBackend.await(() -> event.get("published").getAsBoolean());

        home.findViewById(R.id.unPublish).performClick();
        ApproveEventsActivity published = open(home, ApproveEventsActivity.class);
        rowShowing(published, "Hand wash day (hi)").findViewById(R.id.viewDetail).performClick();
        // The detail screen is reached from the published list's viewDetail button.
        EventDetailActivity detail = open(published, EventDetailActivity.class);
        TextView toggle = detail.findViewById(R.id.btnPublish);
        // once the event has come, the button offers to unpublish it
        TestBackend.await(() -> toggle.getVisibility() == View.VISIBLE && detail.getString(R.string.unpublish).equals(toggle.getText().toString()));
        // Tapping the toggle and confirming must clear published on the seeded event.
        toggle.performClick();
        ok();
        TestBackend.await(() -> !event.get("published").getAsBoolean());
    }


    @Test
    public void anEventSavedOfflineIsUploadedWithItsDocumentFromTheOwnList() throws IOException {
        TestBackend.signIn("dc_bhopal");
        RegisterEventActivity form = Robolectric.buildActivity(RegisterEventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterEventActivity.class)).setup().visible().get();
        MaterialAutoCompleteTextView category = form.findViewById(R.id.category);
        TestBackend.await(() -> category.getAdapter() != null && category.getAdapter().getCount() > 0);
        category.setText(category.getAdapter().getItem(0).toString(), false);
        category.getOnItemClickListener().onItemClick(null, category, 0, 0);
        // Every listed field is first given "40", so the participant count, location and
        // descriptions hold valid values. The titles are then overwritten.
        for (int id : new int[]{R.id.titleInEng, R.id.titleInHi, R.id.numberOfParticipants, R.id.eventLocation, R.id.eventDescInEng, R.id.eventDescInHi}) {
            type(form, id, "40");
        }
        type(form, R.id.titleInEng, "Offline rally");
        type(form, R.id.titleInHi, "Offline rally (hi)");
        type(form, R.id.fromDate, "2026-12-12");
        type(form, R.id.toDate, "2026-12-12");
        form.findViewById(R.id.btnSelectPDF).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(file("offline.pdf", "%PDF-1.4 offline\n".getBytes(StandardCharsets.US_ASCII))));
        TestBackend.await(() -> ((TextView) form.findViewById(R.id.docInPDFFormatMessage2)).getText().length() > 0);
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A disconnected mobile network is reported, so the save keeps the event on the phone.
        // online is restored once the dialog has been confirmed.
        shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        ok();
        shadowOf(network).setActiveNetworkInfo(online);

        EventsActivity list = Robolectric.buildActivity(EventsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventsActivity.class)).setup().visible().get();
        ((EventViewBinding) DataBindingUtil.getBinding(rowShowing(list, "Offline rally (hi)"))).imageView.performClick();
        ok();
        JsonObject saved = saved("events", "Event_Title_En", "Offline rally");
        // The uploaded document must equal the bytes picked while offline.
        assertEquals("%PDF-1.4 offline\n", new String(backend.storedFile(saved.get("Doc_Path").getAsString()), StandardCharsets.US_ASCII));
        // The local row must end up marked uploaded and hold the backend record's ID as
        // idOnServer.
        TestBackend.await(() -> CoordinatorDB.getInstance(list).eventDao().getByInsertBy(101).stream()
                .anyMatch(e -> e.isUploaded() && saved.get("ID").getAsString().equals(e.getIdOnServer())));
        backend.collection("events").remove(saved);
    }
    @Test
    public void theApproveListLoadsThePageItIsScrolledTo() {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        // Seeds eleven events, numbered 10 through 20, so they cannot all fit on one page.
        for (int i = 10; i <= 20; i++) {
            mine.add(event("Paged event " + i));
        }
        try {
            TestBackend.signIn("portal_admin");
            ApproveEventsActivity approve = Robolectric.buildActivity(ApproveEventsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ApproveEventsActivity.class).putExtra("type", 1)).setup().visible().get();
            RecyclerView list = approve.findViewById(R.id.recyclerView);
            TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // a page at a time: eleven new events do not come on the first
            assertTrue(list.getAdapter().getItemCount() <= 10);
            // scrolled to the end until the last one comes, each shows once
            TestBackend.scrollToEndUntil(list, () -> approve.events.stream().anyMatch(e -> "Paged event 20".equals(e.getEvent_Title_En())));
            rowShowing(approve, "Paged event 20 (hi)");
            for (JsonObject event : mine) {
                // Each seeded event must appear exactly once, so no page was added twice.
                assertEquals(1, approve.events.stream().filter(e -> e.getEvent_Title_En().equals(event.get("Event_Title_En").getAsString())).count());
            }
        } finally {
            // Removes the seeded events, even when an assertion fails.
            backend.collection("events").removeAll(mine);
        }
    }
}
