/*
 * Drives the best-practice screens end to end under Robolectric against the test backend. A
 * coordinator registers a practice with a PDF and a video link, finds it in a fresh list and edits
 * it. An approver publishes a seeded practice and then unpublishes it. Each click is followed by
 * open, which takes the activity the screen just started and builds it, so the test walks the
 * screens in the order the app starts them. Outcomes are read from the backend's collections and
 * stored files and polled with TestBackend.await, because the app's saving can finish after the
 * click returns.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.databinding.BestPracticeBinding3;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

@RunWith(RobolectricTestRunner.class)
public class BestPracticeJobsTest {

    /**
     * Shared by saved and both tests to read the records and uploaded files the screens produce.
     */
    private final BackendServer backend = TestBackend.start();

    @Before
    public void device() {
        // a phone has a device id (sent as IMEI) and gives a location fix
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b");
        // The permission is granted to the application up front, so screens that check fine
        // location find it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Fails unless the last click started exactly this activity class. If nothing was started,
     * next is null and getComponent throws. The activity is built from that same intent so its
     * extras reach it. setup runs the lifecycle through resume, and visible attaches a window so
     * views can be laid out and clicked.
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
        // Waits for whichever alert dialog was shown last, presses its positive button, then
        // drains the main looper so work posted by the click runs before the test goes on.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject saved(String collection, String field, String value) {
        // The one-element array lets the polling lambda hand out the first record whose field,
        // read as a string, equals value. The edit test later waits on this same object for the
        // new Subject.
        JsonObject[] found = new JsonObject[1];
        TestBackend.await(() -> (found[0] = backend.collection(collection).stream()
                .filter(r -> r.has(field) && value.equals(r.get(field).getAsString())).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** The list's row showing the title. */
    private static View rowShowing(Activity screen, String title) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the adapter holds rows, since the list's data arrives after the activity is
        // built.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and laid out at a fixed 1080 by 1920 so the
            // RecyclerView binds a view for it. Without that, findViewByPosition returns null for
            // rows that were never laid out.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View item = list.getLayoutManager().findViewByPosition(i);
            BestPracticeBinding3 shown = DataBindingUtil.getBinding(item);
            // Pushes the bound data into the row's views before their text is read.
            shown.executePendingBindings();
            // Matches when any text in the row contains the title. A list with no match ends in
            // the AssertionError below.
            if (shown.getRoot().toString() != null && texts(item).contains(title)) {
                return item;
            }
        }
        throw new AssertionError("no row shows " + title);
    }

    /** Every text the row shows. */
    private static String texts(View view) {
        // Reads text depth-first. A TextView gives its text plus a newline, a ViewGroup joins its
        // children's results, and any other view gives an empty string. For example, a row holding
        // TextViews "A" and "B" yields "A\nB\n".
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

    /** A file as the document picker or camera hands it back. */
    private static Uri file(String name, byte[] bytes) throws IOException {
        // Writes the bytes into the app's cache directory, replacing any earlier file of the same
        // name, and returns a file Uri like the one a picker would return.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return Uri.fromFile(file);
    }

    @Test
    public void registerBestPracticeWithDocumentAndVideoListItAndEditIt() throws IOException {
        TestBackend.signIn("dc_bhopal");
        // a practice another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        BestPractice theirs = new BestPractice(202, 11);
        theirs.setTitle_En("Their unsent practice");
        db.bestPracticeDao().insert(theirs);
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.bestPractices).performClick();
        BestPracticeHomeActivity home = open(coord, BestPracticeHomeActivity.class);
        home.findViewById(R.id.register).performClick();
        BestPracticesActivity list = open(home, BestPracticesActivity.class);
        // practices turns non-null once the list has loaded. The count below is checked after that
        // load, so it proves the download left the other user's local row in place.
        TestBackend.await(() -> list.practices != null);
        assertEquals(1, db.bestPracticeDao().getByInsertBy(202).size());
        list.findViewById(R.id.addNewEntry).performClick();
        RegisterBestPracticeActivity form = open(list, RegisterBestPracticeActivity.class);
        type(form, R.id.titleInEng, "Plastic free panchayat");
        type(form, R.id.titleInHi, "Plastic mukt panchayat");
        type(form, R.id.descInEng, "How a panchayat stopped single use plastic");
        type(form, R.id.descInHi, "Panchayat ne plastic band kiya");
        form.findViewById(R.id.btnSelectPDF).performClick();
        // The select button starts an activity for result. The test answers it with a file holding
        // a minimal PDF header and end marker.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(file("practice.pdf", "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII))));
        // The message view fills in once the form has taken the picked file. Saving earlier would
        // find no document.
        TestBackend.await(() -> ((TextView) form.findViewById(R.id.docInPDFFormatMessage2)).getText().length() > 0);
        form.findViewById(R.id.cbHaveVideo).performClick();
        type(form, R.id.videoLink, "https://www.youtube.com/watch?v=plastic0001");
        form.findViewById(R.id.btnSave).performClick();

        // Confirms the dialog the save shows before the backend record is looked up.
        ok();
        JsonObject saved = saved("bestPractices", "Title_En", "Plastic free panchayat");
        assertEquals("How a panchayat stopped single use plastic", saved.get("Subject").getAsString());
        assertEquals("https://www.youtube.com/watch?v=plastic0001", saved.get("VideoLink").getAsString());
        // The record is expected to carry 101 as Insert_By after signing in as dc_bhopal.
        assertEquals("101", saved.get("Insert_By").getAsString());
        // The stored upload must match the picked bytes exactly.
        assertEquals("%PDF-1.4\n%%EOF\n", new String(backend.storedFile(saved.get("Doc_Path").getAsString()), StandardCharsets.US_ASCII));

        // A new list is built straight from an intent rather than by a click, so it loads again
        // and includes the record just saved.
        BestPracticesActivity again = Robolectric.buildActivity(BestPracticesActivity.class, new Intent(home, BestPracticesActivity.class)).setup().visible().get();
        // The row is found by the text that was typed into the Hindi title field.
        rowShowing(again, "Plastic mukt panchayat").findViewById(R.id.editDetail).performClick();
        EditBestPracticeActivity edit = open(again, EditBestPracticeActivity.class);
        assertEquals("Plastic free panchayat", ((EditText) edit.findViewById(R.id.titleInEng)).getText().toString());
        type(edit, R.id.descInEng, "How a panchayat stopped single use plastic for good");
        edit.findViewById(R.id.btnSave).performClick();
        // Waits on the record object returned by saved, which is expected to pick up the edited
        // description.
        TestBackend.await(() -> "How a panchayat stopped single use plastic for good".equals(saved.get("Subject").getAsString()));
    }

    @Test
    public void approverPublishesAndUnpublishesABestPractice() {
        JsonObject row = new JsonObject();
        row.addProperty("Title_En", "Soak pits");
        row.addProperty("Title_Hi", "Sokhta gaddhe");
        row.addProperty("Subject", "Soak pits in every house");
        row.addProperty("Insert_By", 101);
        row.addProperty("OfficeID", 11);
        row.addProperty("published", false);
        // The id returned by backend.save is kept on the row as idOnServer, so the screens can act
        // on this row.
        row.addProperty("idOnServer", String.valueOf(backend.save("bestPractices", row)));
        TestBackend.signIn("portal_admin");
        BestPracticeHomeActivity home = Robolectric.buildActivity(BestPracticeHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BestPracticeHomeActivity.class)).setup().visible().get();
        home.findViewById(R.id.publish).performClick();
        ApproveBestPracticesActivity approve = open(home, ApproveBestPracticesActivity.class);
        ((BestPracticeBinding3) DataBindingUtil.getBinding(rowShowing(approve, "Sokhta gaddhe"))).shareButton.performClick();
        ok();
        // Polls this same JsonObject, expecting the backend to flip its published flag in place.
        TestBackend.await(() -> row.get("published").getAsBoolean());

        // The unPublish entry opens the approve list again, this time for published practices, and
        // the same button takes the row back.
        home.findViewById(R.id.unPublish).performClick();
        ApproveBestPracticesActivity published = open(home, ApproveBestPracticesActivity.class);
        ((BestPracticeBinding3) DataBindingUtil.getBinding(rowShowing(published, "Sokhta gaddhe"))).shareButton.performClick();
        ok();
        TestBackend.await(() -> !row.get("published").getAsBoolean());
    }
}
