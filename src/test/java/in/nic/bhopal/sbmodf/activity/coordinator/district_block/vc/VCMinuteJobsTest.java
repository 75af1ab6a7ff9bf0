/*
 * Robolectric tests that drive the coordinator's VC-minute screens against TestBackend. A
 * signed-in user goes from the VC home to the minutes list and then to the register form, fills it
 * and saves, and the test then checks the backend's stored row and file. The helpers choose,
 * registerForm and fill build that path, and several tests share them. Each test calls
 * TestBackend.signIn before any screen is launched. Other tests cover the date picker's limits, an
 * offline save that is uploaded later from the own list, the 1 MB PDF limit, and the portal
 * admin's publish and unpublish lists.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc;

import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

@RunWith(RobolectricTestRunner.class)
public class VCMinuteJobsTest {

    /**
     * Picks the first dropdown entry the way a tap would. It waits until the adapter has loaded at
     * least one item, writes that item's text with filtering off (the false argument), then calls
     * the item-click listener directly, because setText alone does not run it.
     */
    private static void choose(MaterialAutoCompleteTextView dropdown) {
        TestBackend.await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /**
     * Reaches the register form through the buttons a user would press: the VC home's register
     * button starts the minutes list, and that list's add button starts the form. Each launch
     * builds the intent that the previous screen recorded.
     */
    private static RegisterVCMinuteActivity registerForm() {
        VCHomeActivity home = launch(VCHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VCHomeActivity.class));
        VCMinutesActivity list = launch(VCMinutesActivity.class, click(home, home.findViewById(R.id.register)));
        // Waits until the list's adapter is set before the next screen is opened from that list.
        TestBackend.await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
        return launch(RegisterVCMinuteActivity.class, click(list, list.findViewById(R.id.addNewEntry)));
    }

    /**
     * Fills every form field with fixed values except the number, so each caller saves a row it
     * can look up by its own number.
     */
    private static void fill(RegisterVCMinuteActivity form, String number) throws Exception {
        ((EditText) form.findViewById(R.id.vcNumber)).setText(number);
        ((EditText) form.findViewById(R.id.vcDate)).setText("10/02/2026");
        ((EditText) form.findViewById(R.id.descInEng)).setText("Plastic-free village campaign");
        ((EditText) form.findViewById(R.id.descInHi)).setText("प्लास्टिक मुक्त गाँव अभियान");
        // Category and issuer are the first loaded entry of each dropdown; the first test reads
        // these back as Workshop and Zila Panchayat.
        choose(form.findViewById(R.id.category));
        choose(form.findViewById(R.id.issuedBy));
        // Attaches a 2048-byte PDF. The wait ends only when the message view under the button ends
        // with a .pdf file name, the form's sign that the file was taken.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 2048, () -> texts(form.findViewById(R.id.docInPDFFormatMessage2)).endsWith(".pdf\n"));
    }

    /**
     * Follows one minute through its life for a district coordinator: save, read it back from the
     * backend, find it in the own list, edit its English subject and open its detail.
     */
    @Test
    public void aCoordinatorRegistersListsEditsAndOpensAVCMinute() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterVCMinuteActivity form = registerForm();
        fill(form, "VC-7/2026");
        form.findViewById(R.id.btnSave).performClick();
        // The success dialog must be confirmed with its positive button; the form is finishing
        // only after that press.
        assertEquals("Record saved successfully", awaitDialog());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        // The backend row is found by the typed number. A freshly saved row has published false.
        JsonObject saved = record("vcMinutes", "Number", "VC-7/2026");
        assertEquals("10/02/2026", saved.get("VC_Date").getAsString());
        assertEquals("Workshop", saved.get("OrderCategory").getAsString());
        assertEquals("101", saved.get("Insert_By").getAsString());
        assertFalse(saved.get("published").getAsBoolean());
        // The stored document is fetched by the path the row keeps; a length of 2048 shows the
        // whole picked file arrived.
        assertEquals(2048, TestBackend.start().storedFile(saved.get("Doc_Path").getAsString()).length);

        // the own list shows it, uploaded
        VCMinutesActivity list = launch(VCMinutesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VCMinutesActivity.class));
        // The row is found by its heading text in a newly launched own list.
        View row = row(list.findViewById(R.id.recyclerView), "VC No. VC-7/2026");
        // in the app's default language, Hindi
        assertTrue(texts(row).contains("प्लास्टिक मुक्त गाँव अभियान"));

        // Edit opens from the row's edit button and is prefilled with the saved number.
        EditVCMinuteActivity edit = launch(EditVCMinuteActivity.class, click(list, row.findViewById(R.id.editDetail)));
        assertEquals("VC-7/2026", ((EditText) edit.findViewById(R.id.vcNumber)).getText().toString());
        // The issuer dropdown fills later than the text fields, so the save waits until the saved
        // issuer shows.
        TestBackend.await(() -> texts(edit.findViewById(R.id.issuedBy)).equals("Zila Panchayat\n"));
        ((EditText) edit.findViewById(R.id.descInEng)).setText("Plastic-free village campaign, phase 2");
        edit.findViewById(R.id.btnSave).performClick();
        awaitDialog();
        assertEquals("Plastic-free village campaign, phase 2", record("vcMinutes", "Number", "VC-7/2026").get("Subject").getAsString());

        // The wait for "phase 2" shows the detail screen reads the edited row, not the values the
        // list loaded earlier.
        VCMinuteDetailActivity detail = launch(VCMinuteDetailActivity.class, click(list, row.findViewById(R.id.viewDetail)));
        TestBackend.await(() -> texts(detail.findViewById(R.id.cardDetail)).contains("phase 2"));
        assertTrue(texts(detail.findViewById(R.id.topCard)).contains("प्लास्टिक"));
        assertTrue(texts(detail.findViewById(R.id.cardDetail)).contains("Zila Panchayat"));
        // publishing is the portal admin's
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    /**
     * The date field's picker must not allow a date after now and must reach back more than a
     * year. 365L * 24 * 3600 * 1000 = 31,536,000,000 ms, kept as a long because the product is
     * larger than an int can hold.
     */
    @Test
    public void theMeetingDateIsTodayAtTheLatest() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterVCMinuteActivity form = registerForm();
        form.findViewById(R.id.vcDate).performClick();
        android.os.Looper looper = android.os.Looper.getMainLooper();
        // Idling the main looper runs the click's posted work, so the dialog exists before
        // getLatestDialog reads it.
        org.robolectric.Shadows.shadowOf(looper).idle();
        android.widget.DatePicker picker = ((android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getDatePicker();
        assertTrue(picker.getMaxDate() <= System.currentTimeMillis());
        assertTrue(picker.getMinDate() < System.currentTimeMillis() - 365L * 24 * 3600 * 1000);
    }

    /**
     * Saves a minute with the network off, checks that it stays only on the phone, then uploads it
     * from the own list once the network is back.
     */
    @Test
    public void aVCMinuteSavedOfflineIsUploadedFromTheOwnList() throws Exception {
        TestBackend.signIn("dc_bhopal");
        // a minute another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // A row put straight into the local database under inserter 202 and never sent; the list
        // that registerForm opens must not drop it.
        VCMinute theirs = new VCMinute(202, 11);
        theirs.setNumber("VC-3/2026");
        db.vcMinuteDao().insert(theirs);
        RegisterVCMinuteActivity form = registerForm();
        // Exactly one row for inserter 202 after the list has loaded shows the list's download
        // neither removed nor duplicated it.
        assertEquals(1, db.vcMinuteDao().getByInsertBy(202).size());
        fill(form, "VC-9/2026");
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored before the upload.
        NetworkInfo online = network.getActiveNetworkInfo();
        // The shadow reports a disconnected mobile network, so the save takes the offline path.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        // The offline save shows the saved-on-phone message and sends nothing, so the backend has
        // no row with this number.
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), awaitDialog());
        assertNull(record("vcMinutes", "Number", "VC-9/2026"));
        press(AlertDialog.BUTTON_POSITIVE);

        shadowOf(network).setActiveNetworkInfo(online);
        VCMinutesActivity list = launch(VCMinutesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VCMinutesActivity.class));
        java.util.ArrayList<View> upload = new java.util.ArrayList<>();
        // The upload control is matched by content description, not text, inside the row that
        // shows VC-9/2026.
        row(list.findViewById(R.id.recyclerView), "VC-9/2026").findViewsWithText(upload, "Upload", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        upload.get(0).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        // The upload also carries the file: the stored document is again 2048 bytes.
        assertEquals(2048, TestBackend.start().storedFile(record("vcMinutes", "Number", "VC-9/2026").get("Doc_Path").getAsString()).length);
    }

    /**
     * 1025 * 1024 = 1,049,600 bytes, 1024 bytes over 1 MB (1,048,576), so the form refuses the
     * file with a toast. The wait ends at the first toast.
     */
    @Test
    public void aPdfOverOneMegabyteIsRefusedAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterVCMinuteActivity form = registerForm();
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 1025 * 1024, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The selected file may not be larger than 1 MB", ShadowToast.getTextOfLatestToast());
        // The size is read after the refusal; a save with only a number filled in must leave the
        // collection unchanged.
        int before = TestBackend.start().collection("vcMinutes").size();
        ((EditText) form.findViewById(R.id.vcNumber)).setText("VC-8/2026");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(before, TestBackend.start().collection("vcMinutes").size());
    }

    /**
     * As the portal admin, publishes from the list the VC home's publish button opens and
     * unpublishes from the list its unPublish button opens.
     */
    @Test
    public void thePortalAdminPublishesAndUnpublishesFromTheApproveLists() throws Exception {
        TestBackend.signIn("portal_admin");
        VCHomeActivity home = launch(VCHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VCHomeActivity.class));
        ApproveVCMinutesActivity toPublish = launch(ApproveVCMinutesActivity.class, click(home, home.findViewById(R.id.publish)));
        RecyclerView rows = toPublish.findViewById(R.id.recyclerView);
        View row = row(rows, "VC No. VC-77/2026");
        // The row count is taken before confirming; the row leaving the list is the sign the
        // publish went through.
        int before = rows.getAdapter().getItemCount();
        confirm(row, "Publish");
        TestBackend.await(() -> rows.getAdapter().getItemCount() == before - 1);
        // it is on the public list now
        assertTrue(publicRead("GetVCMinutesPublic", "PageNumber=1&VCNo=VC-77/2026").contains("Review of village action plans"));

        ApproveVCMinutesActivity toUnpublish = launch(ApproveVCMinutesActivity.class, click(home, home.findViewById(R.id.unPublish)));
        View published = row(toUnpublish.findViewById(R.id.recyclerView), "VC No. VC-77/2026");
        // The unpublish list marks published rows with [Published].
        assertTrue(texts(published).contains("[Published]"));
        confirm(published, "Unpublish");
        // Here the wait is on the backend flag itself; after that, the public read must no longer
        // return the subject.
        TestBackend.await(() -> !record("vcMinutes", "Number", "VC-77/2026").get("published").getAsBoolean());
        assertFalse(publicRead("GetVCMinutesPublic", "PageNumber=1&VCNo=VC-77/2026").contains("Review of village action plans"));
    }
}
