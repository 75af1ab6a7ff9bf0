/*
 * Tests the circular screens through the shared CoordinatorScreens helpers for launching,
 * clicking, dialogs, backend records and list rows. A coordinator registers a circular with a
 * number, date, two titles, two drop-down choices and a PDF, then lists, edits and views it. Other
 * tests save a circular offline and upload it later, refuse an oversized or broken PDF, let the
 * portal admin publish and unpublish, and filter the approve list. registerForm brings up an empty
 * form through home and list, and fill completes it, so most tests run registerForm, then fill,
 * then save.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular;

import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

@RunWith(RobolectricTestRunner.class)
public class CircularJobsTest {

    private static void choose(MaterialAutoCompleteTextView dropdown) {
        // Waits for the drop-down's items, which load after the form opens.
        TestBackend.await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        // Passing false to setText keeps the drop-down from filtering its items or opening a
        // popup.
        dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
        // Calls the item-click listener directly because setText alone does not fire it. The form
        // reacts to the choice only through this listener, here always with position 0.
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    private static RegisterCircularActivity registerForm() {
        CircularHomeActivity home = launch(CircularHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircularHomeActivity.class));
        CircularsActivity list = launch(CircularsActivity.class, click(home, home.findViewById(R.id.register)));
        // Waits for the list's adapter before tapping add, as a user would, so the list's own load
        // has begun.
        TestBackend.await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
        return launch(RegisterCircularActivity.class, click(list, list.findViewById(R.id.addNewEntry)));
    }

    private static void fill(RegisterCircularActivity form, String number) throws Exception {
        ((EditText) form.findViewById(R.id.inputSecond)).setText(number);
        ((EditText) form.findViewById(R.id.inputFirst)).setText("10/02/2026");
        ((EditText) form.findViewById(R.id.inputThird)).setText("Plastic-free village campaign");
        ((EditText) form.findViewById(R.id.inputFourth)).setText("प्लास्टिक मुक्त गाँव अभियान");
        choose(form.findViewById(R.id.dropdown));
        choose(form.findViewById(R.id.dropdownSecond));
        // Picks a 2048-byte PDF through the icon and waits until the label's text ends with ".pdf"
        // followed by the newline that texts appends.
        pickPdf(form, form.findViewById(R.id.iconImage), 2048, () -> texts(form.findViewById(R.id.labelSecond)).endsWith(".pdf\n"));
    }

    @Test
    public void aCoordinatorRegistersListsEditsAndOpensACircular() throws Exception {
        TestBackend.signIn("dc_bhopal");
        // a circular another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        db.circularDao().insert(new Circular(202, 11));
        RegisterCircularActivity form = registerForm();
        // Counted once the form is reached through the list, so the list's download ran before the
        // check and left the other user's local circular in place.
        assertEquals(1, db.circularDao().getByInsertBy(202).size());
        fill(form, "C-7/2026");
        form.findViewById(R.id.btnSave).performClick();
        // awaitDialog returns the dialog's message, and pressing its positive button is expected
        // to close the form.
        assertEquals("Record saved successfully", awaitDialog());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        JsonObject saved = record("circulars", "Number", "C-7/2026");
        assertEquals("10/02/2026", saved.get("Circular_Date").getAsString());
        // The first item chosen in fill is expected to reach the backend as the Workshop category.
        assertEquals("Workshop", saved.get("OrderCategory").getAsString());
        assertEquals("101", saved.get("Insert_By").getAsString());
        assertFalse(saved.get("published").getAsBoolean());
        // The stored document must be exactly the 2048 bytes picked in fill.
        assertEquals(2048, TestBackend.start().storedFile(saved.get("Doc_Path").getAsString()).length);

        // the own list shows it, uploaded
        CircularsActivity list = launch(CircularsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircularsActivity.class));
        View row = row(list.findViewById(R.id.recyclerView), "Circular No. C-7/2026");
        // in the app's default language, Hindi
        assertTrue(texts(row).contains("प्लास्टिक मुक्त गाँव अभियान"));

        EditCircularActivity edit = launch(EditCircularActivity.class, click(list, row.findViewById(R.id.editDetail)));
        assertEquals("C-7/2026", ((EditText) edit.findViewById(R.id.circularNumber)).getText().toString());
        // The issuing office fills in after the edit screen opens, so the test waits for it before
        // editing and saving.
        TestBackend.await(() -> texts(edit.findViewById(R.id.issuedBy)).equals("Zila Panchayat\n"));
        ((EditText) edit.findViewById(R.id.descInEng)).setText("Plastic-free village campaign, phase 2");
        edit.findViewById(R.id.btnSave).performClick();
        awaitDialog();
        // The record is read again from the backend to see the new Subject.
        assertEquals("Plastic-free village campaign, phase 2", record("circulars", "Number", "C-7/2026").get("Subject").getAsString());

        // The detail screen is opened from the same row view used for the edit.
        CircularDetailActivity detail = launch(CircularDetailActivity.class, click(list, row.findViewById(R.id.viewDetail)));
        TestBackend.await(() -> texts(detail.findViewById(R.id.cardDetail)).contains("phase 2"));
        assertTrue(texts(detail.findViewById(R.id.topCard)).contains("प्लास्टिक"));
        assertTrue(texts(detail.findViewById(R.id.cardDetail)).contains("Zila Panchayat"));
        // publishing is the portal admin's
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    @Test
    public void aCircularSavedOfflineIsUploadedFromTheOwnList() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterCircularActivity form = registerForm();
        fill(form, "C-9/2026");
        // The current network info is kept so it can be restored. A disconnected mobile network is
        // then reported, so the save finds no connection and keeps the circular on the phone.
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), awaitDialog());
        // Nothing may reach the backend while offline.
        assertNull(record("circulars", "Number", "C-9/2026"));
        press(AlertDialog.BUTTON_POSITIVE);

        // Going back online lets the list upload the kept circular.
        shadowOf(network).setActiveNetworkInfo(online);
        CircularsActivity list = launch(CircularsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircularsActivity.class));
        java.util.ArrayList<View> upload = new java.util.ArrayList<>();
        // Finds the row's upload control by its content description "Upload". get(0) fails if the
        // row shows none.
        row(list.findViewById(R.id.recyclerView), "C-9/2026").findViewsWithText(upload, "Upload", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        upload.get(0).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        // The upload sends the 2048-byte document kept with the offline record.
        assertEquals(2048, TestBackend.start().storedFile(record("circulars", "Number", "C-9/2026").get("Doc_Path").getAsString()).length);
    }

    @Test
    public void aJanpadUsersOwnListOpensEmpty() {
        TestBackend.signIn("jp_phanda");
        CircularsActivity list = launch(CircularsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircularsActivity.class));
        // A janpad user starts with an empty own list, which shows the empty-state text while the
        // add button stays available.
        TestBackend.await(() -> texts(list.getWindow().getDecorView()).contains("No information available."));
        assertTrue(list.findViewById(R.id.addNewEntry).isShown());
    }

    @Test
    public void aPdfOverOneMegabyteIsRefusedAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterCircularActivity form = registerForm();
        // 1025 times 1024 is 1,049,600 bytes, one kilobyte over a megabyte of 1,048,576 bytes. The
        // wait ends when a toast appears.
        pickPdf(form, form.findViewById(R.id.iconImage), 1025 * 1024, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The selected file may not be larger than 1 MB", ShadowToast.getTextOfLatestToast());
        // The backend count is taken before saving, and an unchanged count afterwards shows the
        // save sent nothing.
        int before = TestBackend.start().collection("circulars").size();
        ((EditText) form.findViewById(R.id.inputSecond)).setText("C-8/2026");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(before, TestBackend.start().collection("circulars").size());
    }

    /** A picked PDF whose copy breaks off part way is not taken: the save asks for a file and sends nothing. */
    @Test
    public void aPdfWhoseCopyBreaksOffIsNotTakenAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterCircularActivity form = registerForm();
        fill(form, "C-7/2026");
        Intent request = click(form, form.findViewById(R.id.iconImage));
        Uri broken = Uri.parse("content://picker/broken.pdf");
        // The supplied stream gives 1024 spaces and then throws an IOException, as a copy that
        // breaks off part way would.
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(broken, () -> new InputStream() {
            int sent;

            @Override
            public int read() throws IOException {
                if (sent++ < 1024) return ' ';
                throw new IOException("connection lost");
            }
        });
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(broken));
        // Waits until the label no longer holds the text from the file picked in fill, then
        // expects it empty, so the earlier pick is dropped rather than kept.
        TestBackend.await(() -> !texts(form.findViewById(R.id.labelSecond)).contains("document-2048"));
        assertEquals("", ((TextView) form.findViewById(R.id.labelSecond)).getText().toString());
        form.findViewById(R.id.btnSave).performClick();
        TestBackend.await(() -> true);
        // Without a file the save must leave the backend without this circular.
        assertNull(record("circulars", "Number", "C-7/2026"));
    }

    @Test
    public void thePortalAdminPublishesAndUnpublishesFromTheApproveLists() throws Exception {
        TestBackend.signIn("portal_admin");
        CircularHomeActivity home = launch(CircularHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircularHomeActivity.class));
        ApproveCircularsActivity toPublish = launch(ApproveCircularsActivity.class, click(home, home.findViewById(R.id.publish)));
        RecyclerView rows = toPublish.findViewById(R.id.recyclerView);
        View row = row(rows, "Circular No. C-55/2026");
        // The row count before publishing is kept, so the wait can see the published row leave the
        // to-publish list.
        int before = rows.getAdapter().getItemCount();
        confirm(row, "Publish");
        TestBackend.await(() -> rows.getAdapter().getItemCount() == before - 1);
        // it is on the public list now
        assertTrue(publicRead("GetCircularsPublic", "PageNumber=1&CircularNo=C-55/2026").contains("Weekly cleanliness review"));

        ApproveCircularsActivity toUnpublish = launch(ApproveCircularsActivity.class, click(home, home.findViewById(R.id.unPublish)));
        View published = row(toUnpublish.findViewById(R.id.recyclerView), "Circular No. C-55/2026");
        // Rows in the unpublish list are marked "[Published]".
        assertTrue(texts(published).contains("[Published]"));
        confirm(published, "Unpublish");
        TestBackend.await(() -> !record("circulars", "Number", "C-55/2026").get("published").getAsBoolean());
        assertFalse(publicRead("GetCircularsPublic", "PageNumber=1&CircularNo=C-55/2026").contains("Weekly cleanliness review"));
    }

    /** Filters the approve list as the sheet does, and returns the rows' texts. */
    private static String filter(ApproveCircularsActivity approve, String number, String from, String to) {
        RecyclerView rows = approve.findViewById(R.id.recyclerView);
        // a person filters once the list has loaded: its rows show, and a page it asked for at its end has answered
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0
                && (!(boolean) ReflectionHelpers.getField(approve, "hasMorePages") || rows.canScrollVertically(1)));
        approve.findViewById(R.id.applyFilter).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The filter sheet is found by its fragment tag "d" after the looper has run the
        // transaction that shows it.
        androidx.fragment.app.Fragment sheet = approve.getSupportFragmentManager().findFragmentByTag("d");
        app.databinding.TextInputFormBinding2 form = androidx.databinding.DataBindingUtil.getBinding(sheet.getView());
        // The sheet's binding fields keep their own names: emailInput takes the circular number,
        // nameInput the start date and phoneInput the end date. Empty strings leave a filter
        // unused.
        form.emailInput.setText(number);
        form.nameInput.setText(from);
        form.phoneInput.setText(to);
        form.saveButton.performClick();
        // The wait ends once the adapter holds rows again, and every row is then read through the
        // row helper by index.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            shown.append(texts(row(rows, i)));
        }
        return shown.toString();
    }

    @Test
    public void theApproveListFiltersByNumberAndByDates() {
        TestBackend.signIn("portal_admin");
        // Adds an unpublished circular dated outside the range filtered below, so the number
        // filter and the date filter each have a row to leave out.
        TestBackend.start().collection("circulars").add(com.google.gson.JsonParser.parseString(
                "{'ID':14009,'Number':'C-56/2026','Circular_Date':'12/03/2026','OfficeID':11,'published':false}").getAsJsonObject());
        ApproveCircularsActivity approve = launch(ApproveCircularsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApproveCircularsActivity.class).putExtra("type", 1));
        // Filtering by number alone must show only that circular. Filtering by the date range must
        // show C-55/2026 and not the one added here.
        String byNumber = filter(approve, "C-56/2026", "", "");
        assertTrue(byNumber.contains("C-56/2026") && !byNumber.contains("C-55/2026"));
        String january = filter(approve, "", "2026-01-01", "2026-01-31");
        assertTrue(january.contains("C-55/2026") && !january.contains("C-56/2026"));
    }
}
