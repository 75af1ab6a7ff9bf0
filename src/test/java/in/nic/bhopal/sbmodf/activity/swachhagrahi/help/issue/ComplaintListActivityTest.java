/*
 * Tests the swachhagrahi complaint list and the issue form against the backend. The list opens
 * from the home's help card and shows the user's complaints newest first. It loads further pages
 * when scrolled to its end, ten rows on the first page, and loads again on resume. The form needs
 * a category, a description and a PDF chosen through the file selector sheet before it sends
 * anything. Tests that add complaints change the backend's list in place and remove them in
 * finally. chooseCategoryAndDescribe fills the form the same way in two tests.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.help.issue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui.picker.FileSelectorBottomSheet;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.SwachhagrahiHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.help.HelpDashboardActivity;

@RunWith(RobolectricTestRunner.class)
public class ComplaintListActivityTest {

    /** The help card lists the user's complaints; a new issue with a picked PDF is sent and tops the list. */
    @Test
    public void registerIssueWithPdfThenSeeItListed() throws Exception {
        // A fixed ANDROID_ID is set before anything reads the device ID, so the value the app
        // reads is known.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        TestBackend.signIn("sg_kolua");
        SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class).setup().get();
        home.findViewById(R.id.rlHelp).performClick();
        // peek leaves the intent queued, so the same intent is taken again below to build the
        // list.
        assertEquals(ComplaintListActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
        // The help dashboard is built on its own to check that its card also leads to the
        // complaint list.
        HelpDashboardActivity help = Robolectric.buildActivity(HelpDashboardActivity.class).setup().visible().get();
        assertTrue(TestBackend.texts(help.findViewById(R.id.rlHelp)).contains(help.getString(R.string.sg_help)));
        help.findViewById(R.id.rlHelp).performClick();
        assertEquals(ComplaintListActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        // The controller is kept so the list can be paused and resumed later to load again.
        ActivityController<ComplaintListActivity> listController =
                Robolectric.buildActivity(ComplaintListActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible();
        ComplaintListActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // One existing complaint, already resolved, is expected before the new one is added.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Toilet not usable"));
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Resolved"));

        list.findViewById(R.id.addNewEntry).performClick();
        RegisterIssueActivity form = Robolectric.buildActivity(RegisterIssueActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        chooseCategoryAndDescribe(form);

        form.findViewById(R.id.btnSelectPDF).performClick();
        // Idling the main looper lets the sheet's fragment transaction run, so the sheet can be
        // found by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FileSelectorBottomSheet sheet = (FileSelectorBottomSheet) form.getSupportFragmentManager().findFragmentByTag(FileSelectorBottomSheet.TAG);
        sheet.getView().findViewById(R.id.browse).performClick();
        // The browse button starts the document picker for a result; its intent is needed to
        // deliver that result back.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The PDF is copied into the app's external files directory so that FileProvider can give
        // it a content URI under the given authority.
        File pdf = new File(form.getExternalFilesDir(null), "issue.pdf");
        Files.copy(new File("stubs/backend/files/ApplicationData/Swachhagrahi/complaint-72001.pdf").toPath(), pdf.toPath());
        Uri picked = FileProvider.getUriForFile(form, "in.nic.bhopal.sbmodf.provider", pdf);
        // the bytes are read from a plain stream, which Robolectric can close on this JDK
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // The registered supplier serves these bytes for that URI whenever the form opens it,
        // which is how the form reads the picked file.
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
        // RESULT_OK with the URI as data is the shape of result a document picker returns for a
        // chosen file.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        TextView label = form.findViewById(R.id.complaintDetailInPDFFormat);
        // The label shows the picked file's name once the form has taken it.
        TestBackend.await(() -> label.getText().toString().endsWith("issue.pdf"));

        form.findViewById(R.id.btnSave).performClick();
        // The dialog after save appears only once the send is done, so it marks when the backend
        // can be checked.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        BackendServer backend = TestBackend.start();
        List<JsonObject> complaints = backend.collection("complaints");
        // The sent complaint is taken as the last one, which holds as long as the backend appends.
        JsonObject sent = complaints.get(complaints.size() - 1);
        assertEquals("Water tank leaking near the school", sent.get("Remark").getAsString());
        // Cat_Id 1 belongs to the category the helper picked, the first in the list.
        assertEquals("1", sent.get("Cat_Id").getAsString());
        // The file stored under the complaint's Pdf name must have the same byte count as the
        // picked PDF.
        assertEquals(Files.size(pdf.toPath()), backend.storedFile(sent.get("Pdf").getAsString()).length);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Confirming the dialog finishes the form.
        assertTrue(form.isFinishing());

        // Pausing and resuming the list makes it fetch again and show the new complaint.
        listController.pause().resume();
        TestBackend.await(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Water tank leaking near the school"));
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Pending"));
        // a row bound again keeps to its own views: the other row still shows its complaint
        rows.getAdapter().bindViewHolder(rows.findViewHolderForAdapterPosition(0), 0);
        // Idling lets the rebind's work finish before the other row is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(rows.getChildAt(1)).contains("Resolved"));
    }

    /** A complaint whose document has no extension is listed like the others. */
    @Test
    public void aComplaintWhoseDocumentHasNoExtensionIsListed() {
        long userId = TestBackend.signIn("sg_kolua").getUserId();
        List<JsonObject> complaints = TestBackend.start().collection("complaints");
        // The copy takes every field of an existing complaint, so only the ID, owner, remark and
        // document path differ.
        JsonObject complaint = complaints.get(0).deepCopy();
        complaint.addProperty("ID", 72200);
        complaint.addProperty("KeyID", 72200);
        // CRUD_By set to the signed-in user's ID makes the complaint one of theirs.
        complaint.addProperty("CRUD_By", userId);
        complaint.addProperty("Remark", "Scanned letter of the sarpanch");
        // The path ends without an extension, the case this test covers.
        complaint.addProperty("DocumentPath", "ApplicationData/Swachhagrahi/complaint-72200");
        complaints.add(complaint);
        // The backend list is changed in place, so the copy is removed in finally even if an
        // assertion fails.
        try {
            SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class).setup().get();
            home.findViewById(R.id.rlHelp).performClick();
            ComplaintListActivity list = Robolectric.buildActivity(ComplaintListActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().visible().get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            TestBackend.await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
            // The new complaint, with the highest ID, is expected as the first row.
            assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Scanned letter of the sarpanch"));
        } finally {
            complaints.remove(complaint);
        }
    }

    /** A user with 16 complaints sees the first 10, then, scrolled to the end of the list, the other 6. */
    @Test
    public void sixteenComplaintsShowOnceScrolled() {
        long userId = TestBackend.signIn("sg_kolua").getUserId();
        List<JsonObject> complaints = TestBackend.start().collection("complaints");
        List<JsonObject> added = new ArrayList<>();
        // Counts the user's complaints already on the backend, so the loop adds only enough to
        // reach 16.
        long mine = complaints.stream().filter(c -> c.get("CRUD_By").getAsString().equals(String.valueOf(userId))).count();
        // With one complaint already there, i runs from 1 to 15, giving IDs 72101 to 72115 and
        // remarks Complaint 2 to Complaint 16.
        for (long i = mine; i < 16; i++) {
            JsonObject complaint = complaints.get(0).deepCopy();
            complaint.addProperty("ID", 72100 + i);
            complaint.addProperty("KeyID", 72100 + i);
            complaint.addProperty("Remark", "Complaint " + (i + 1));
            added.add(complaint);
        }
        complaints.addAll(added);
        try {
            SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class).setup().get();
            home.findViewById(R.id.rlHelp).performClick();
            ComplaintListActivity list = Robolectric.buildActivity(ComplaintListActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().visible().get();
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // The first page holds ten items; a count of 16 here would mean no paging.
            TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);

            // scrolled to its end, the list loads the other 6; the empty page after them ends it and keeps the rows
            TestBackend.scrollToEndUntil(rows, () -> rows.getAdapter().getItemCount() == 16);
            // reloading is a field of the list screen; this second scroll waits until the empty
            // page has been fetched.
            TestBackend.scrollToEndUntil(rows, () -> !list.reloading);
            assertEquals(16, rows.getAdapter().getItemCount());
            // at its end the list shows the 16th row: the oldest complaint, of the data file
            rows.scrollToPosition(15);
            // Idling lays out the rows after the jump, so the last child is the 16th row.
            shadowOf(Looper.getMainLooper()).idle();
            String last = TestBackend.texts(rows.getChildAt(rows.getChildCount() - 1));
            // The row text starts with its number, 16, and holds the complaint of the data file.
            assertTrue(last, last.startsWith("16\n") && last.contains("Kolua Kalan has no water supply"));
        } finally {
            complaints.removeAll(added);
        }
    }

    /** Without an attachment the form says so and sends nothing. */
    @Test
    public void issueWithoutAttachmentIsNotSent() {
        TestBackend.signIn("sg_kolua");
        // The count taken before is compared after the save attempt to show nothing was sent.
        int before = TestBackend.start().collection("complaints").size();
        RegisterIssueActivity form = Robolectric.buildActivity(RegisterIssueActivity.class).setup().visible().get();
        chooseCategoryAndDescribe(form);
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The message about the missing PDF is looked for anywhere in the window.
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.complaintDetailsInPDFFormat)));
        assertEquals(before, TestBackend.start().collection("complaints").size());
    }

    private static void chooseCategoryAndDescribe(RegisterIssueActivity form) {
        // The category list loads asynchronously; the first entry is chosen by setting its text
        // without filtering and calling the item listener with position 0.
        com.google.android.material.textfield.MaterialAutoCompleteTextView category = form.findViewById(R.id.complaintType);
        TestBackend.await(() -> category.getAdapter() != null && category.getAdapter().getCount() > 0);
        category.setText(category.getAdapter().getItem(0).toString(), false);
        category.getOnItemClickListener().onItemClick(null, category, 0, 0);
        // The description set next is the remark the first test expects on the sent complaint.
        assertEquals("Toilet not usable", category.getText().toString());
        ((TextView) form.findViewById(R.id.complaintDetails)).setText("Water tank leaking near the school");
    }
}
