/*
 * Robolectric tests for the coordinator's advertisement screens, driven through the real
 * activities against the in-process TestBackend. Each test signs in as a coordinator or the portal
 * admin, then taps through home, list, register, edit, detail and approve screens and checks both
 * what the screens show and the records the backend holds. The helpers choose, registerForm and
 * fill are called in that order to open and complete a registration form. The offline tests swap
 * the ConnectivityManager's active network and put the saved network back before anything needs
 * the backend again.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement;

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
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementJobsTest {

    /**
     * Picks the first entry of a Material dropdown, as a person tapping it would. It waits until
     * the adapter has at least one item. setText with false puts the label in without filtering
     * the list. The item-click listener is then called by hand because setText alone does not fire
     * it, so the screen's selection logic would otherwise never run.
     */
    private static void choose(MaterialAutoCompleteTextView dropdown) {
        TestBackend.await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /**
     * Walks home, then own list, then register form. The wait for the list's adapter lets the
     * list's load finish before the form opens; the offline test depends on that load having run
     * when it checks that another user's unsent advertisement is still kept.
     */
    private static RegisterAdvertisementActivity registerForm() {
        AdvertisementHomeActivity home = launch(AdvertisementHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisementHomeActivity.class));
        AdvertisementsActivity list = launch(AdvertisementsActivity.class, click(home, home.findViewById(R.id.registerAdvertisement)));
        TestBackend.await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
        return launch(RegisterAdvertisementActivity.class, click(list, list.findViewById(R.id.addNewEntry)));
    }

    /**
     * Fills every field the form checks and picks a 2048-byte PDF. The pickPdf condition waits
     * until the file-name message ends in ".pdf" followed by a newline, so saving happens only
     * after the file has been taken.
     */
    private static void fill(RegisterAdvertisementActivity form, String number) throws Exception {
        ((EditText) form.findViewById(R.id.advertisementNumber)).setText(number);
        ((EditText) form.findViewById(R.id.advertisementDate)).setText("10/02/2026");
        ((EditText) form.findViewById(R.id.titleInEng)).setText("Swachhata volunteers wanted");
        ((EditText) form.findViewById(R.id.titleInHi)).setText("स्वच्छता स्वयंसेवक चाहिए");
        ((EditText) form.findViewById(R.id.descInEng)).setText("Plastic-free village campaign");
        ((EditText) form.findViewById(R.id.descInHi)).setText("प्लास्टिक मुक्त गाँव अभियान");
        choose(form.findViewById(R.id.category));
        choose(form.findViewById(R.id.issuedBy));
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 2048, () -> texts(form.findViewById(R.id.docInPDFFormatMessage2)).endsWith(".pdf\n"));
    }

    @Test
    public void aCoordinatorRegistersListsEditsAndOpensAnAdvertisement() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterAdvertisementActivity form = registerForm();
        fill(form, "A-7/2026");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        // Looks the record up on the backend by its number, so every field check below reads what
        // the server stored rather than what the form shows.
        JsonObject saved = record("advertisements", "Number", "A-7/2026");
        assertEquals("10/02/2026", saved.get("Date").getAsString());
        assertEquals("Swachhata volunteers wanted", saved.get("Title").getAsString());
        // "Workshop" is the category the first dropdown entry stands for, since choose always
        // picks position 0.
        assertEquals("Workshop", saved.get("AdvertisementCategory").getAsString());
        // 101 is the inserter id expected for the dc_bhopal sign-in; the album tests write the
        // same value as Insert_By.
        assertEquals("101", saved.get("Insert_By").getAsString());
        assertFalse(saved.get("published").getAsBoolean());
        // The stored PDF must be exactly the 2048 bytes picked in fill, which shows the whole file
        // was uploaded.
        assertEquals(2048, TestBackend.start().storedFile(saved.get("Doc_Path").getAsString()).length);

        // the own list shows it, uploaded
        AdvertisementsActivity list = launch(AdvertisementsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisementsActivity.class));
        View row = row(list.findViewById(R.id.recyclerView), "Advertisement No. A-7/2026");
        // in the app's default language, Hindi
        assertTrue(texts(row).contains("प्लास्टिक मुक्त गाँव अभियान"));

        EditAdvertisementActivity edit = launch(EditAdvertisementActivity.class, click(list, row.findViewById(R.id.editDetail)));
        // The edit screen fills its dateInput field with the advertisement number, and the check
        // follows that.
        assertEquals("A-7/2026", ((EditText) edit.findViewById(R.id.dateInput)).getText().toString());
        // Waits for the edit screen's dropdown to show the loaded value before changing the
        // description and saving.
        TestBackend.await(() -> texts(edit.findViewById(R.id.stateDropdown)).equals("Zila Panchayat\n"));
        ((EditText) edit.findViewById(R.id.descriptionInput)).setText("Plastic-free village campaign, phase 2");
        edit.findViewById(R.id.btnSave).performClick();
        awaitDialog();
        // The edited description lands in the backend record's Subject field.
        assertEquals("Plastic-free village campaign, phase 2", record("advertisements", "Number", "A-7/2026").get("Subject").getAsString());

        AdvertisementDetailActivity detail = launch(AdvertisementDetailActivity.class, click(list, row.findViewById(R.id.viewDetail)));
        TestBackend.await(() -> texts(detail.findViewById(R.id.cardDetail)).contains("phase 2"));
        assertTrue(texts(detail.findViewById(R.id.topCard)).contains("प्लास्टिक"));
        assertTrue(texts(detail.findViewById(R.id.cardDetail)).contains("Zila Panchayat"));
        // publishing is the portal admin's
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    @Test
    public void anAdvertisementSavedOfflineIsUploadedFromTheOwnList() throws Exception {
        TestBackend.signIn("dc_bhopal");
        // an advertisement another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // Inserter 202 is not the signed-in user, so the row stands for someone else's unsent work
        // kept locally.
        Advertisement theirs = new Advertisement(202, 11);
        theirs.setNumber("A-77/2026");
        db.advertisementDao().insert(theirs);
        RegisterAdvertisementActivity form = registerForm();
        // Checked right after registerForm, whose list screen has already run its download.
        assertEquals(1, db.advertisementDao().getByInsertBy(202).size());
        fill(form, "A-9/2026");
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A mobile network marked DISCONNECTED makes the save take the offline path; the original
        // network info is kept in online so it can be put back.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), awaitDialog());
        // Null means nothing reached the backend while offline.
        assertNull(record("advertisements", "Number", "A-9/2026"));
        press(AlertDialog.BUTTON_POSITIVE);

        shadowOf(network).setActiveNetworkInfo(online);
        AdvertisementsActivity list = launch(AdvertisementsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisementsActivity.class));
        java.util.ArrayList<View> upload = new java.util.ArrayList<>();
        // Upload is found by content description inside the row for A-9/2026, so the click reaches
        // that row's own upload control.
        row(list.findViewById(R.id.recyclerView), "A-9/2026").findViewsWithText(upload, "Upload", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        upload.get(0).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        assertEquals(2048, TestBackend.start().storedFile(record("advertisements", "Number", "A-9/2026").get("Doc_Path").getAsString()).length);
    }

    @Test
    public void aPdfOverOneMegabyteIsRefusedAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterAdvertisementActivity form = registerForm();
        // 1025 × 1024 = 1,049,600 bytes, 1024 bytes over 1 MB (1,048,576 bytes), so this is the
        // smallest size in whole kilobytes that gets refused.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 1025 * 1024, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The selected file may not be larger than 1 MB", ShadowToast.getTextOfLatestToast());
        // Counted after the refusal, so any record added by the save below would show as a
        // difference.
        int before = TestBackend.start().collection("advertisements").size();
        ((EditText) form.findViewById(R.id.advertisementNumber)).setText("A-8/2026");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(before, TestBackend.start().collection("advertisements").size());
    }

    @Test
    public void thePortalAdminPublishesAndUnpublishesFromTheApproveLists() throws Exception {
        TestBackend.signIn("portal_admin");
        AdvertisementHomeActivity home = launch(AdvertisementHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdvertisementHomeActivity.class));
        ApproveAdvertisementsActivity toPublish = launch(ApproveAdvertisementsActivity.class, click(home, home.findViewById(R.id.publish)));
        RecyclerView rows = toPublish.findViewById(R.id.recyclerView);
        View row = row(rows, "Advertisement No. A-99/2026");
        // The row count is taken before publishing; a drop of one shows the published row has left
        // the to-publish list.
        int before = rows.getAdapter().getItemCount();
        confirm(row, "Publish");
        TestBackend.await(() -> rows.getAdapter().getItemCount() == before - 1);
        // it is on the public list now
        assertTrue(publicRead("GetAdvertisementsPublic", "PageNumber=1&AdvertisementNo=A-99/2026").contains("Applications for wall painting work"));

        ApproveAdvertisementsActivity toUnpublish = launch(ApproveAdvertisementsActivity.class, click(home, home.findViewById(R.id.unPublish)));
        View published = row(toUnpublish.findViewById(R.id.recyclerView), "Advertisement No. A-99/2026");
        assertTrue(texts(published).contains("[Published]"));
        confirm(published, "Unpublish");
        TestBackend.await(() -> !record("advertisements", "Number", "A-99/2026").get("published").getAsBoolean());
        assertFalse(publicRead("GetAdvertisementsPublic", "PageNumber=1&AdvertisementNo=A-99/2026").contains("Applications for wall painting work"));
    }

    @Test
    public void theApproveListOpenedOfflineShowsTheFilteredRowsOnceOnline() {
        TestBackend.signIn("portal_admin");
        // Gson's JsonParser parses leniently, so the single-quoted JSON is accepted.
        TestBackend.start().collection("advertisements").add(com.google.gson.JsonParser.parseString(
                "{'ID':14059,'Number':'A-57/2026','Date':'12/03/2026','OfficeID':11,'published':false}").getAsJsonObject());
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network means no connection at all while the approve screen starts.
        shadowOf(network).setActiveNetworkInfo(null);
        ApproveAdvertisementsActivity approve = launch(ApproveAdvertisementsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApproveAdvertisementsActivity.class).putExtra("type", 1));
        // The network is put back before the filter is applied, so the filtered fetch can reach
        // the backend.
        shadowOf(network).setActiveNetworkInfo(online);
        approve.findViewById(R.id.applyFilter).performClick();
        // Runs the queued main-looper work so the filter fragment is attached and has a view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The filter form is the fragment tagged "d". Its emailInput field takes the advertisement
        // number and saveButton applies it.
        app.databinding.TextInputFormBinding2 form = androidx.databinding.DataBindingUtil.getBinding(
                approve.getSupportFragmentManager().findFragmentByTag("d").getView());
        form.emailInput.setText("A-57/2026");
        form.saveButton.performClick();
        assertTrue(texts(row(approve.findViewById(R.id.recyclerView), 0)).contains("A-57/2026"));
    }
}
