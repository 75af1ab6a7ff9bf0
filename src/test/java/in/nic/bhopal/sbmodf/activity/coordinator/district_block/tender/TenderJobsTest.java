/*
 * Runs the tender screens through the same journeys as the press-release tests, against the
 * in-process TestBackend under Robolectric. A coordinator saves a tender online and edits and
 * views it. A tender saved offline is uploaded later from the own list. An oversized PDF is
 * refused. The portal admin's publish and unpublish are also checked against the public tender
 * list. registerForm, fill and choose give each test a filled form reached through home and list,
 * and a tender is identified by its number throughout, since every tender fill creates has the
 * same titles.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender;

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
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

@RunWith(RobolectricTestRunner.class)
public class TenderJobsTest {

    /**
     * Waits for at least one drop-down option, then puts the first one's text in without filtering
     * and calls the item-click listener directly, because setting the text does not trigger the
     * selection callback the form depends on.
     */
    private static void choose(MaterialAutoCompleteTextView dropdown) {
        TestBackend.await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /**
     * Opens the tender home, taps its register button to reach the own list, waits for that list's
     * adapter so its initial load is done, then taps add to open the form.
     */
    private static RegisterTenderActivity registerForm() {
        TenderHomeActivity home = launch(TenderHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TenderHomeActivity.class));
        TendersActivity list = launch(TendersActivity.class, click(home, home.findViewById(R.id.registerTender)));
        TestBackend.await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
        return launch(RegisterTenderActivity.class, click(list, list.findViewById(R.id.addNewEntry)));
    }

    /**
     * Every input gets a value and only the tender number varies. Both titles and descriptions are
     * fixed, so two tenders made by fill differ only by number, and the rows are told apart that
     * way.
     */
    private static void fill(RegisterTenderActivity form, String number) throws Exception {
        ((EditText) form.findViewById(R.id.tenderNumber)).setText(number);
        ((EditText) form.findViewById(R.id.fromDate)).setText("10/02/2026");
        ((EditText) form.findViewById(R.id.toDate)).setText("28/02/2026");
        ((EditText) form.findViewById(R.id.titleInEng)).setText("Twin-bin supply");
        ((EditText) form.findViewById(R.id.titleInHi)).setText("दो डिब्बों की आपूर्ति");
        ((EditText) form.findViewById(R.id.tenderValue)).setText("120000");
        ((EditText) form.findViewById(R.id.tenderEmd)).setText("2400");
        ((EditText) form.findViewById(R.id.tenderDocumentCost)).setText("300");
        ((EditText) form.findViewById(R.id.contactPerson)).setText("R. Sharma");
        ((EditText) form.findViewById(R.id.email)).setText("bins@example.org");
        ((EditText) form.findViewById(R.id.phone)).setText("0755111111");
        ((EditText) form.findViewById(R.id.mobile)).setText("9000000011");
        ((EditText) form.findViewById(R.id.address)).setText("Zila Panchayat, Bhopal");
        ((EditText) form.findViewById(R.id.descInEng)).setText("Plastic-free village campaign");
        ((EditText) form.findViewById(R.id.descInHi)).setText("प्लास्टिक मुक्त गाँव अभियान");
        choose(form.findViewById(R.id.category));
        choose(form.findViewById(R.id.issuedBy));
        // Picks a 2048-byte PDF and waits until the message view's text ends with a .pdf name
        // before returning.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 2048, () -> texts(form.findViewById(R.id.docInPDFFormatMessage2)).endsWith(".pdf\n"));
    }

    /**
     * Saves a tender online, checks the record, then goes from its list row to edit and then to
     * details.
     */
    @Test
    public void aCoordinatorRegistersListsEditsAndOpensATender() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterTenderActivity form = registerForm();
        fill(form, "T-7/2026");
        form.findViewById(R.id.btnSave).performClick();
        // The online save shows the success dialog, and confirming it closes the form.
        assertEquals("Record saved successfully", awaitDialog());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        // Looked up by tender number. Both dates, the contact person, the first category option
        // (Workshop), inserter 101 for this sign-in and the unpublished start are checked, and the
        // stored document must be the 2048 bytes picked.
        JsonObject saved = record("tenders", "Number", "T-7/2026");
        assertEquals("10/02/2026", saved.get("FromDate").getAsString());
        assertEquals("28/02/2026", saved.get("ToDate").getAsString());
        assertEquals("R. Sharma", saved.get("Contact_Person").getAsString());
        assertEquals("Workshop", saved.get("OrderCategory").getAsString());
        assertEquals("101", saved.get("Insert_By").getAsString());
        assertFalse(saved.get("published").getAsBoolean());
        assertEquals(2048, TestBackend.start().storedFile(saved.get("Doc_Path").getAsString()).length);

        // the own list shows it, uploaded
        TendersActivity list = launch(TendersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TendersActivity.class));
        // The row is matched on the fixed Hindi title. Only one such tender exists in this test,
        // so the match is unambiguous.
        View row = row(list.findViewById(R.id.recyclerView), "दो डिब्बों की आपूर्ति");
        // in the app's default language, Hindi
        assertTrue(texts(row).contains("प्लास्टिक मुक्त गाँव अभियान"));

        EditTenderActivity edit = launch(EditTenderActivity.class, click(list, row.findViewById(R.id.editDetail)));
        // The edit screen opens prefilled with the saved number. The issuer drop-down fills in
        // afterwards, so the test waits for it before saving.
        assertEquals("T-7/2026", ((EditText) edit.findViewById(R.id.tenderNumber)).getText().toString());
        TestBackend.await(() -> texts(edit.findViewById(R.id.issuedBy)).equals("Zila Panchayat\n"));
        ((EditText) edit.findViewById(R.id.descInEng)).setText("Plastic-free village campaign, phase 2");
        edit.findViewById(R.id.btnSave).performClick();
        awaitDialog();
        // Subject on the server carries the edited English description.
        assertEquals("Plastic-free village campaign, phase 2", record("tenders", "Number", "T-7/2026").get("Subject").getAsString());

        TenderDetailActivity detail = launch(TenderDetailActivity.class, click(list, row.findViewById(R.id.viewDetail)));
        // The detail content arrives after the screen opens. Waiting for "phase 2" shows it
        // reflects the edit.
        TestBackend.await(() -> texts(detail.findViewById(R.id.cardDetail)).contains("phase 2"));
        assertTrue(texts(detail.findViewById(R.id.topCard)).contains("प्लास्टिक"));
        assertTrue(texts(detail.findViewById(R.id.cardDetail)).contains("Zila Panchayat"));
        // publishing is the portal admin's
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    /**
     * An offline save is kept on the phone and uploaded later from the own list together with its
     * PDF.
     */
    @Test
    public void aTenderSavedOfflineIsUploadedFromTheOwnList() throws Exception {
        TestBackend.signIn("dc_bhopal");
        // a tender another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // A local tender with inserter 202 and office 11 belongs to another user. After
        // registerForm it must still be there, one record, after the own list's download.
        Tender theirs = new Tender(202, 11);
        theirs.setNumber("T-77/2026");
        db.tenderDao().insert(theirs);
        RegisterTenderActivity form = registerForm();
        assertEquals(1, db.tenderDao().getByInsertBy(202).size());
        fill(form, "T-9/2026");
        // The live network is saved, then replaced by a disconnected mobile one, so saving falls
        // back to the phone. It is restored before the list is opened.
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), awaitDialog());
        // Nothing with this number reached the backend while offline.
        assertNull(record("tenders", "Number", "T-9/2026"));
        press(AlertDialog.BUTTON_POSITIVE);

        shadowOf(network).setActiveNetworkInfo(online);
        TendersActivity list = launch(TendersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TendersActivity.class));
        java.util.ArrayList<View> upload = new java.util.ArrayList<>();
        // Both local tenders made by fill share the Hindi title, so the row is found by its
        // number. Its upload control is found by content description, and get(0) fails if there is
        // none.
        row(list.findViewById(R.id.recyclerView), "T-9/2026").findViewsWithText(upload, "Upload", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        upload.get(0).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        // After upload the server holds the tender and its full 2048-byte document.
        assertEquals(2048, TestBackend.start().storedFile(record("tenders", "Number", "T-9/2026").get("Doc_Path").getAsString()).length);
    }

    @Test
    public void aPdfOverOneMegabyteIsRefusedAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterTenderActivity form = registerForm();
        // 1025 × 1024 = 1,049,600 bytes, one KiB past 1 MiB, so the picker refuses it with a toast
        // instead of attaching it.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 1025 * 1024, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The selected file may not be larger than 1 MB", ShadowToast.getTextOfLatestToast());
        // The tender count is taken before saving. A save with only a number and no accepted
        // document must add nothing.
        int before = TestBackend.start().collection("tenders").size();
        ((EditText) form.findViewById(R.id.tenderNumber)).setText("T-8/2026");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(before, TestBackend.start().collection("tenders").size());
    }

    /**
     * The portal admin publishes a tender already in the backend, checks the public list, then
     * unpublishes it.
     */
    @Test
    public void thePortalAdminPublishesAndUnpublishesFromTheApproveLists() throws Exception {
        TestBackend.signIn("portal_admin");
        TenderHomeActivity home = launch(TenderHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TenderHomeActivity.class));
        ApproveTendersActivity toPublish = launch(ApproveTendersActivity.class, click(home, home.findViewById(R.id.publish)));
        RecyclerView rows = toPublish.findViewById(R.id.recyclerView);
        View row = row(rows, "कम्पोस्ट डिब्बों की आपूर्ति");
        // A publish removes the row from the to-publish list, so the item count dropping by
        // exactly one means the backend accepted it.
        int before = rows.getAdapter().getItemCount();
        confirm(row, "Publish");
        TestBackend.await(() -> rows.getAdapter().getItemCount() == before - 1);
        // it is on the public list now
        assertTrue(publicRead("GetTendersPublic", "PageNumber=1&TenderNo=T-88/2026").contains("Supply of 500 compost bins"));

        // The unpublish list shows the tender marked [Published]. After unpublishing, the backend
        // flag clears and the public read by tender number no longer contains its description.
        ApproveTendersActivity toUnpublish = launch(ApproveTendersActivity.class, click(home, home.findViewById(R.id.unPublish)));
        View published = row(toUnpublish.findViewById(R.id.recyclerView), "कम्पोस्ट डिब्बों की आपूर्ति");
        assertTrue(texts(published).contains("[Published]"));
        confirm(published, "Unpublish");
        TestBackend.await(() -> !record("tenders", "Number", "T-88/2026").get("published").getAsBoolean());
        assertFalse(publicRead("GetTendersPublic", "PageNumber=1&TenderNo=T-88/2026").contains("Supply of 500 compost bins"));
    }
}
