/*
 * Exercises the training and workshop screens under Robolectric against a BackendServer:
 * registering, listing and editing a training; the portal admin publishing and unpublishing from
 * the approve list and from the detail screen; downloading an office's list over another office's
 * stored one; adding a geotagged photo; and paging the approve list. This file carries its own
 * helpers. open follows the activity the previous screen started, rowShowing scrolls and lays out
 * the RecyclerView until a row shows a given text, and saved polls a backend collection. Several
 * tests seed rows with backend.save and remove them in finally blocks.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;


import app.databinding.TrainingWorkshopItemBindingBase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import app.imagepicker.FilePickerSheet;
import app.databinding.CaptureImageBinding;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

@RunWith(RobolectricTestRunner.class)
public class TrainingWorkshopJobsTest {

    /**
     * Kept as a field so tests can seed rows, read collections and fetch stored files directly.
     */
    private final BackendServer backend = TestBackend.start();

    /**
     * Runs before every test, since Robolectric gives each test a fresh application. Fine-location
     * permission and an enabled GPS provider let the photo screen request a location.
     */
    @Before
    public void device() {
        // a phone has a device id (sent as IMEI) and gives a location fix
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Feeds one GPS location to the shadow LocationManager, then idles the main looper so
     * listeners run at once. The photo test later expects the saved lon to be 77.4126 within 1e-6.
     */
    private static void fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.2599);
        fix.setLongitude(77.4126);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a real 40 × 30 JPEG at quality 80 to the cache directory and returns its file URI, so
     * the picker result points at readable image bytes.
     */
    private static Uri picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Takes the next intent the screen started, asserts it targets the expected class, and builds
     * that activity from the same intent through setup and visible, so any extras the app added
     * reach it. Each call uses up one started intent, so it must follow the click that started it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits for the latest AlertDialog to be showing, taps its positive button, then idles the
     * main looper so work the click posted runs before the test goes on.
     */
    private static void ok() {
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until a record in the collection has the field with exactly this string value, and
     * returns the first match. The one-element array carries the match out of the lambda, which
     * can only capture effectively final locals. Records lacking the field are skipped.
     */
    private JsonObject saved(String collection, String field, String value) {
        JsonObject[] found = new JsonObject[1];
        TestBackend.await(() -> (found[0] = backend.collection(collection).stream()
                .filter(r -> r.has(field) && value.equals(r.get(field).getAsString())).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** The list's row showing the title. */
    private static View rowShowing(Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for at least one row. With an empty adapter the loop would end at once and the row
        // would be reported missing.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and the list measured and laid out at 1080 × 1920, so
            // the layout manager has a view for that position before findViewByPosition is called.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View item = list.getLayoutManager().findViewByPosition(i);
            // Row text comes from data binding, so pending bindings run before the text is read. A
            // row without a binding throws here.
            DataBindingUtil.getBinding(item).executePendingBindings();
            if (texts(item).contains(title)) {
                return item;
            }
        }
        throw new AssertionError("no row shows " + title);
    }

    /** Every text the row shows. */
    private static String texts(View view) {
        // Depth-first: a TextView gives its text plus a newline, a ViewGroup gives its children's
        // texts in order, and any other view gives nothing. For example, TextViews "A" and "B" in
        // one row yield "A\nB\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * A coordinator reaches the form from the coordinator home, saves a training, finds it in the
     * list, opens its details and edits it.
     */
    @Test
    public void registerTrainingListItAndEditIt() {
        TestBackend.signIn("dc_bhopal");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.trainingorworkshop).performClick();
        TrainingHomeActivity home = open(coord, TrainingHomeActivity.class);
        home.findViewById(R.id.register).performClick();
        TrainingWorkshopsActivity list = open(home, TrainingWorkshopsActivity.class);
        list.findViewById(R.id.addNewEntry).performClick();
        RegisterTrainingWorkshopActivity form = open(list, RegisterTrainingWorkshopActivity.class);
        MaterialAutoCompleteTextView kind = form.findViewById(R.id.dropdown);
        // The kind drop-down must offer exactly two options. Index 0 is saved as TypeId 1.
        TestBackend.await(() -> kind.getAdapter() != null && kind.getAdapter().getCount() == 2);
        // the user taps the first kind (training) of the drop-down
        kind.setText(kind.getAdapter().getItem(0).toString(), false);
        kind.getOnItemClickListener().onItemClick(null, kind, 0, 0);
        // The numbered inputs carry English subject, Hindi subject, start date, end date
        // (inputSixth), location and participant count. Start date, location, participants and
        // subject are checked on the saved record.
        type(form, R.id.inputFirst, "Solid waste segregation");
        type(form, R.id.inputSecond, "Kachra pruthakkaran");
        type(form, R.id.inputThird, "2026-12-20");
        type(form, R.id.inputSixth, "2026-12-21");
        type(form, R.id.inputFourth, "Janpad hall, Phanda");
        type(form, R.id.inputFifth, "40");
        form.findViewById(R.id.btnSave).performClick();

        ok();
        JsonObject saved = saved("trainingWorkshops", "Subject", "Solid waste segregation");
        assertEquals("1", saved.get("TypeId").getAsString());
        assertEquals("2026-12-20", saved.get("FromDate").getAsString());
        assertEquals("Janpad hall, Phanda", saved.get("Location").getAsString());
        assertEquals("40", saved.get("Number_of_Participants").getAsString());

        // The list is built afresh so it downloads again and includes the new training.
        TrainingWorkshopsActivity again = Robolectric.buildActivity(TrainingWorkshopsActivity.class, new Intent(home, TrainingWorkshopsActivity.class)).setup().visible().get();
        // the list shows the subject in the app's language (Hindi unless English is chosen)
        View row = rowShowing(again, "Kachra pruthakkaran");
        // a training without a document still opens its details
        row.findViewById(R.id.viewDetail).performClick();
        // Only the started intent is checked; the detail screen itself is not built.
        assertEquals(TrainingWorkshopDetailActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The edit button has no id lookup here and is reached through the row's binding. For this
        // user's training its label reads Edit.
        MaterialButton editButton = ((TrainingWorkshopItemBindingBase) DataBindingUtil.getBinding(row)).actionButton;
        assertEquals("Edit", editButton.getText().toString());
        editButton.performClick();
        EditTrainingActivity edit = open(again, EditTrainingActivity.class);
        assertEquals("Solid waste segregation", ((EditText) edit.findViewById(R.id.descInEng)).getText().toString());
        type(edit, R.id.location, "Zila panchayat hall");
        edit.findViewById(R.id.btnSave).performClick();
        // Polls the record found earlier until its Location holds the edited value.
        TestBackend.await(() -> "Zila panchayat hall".equals(saved.get("Location").getAsString()));
    }

    /**
     * A training saved straight into the backend gets its idOnServer from the id that save
     * returns. The admin then publishes it from the to-publish list and unpublishes it from the
     * published list, both through the row's editDetail control confirmed with ok.
     */
    @Test
    public void approverPublishesAndUnpublishesATraining() {
        JsonObject row = new JsonObject();
        row.addProperty("Subject", "Faecal sludge management");
        row.addProperty("Subject_Hi", "Mal kichad prabandhan");
        row.addProperty("TypeId", 1);
        row.addProperty("FromDate", "2026-11-01");
        row.addProperty("ToDate", "2026-11-02");
        row.addProperty("Insert_By", 101);
        row.addProperty("OfficeID", 11);
        row.addProperty("published", false);
        row.addProperty("idOnServer", String.valueOf(backend.save("trainingWorkshops", row)));
        TestBackend.signIn("portal_admin");
        TrainingHomeActivity home = Robolectric.buildActivity(TrainingHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainingHomeActivity.class)).setup().visible().get();
        home.findViewById(R.id.publish).performClick();
        ApproveTrainingWorkshopsActivity approve = open(home, ApproveTrainingWorkshopsActivity.class);
        rowShowing(approve, "Mal kichad prabandhan").findViewById(R.id.editDetail).performClick();
        ok();
        TestBackend.await(() -> row.get("published").getAsBoolean());

        // The unpublish button opens the same approve activity, which the test expects to list the
        // now-published training.
        home.findViewById(R.id.unPublish).performClick();
        ApproveTrainingWorkshopsActivity published = open(home, ApproveTrainingWorkshopsActivity.class);
        rowShowing(published, "Mal kichad prabandhan").findViewById(R.id.editDetail).performClick();
        ok();
        TestBackend.await(() -> !row.get("published").getAsBoolean());
    }

    @Test
    public void theListOfTheUsersOfficeIsDownloadedOverAnotherOfficesStoredOne() {
        // The backend holds a training of office 11 by user 101. Locally, the same user has an
        // uploaded training of office 99. The list must still show the backend row, so a stored
        // list from another office does not stand in for the download.
        JsonObject row = new JsonObject();
        row.addProperty("Subject", "Menstrual hygiene management");
        row.addProperty("Subject_Hi", "Menstrual hygiene management");
        row.addProperty("Insert_By", 101);
        row.addProperty("OfficeID", 11);
        row.addProperty("published", false);
        row.addProperty("idOnServer", String.valueOf(backend.save("trainingWorkshops", row)));
        try {
            TestBackend.signIn("dc_bhopal");
            // a training the same user keeps on this phone from another office
            TrainingWorkshop other = new TrainingWorkshop(101, 99);
            other.setSubject_Hi("Another office's training");
            other.setUploaded(true);
            CoordinatorDB.getInstance(RuntimeEnvironment.getApplication()).trainingWorkshopDao().insert(other);
            TrainingWorkshopsActivity list = Robolectric.buildActivity(TrainingWorkshopsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TrainingWorkshopsActivity.class)).setup().visible().get();
            rowShowing(list, "Menstrual hygiene management");
        } finally {
            // Removing the seeded row keeps the backend collection as the other tests expect it.
            backend.collection("trainingWorkshops").remove(row);
        }
    }

    @Test
    public void approverPublishesATrainingFromItsDetails() {
        // The record has only subjects and the published flag. The detail screen is opened
        // directly with its server id as the "id" extra.
        JsonObject row = new JsonObject();
        row.addProperty("Subject", "Greywater management");
        row.addProperty("Subject_Hi", "Dhusar jal prabandhan");
        row.addProperty("published", false);
        row.addProperty("idOnServer", String.valueOf(backend.save("trainingWorkshops", row)));
        try {
            TestBackend.signIn("portal_admin");
            TrainingWorkshopDetailActivity detail = Robolectric.buildActivity(TrainingWorkshopDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TrainingWorkshopDetailActivity.class)
                            .putExtra("id", row.get("idOnServer").getAsString())).setup().visible().get();
            // The button reads Publish once the details have loaded for the admin. Tapping it and
            // confirming sets the backend flag.
            TestBackend.await(() -> "Publish".equals(detail.binding.shareButton.getText().toString()));
            detail.binding.shareButton.performClick();
            ok();
            TestBackend.await(() -> row.get("published").getAsBoolean());
            // the accepted publish flips the button to its opposite action
            TestBackend.await(() -> "Unpublish".equals(detail.binding.shareButton.getText().toString()));
        } finally {
            backend.collection("trainingWorkshops").remove(row);
        }
    }

    @Test
    public void addGeotaggedPhotosToATraining() throws IOException {
        TestBackend.signIn("dc_bhopal");
        // This test adds a training for user 101 in office 11 with TypeId 2, and its list row's
        // addPhoto starts the photo flow.
        JsonObject row = new JsonObject();
        row.addProperty("Subject", "ODF plus verification");
        row.addProperty("Subject_Hi", "ODF plus satyapan");
        row.addProperty("TypeId", 2);
        row.addProperty("Insert_By", 101);
        row.addProperty("OfficeID", 11);
        row.addProperty("published", false);
        row.addProperty("idOnServer", String.valueOf(backend.save("trainingWorkshops", row)));
        // a training another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // Another user's local training, which must survive the list's download, as the count of
        // one for inserter 202 shows.
        db.trainingWorkshopDao().insert(new TrainingWorkshop(202, 11));
        // and so does a photo of theirs through the download of the user's photos, one sent from elsewhere
        TrainingWorkshopPhoto theirs = new TrainingWorkshopPhoto("777");
        theirs.setInsert_By(202);
        db.trainingWorkshopPhotoDao().insert(theirs);
        // A backend photo by user 101 for a workshop id that differs from this training's by its
        // "elsewhere-" prefix. The wait below shows the user's photo download stores it locally.
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("TrainingWorkshop_ID", "elsewhere-" + row.get("idOnServer").getAsString());
        elsewhere.addProperty("Insert_By", 101);
        backend.save("trainingWorkshopPhotos", elsewhere);
        TrainingWorkshopsActivity list = Robolectric.buildActivity(TrainingWorkshopsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainingWorkshopsActivity.class)).setup().visible().get();
        rowShowing(list, "ODF plus satyapan").findViewById(R.id.addPhoto).performClick();
        assertEquals(1, db.trainingWorkshopDao().getByInsertBy(202).size());
        TestBackend.await(() -> db.trainingWorkshopPhotoDao().countByWorkshopId(elsewhere.get("TrainingWorkshop_ID").getAsString()) == 1);
        assertEquals(1, db.trainingWorkshopPhotoDao().countByWorkshopId("777"));
        TrainingWorkshopPhotosActivity photos = open(list, TrainingWorkshopPhotosActivity.class);
        photos.findViewById(R.id.btnSave).performClick();
        AddTrainingPhotoActivity add = open(photos, AddTrainingPhotoActivity.class);
        fix();
        add.findViewById(R.id.captureImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture button shows a FilePickerSheet. Its first item starts a picker for a result,
        // and the test answers that request with RESULT_OK and the JPEG's URI.
        FilePickerSheet sheet = (FilePickerSheet) add.getSupportFragmentManager().findFragmentByTag(FilePickerSheet.TAG);
        ((CaptureImageBinding) DataBindingUtil.getBinding(sheet.getView())).firstItem.performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("verification.jpg")));
        RecyclerView chosen = add.findViewById(R.id.recyclerView);
        // Exactly one chosen image appears before saving.
        TestBackend.await(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 1);
        add.findViewById(R.id.btnSave).performClick();

        ok();
        // The photo is matched by this training's server id. Its lon is the fix's longitude, the
        // training's TotalTrainingPhoto becomes 1, and the stored image file is non-empty.
        JsonObject photo = saved("trainingWorkshopPhotos", "TrainingWorkshop_ID", row.get("idOnServer").getAsString());
        assertEquals(77.4126, photo.get("lon").getAsDouble(), 1e-6);
        assertEquals(1, row.get("TotalTrainingPhoto").getAsInt());
        assertTrue(backend.storedFile(photo.get("Photo_Path").getAsString()).length > 0);
        // back on the photo list, the photo kept on the phone shows as a row
        photos.onResume();
        RecyclerView shown = photos.findViewById(R.id.recyclerView);
        TestBackend.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        TestBackend.await(() -> shown.getChildCount() == 1 && shown.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void theApproveListLoadsThePageItIsScrolledTo() {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        // Eleven unpublished trainings, numbered 10 to 20, are seeded. The approve list opens
        // directly with type 1.
        for (int i = 10; i <= 20; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("Subject", "Paged training " + i);
            row.addProperty("Subject_Hi", "Paged training " + i);
            row.addProperty("published", false);
            row.addProperty("idOnServer", String.valueOf(backend.save("trainingWorkshops", row)));
            mine.add(row);
        }
        try {
            TestBackend.signIn("portal_admin");
            ApproveTrainingWorkshopsActivity approve = Robolectric.buildActivity(ApproveTrainingWorkshopsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ApproveTrainingWorkshopsActivity.class).putExtra("type", 1)).setup().visible().get();
            RecyclerView list = approve.findViewById(R.id.recyclerView);
            TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // a page at a time: eleven new trainings do not come on the first
            assertTrue(list.getAdapter().getItemCount() <= 10);
            // scrolled to the end until the last one comes, each shows once
            TestBackend.scrollToEndUntil(list, () -> approve.workshops.stream().anyMatch(t -> "Paged training 20".equals(t.getSubject())));
            for (JsonObject row : mine) {
                assertEquals(1, approve.workshops.stream().filter(t -> t.getSubject().equals(row.get("Subject").getAsString())).count());
            }
            // at the end, the page past the last is asked for and comes back empty; the rows stay and the last is published
            TestBackend.scrollToEndUntil(list, () -> (int) ReflectionHelpers.getField(approve, "pageIndex") > (approve.workshops.size() + 9) / 10);
            // The last row is published. mine.get(10) is "Paged training 20" (i = 20), and its
            // backend flag must be set.
            rowShowing(approve, "Paged training 20").findViewById(R.id.editDetail).performClick();
            ok();
            // published, it leaves the list
            TestBackend.await(() -> approve.workshops.stream().noneMatch(t -> "Paged training 20".equals(t.getSubject())));
            assertTrue(mine.get(10).get("published").getAsBoolean());
        } finally {
            // All eleven seeded rows are removed even if an assertion fails.
            backend.collection("trainingWorkshops").removeAll(mine);
        }
    }
}
