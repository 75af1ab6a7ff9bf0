/*
 * Drives the press-release screens end to end under Robolectric against the in-process
 * TestBackend. A coordinator saves a release online, finds it in the own list, edits it and opens
 * its details. A release saved while offline stays on the phone and is uploaded later from the
 * list. A PDF over 1 MB is refused, and the portal admin publishes and unpublishes from the
 * approve lists. registerForm, fill and choose walk the home, list and form path, so every test
 * calls signIn before opening a screen, and assertions check what reached the backend, not only
 * what the screens show.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release;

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
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

@RunWith(RobolectricTestRunner.class)
public class PressReleaseJobsTest {

    /**
     * Waits until the drop-down's adapter holds at least one option, since options can arrive
     * after the form opens. It then sets the first option's text without filtering and calls the
     * item-click listener by hand, because setText alone does not fire the selection callback.
     * Position 0 is always used, so the stored value is whichever option comes first.
     */
    private static void choose(MaterialAutoCompleteTextView dropdown) {
        TestBackend.await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /**
     * Reaches the form the way a user does: home screen, then the register button opens the own
     * list, then its add button opens the form. Waiting for the list's adapter lets the list
     * finish its first load before the add button is tapped.
     */
    private static RegisterPressReleaseActivity registerForm() {
        PressReleaseHomeActivity home = launch(PressReleaseHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PressReleaseHomeActivity.class));
        PressReleasesActivity list = launch(PressReleasesActivity.class, click(home, home.findViewById(R.id.register)));
        TestBackend.await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
        return launch(RegisterPressReleaseActivity.class, click(list, list.findViewById(R.id.addNewEntry)));
    }

    /**
     * Fills every input a save reads: a fixed date, English and Hindi titles (the Hindi one is the
     * English title plus a suffix, which later row lookups rely on), both descriptions and the
     * first option of both drop-downs.
     */
    private static void fill(RegisterPressReleaseActivity form, String title) throws Exception {
        ((EditText) form.findViewById(R.id.pressReleaseDate)).setText("10/02/2026");
        ((EditText) form.findViewById(R.id.titleInEng)).setText(title);
        ((EditText) form.findViewById(R.id.titleInHi)).setText(title + " (हिंदी)");
        ((EditText) form.findViewById(R.id.descInEng)).setText("Plastic-free village campaign");
        ((EditText) form.findViewById(R.id.descInHi)).setText("प्लास्टिक मुक्त गाँव अभियान");
        choose(form.findViewById(R.id.category));
        choose(form.findViewById(R.id.issuedBy));
        // Attaches a 2048-byte PDF and returns only once the message view shows a name ending in
        // .pdf; that byte count is what the tests later expect of the stored file.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 2048, () -> texts(form.findViewById(R.id.docInPDFFormatMessage2)).endsWith(".pdf\n"));
    }

    /**
     * Online round trip: register, check the backend record, find the row, edit the description,
     * then open the details.
     */
    @Test
    public void aCoordinatorRegistersListsEditsAndOpensAPressRelease() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterPressReleaseActivity form = registerForm();
        fill(form, "District cleanliness fair");
        form.findViewById(R.id.btnSave).performClick();
        // A successful online save shows this dialog, and confirming it finishes the form.
        assertEquals("Record saved successfully", awaitDialog());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        // The record is found by its English title. The date passes through unchanged, the first
        // category option turns out to be Workshop, 101 is the inserter expected for this sign-in,
        // a new release starts unpublished, and the stored document keeps the 2048 bytes picked in
        // fill.
        JsonObject saved = record("pressReleases", "Title", "District cleanliness fair");
        assertEquals("10/02/2026", saved.get("Date").getAsString());
        assertEquals("Workshop", saved.get("PressReleaseCategory").getAsString());
        assertEquals("101", saved.get("Insert_By").getAsString());
        assertFalse(saved.get("published").getAsBoolean());
        assertEquals(2048, TestBackend.start().storedFile(saved.get("Doc_Path").getAsString()).length);

        // the own list shows it, uploaded
        PressReleasesActivity list = launch(PressReleasesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PressReleasesActivity.class));
        // The row is matched on the Hindi title that fill builds from the English one.
        View row = row(list.findViewById(R.id.recyclerView), "District cleanliness fair (हिंदी)");
        // in the app's default language, Hindi
        assertTrue(texts(row).contains("प्लास्टिक मुक्त गाँव अभियान"));

        EditPressReleaseActivity edit = launch(EditPressReleaseActivity.class, click(list, row.findViewById(R.id.editDetail)));
        assertEquals("District cleanliness fair", ((EditText) edit.findViewById(R.id.titleInEng)).getText().toString());
        // The issuer drop-down is filled in after the edit screen opens, so the test waits for it
        // to show the stored issuer before saving.
        TestBackend.await(() -> texts(edit.findViewById(R.id.issuedBy)).equals("Zila Panchayat\n"));
        ((EditText) edit.findViewById(R.id.descInEng)).setText("Plastic-free village campaign, phase 2");
        edit.findViewById(R.id.btnSave).performClick();
        // Only the dialog's arrival is awaited. The backend's Subject field then holds the edited
        // English description.
        awaitDialog();
        assertEquals("Plastic-free village campaign, phase 2", record("pressReleases", "Title", "District cleanliness fair").get("Subject").getAsString());

        PressReleaseDetailActivity detail = launch(PressReleaseDetailActivity.class, click(list, row.findViewById(R.id.viewDetail)));
        // Details load after the screen opens, so the wait for "phase 2" shows the screen reads
        // the edited record, not a cached copy from before the edit.
        TestBackend.await(() -> texts(detail.findViewById(R.id.cardDetail)).contains("phase 2"));
        assertTrue(texts(detail.findViewById(R.id.topCard)).contains("प्लास्टिक"));
        assertTrue(texts(detail.findViewById(R.id.cardDetail)).contains("Zila Panchayat"));
        // publishing is the portal admin's
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    /**
     * An offline save is kept locally, and the own list later uploads it along with its PDF.
     */
    @Test
    public void aPressReleaseSavedOfflineIsUploadedFromTheOwnList() throws Exception {
        TestBackend.signIn("dc_bhopal");
        // a press release another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // A local release with inserter 202 and office 11 belongs to another user. The count
        // checked after registerForm shows that opening the own list did not delete it.
        PressRelease theirs = new PressRelease(202, 11);
        theirs.setTitle("Their unsent press release");
        db.pressReleaseDao().insert(theirs);
        RegisterPressReleaseActivity form = registerForm();
        assertEquals(1, db.pressReleaseDao().getByInsertBy(202).size());
        fill(form, "Village sanitation week");
        // The current network is saved so it can be restored later. It is then replaced by a
        // disconnected mobile network, so the form's connectivity check sees no connection.
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        // Offline, the dialog shows the saved-on-phone string and the backend has no such record.
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), awaitDialog());
        assertNull(record("pressReleases", "Title", "Village sanitation week"));
        press(AlertDialog.BUTTON_POSITIVE);

        // The original network is back before the list opens, so the list's upload can reach the
        // backend.
        shadowOf(network).setActiveNetworkInfo(online);
        PressReleasesActivity list = launch(PressReleasesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PressReleasesActivity.class));
        java.util.ArrayList<View> upload = new java.util.ArrayList<>();
        // The upload control is found by its content description "Upload". get(0) fails if the row
        // offers none.
        row(list.findViewById(R.id.recyclerView), "Village sanitation week (हिंदी)").findViewsWithText(upload, "Upload", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        upload.get(0).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        // The uploaded record's document still has all 2048 bytes, so the PDF kept with the
        // offline save reaches the server intact.
        assertEquals(2048, TestBackend.start().storedFile(record("pressReleases", "Title", "Village sanitation week").get("Doc_Path").getAsString()).length);
    }

    @Test
    public void aPdfOverOneMegabyteIsRefusedAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterPressReleaseActivity form = registerForm();
        // 1025 × 1024 = 1,049,600 bytes, just over 1,048,576, so the pick is refused. The wait
        // ends as soon as any toast appears.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 1025 * 1024, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The selected file may not be larger than 1 MB", ShadowToast.getTextOfLatestToast());
        // The backend count is taken first. Saving with only a title and the refused file must
        // leave it unchanged.
        int before = TestBackend.start().collection("pressReleases").size();
        ((EditText) form.findViewById(R.id.titleInEng)).setText("Not sent");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(before, TestBackend.start().collection("pressReleases").size());
    }

    /**
     * The portal admin publishes a release already in the backend, then unpublishes it from the
     * second approve list.
     */
    @Test
    public void thePortalAdminPublishesAndUnpublishesFromTheApproveLists() {
        TestBackend.signIn("portal_admin");
        PressReleaseHomeActivity home = launch(PressReleaseHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PressReleaseHomeActivity.class));
        ApprovePressReleasesActivity toPublish = launch(ApprovePressReleasesActivity.class, click(home, home.findViewById(R.id.publish)));
        RecyclerView rows = toPublish.findViewById(R.id.recyclerView);
        View row = row(rows, "ज़िले को स्वच्छता पुरस्कार");
        // Publishing drops the row from the to-publish list, so the count falling by exactly one
        // marks the action as done. The record with ID 14021 must then be published.
        int before = rows.getAdapter().getItemCount();
        confirm(row, "Publish");
        TestBackend.await(() -> rows.getAdapter().getItemCount() == before - 1);
        assertTrue(record("pressReleases", "ID", "14021").get("published").getAsBoolean());

        ApprovePressReleasesActivity toUnpublish = launch(ApprovePressReleasesActivity.class, click(home, home.findViewById(R.id.unPublish)));
        View published = row(toUnpublish.findViewById(R.id.recyclerView), "ज़िले को स्वच्छता पुरस्कार");
        // On the unpublish list, the same release carries a [Published] marker. Unpublishing is
        // awaited on the backend flag rather than on the list.
        assertTrue(texts(published).contains("[Published]"));
        confirm(published, "Unpublish");
        TestBackend.await(() -> !record("pressReleases", "ID", "14021").get("published").getAsBoolean());
    }
}
