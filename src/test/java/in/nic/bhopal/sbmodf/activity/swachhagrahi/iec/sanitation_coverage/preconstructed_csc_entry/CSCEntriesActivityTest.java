/*
 * Robolectric tests of pre-constructed CSC entry under sanitation coverage. The first test goes
 * from the IEC hub through the coverage hub to the CSC list and form, checks the payload the
 * backend stores and the local uploaded flag, then clears the local table and sync flag so the
 * list must read the entry back from the server, and finally checks that no CSC beyond the
 * village's declared count is accepted. The second test checks the two-digit CSC number choices.
 * The @After method clears the IEC database and this device's backend rows, because both outlive a
 * single test.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.preconstructed_csc_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.csc3.CscDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class CSCEntriesActivityTest {

    /** A pre-constructed CSC entered on the form reaches the backend, is kept as uploaded, is listed, and comes back from the sync read, and its detail sheet shows it. */
    @Test
    public void cscEnteredSentListedAndSyncedBack() {
        Application app = RuntimeEnvironment.getApplication();
        // This ANDROID_ID is the IMEI value that the @After cleanup matches when it removes this
        // device's backend rows.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        IECHomeActivity iec = TestBackend.openIecHub();
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        iec.findViewById(R.id.sanitationCoverageActivity).performClick();
        SanitationCoverageHomeActivity hub = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();
        hub.findViewById(R.id.preconstructedCSCEntry).performClick();
        CSCEntriesActivity list = Robolectric.buildActivity(CSCEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // The list first syncs the village's CSC entries; adding before that sync flag is set
        // could race with the download.
        TestBackend.await(() -> list.syncStatus.isCSCEntry_SYNC());
        TextView add = list.findViewById(R.id.addNewEntry);
        assertEquals("Add a CSC", add.getText().toString());
        add.performClick();
        PreconstructedCSCEntryActivity form = Robolectric.buildActivity(PreconstructedCSCEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The form loads its operator choices in the background; picking dropdown values before
        // they arrive would find no adapter items.
        TestBackend.await(() -> form.operators != null);
        // The village declares one built CSC, which is why adding a second is refused at the end
        // of the test.
        assertEquals("1", ((TextView) form.findViewById(R.id.totalCSC)).getText().toString());
        ((AutoCompleteTextView) form.findViewById(R.id.cscNumber)).setText("01", false);
        ((TextView) form.findViewById(R.id.cscAddress)).setText("Near the school");
        // Picked positions are sent as codes one higher: positions 0, 0 and 1 appear below as "1",
        // "1" and "2".
        pick(form, R.id.cscUsedByPublicStatus, 0);
        pick(form, R.id.cscMaintainanceStatus, 0);
        pick(form, R.id.cscMaintainedBy, 1);
        form.findViewById(R.id.btnSave).performClick();
        // An alert dialog that is showing marks the end of the submit round trip.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> cscs = TestBackend.start().collection("gpCscs");
        // The entry just sent is the last record in the collection.
        JsonObject sent = cscs.get(cscs.size() - 1);
        String[][] expected = {{"VillageId", "50001"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"}, {"CSC_Location", "Near the school"},
                {"CSC_Number", "01"}, {"Is_Being_used_by_public_community_CSC", "1"}, {"O_And_M_CSC", "1"}, {"CSC_O_And_M_By", "2"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        assertTrue(db.cscEntryDao().get(50001).get(0).isUploaded());

        // kept nowhere on the phone, the entry comes back from the sync read and is listed
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM CSCEntry");
        list.syncStatus.setCSCEntry_SYNC(false);
        list.saveSyncStatus();
        hub.findViewById(R.id.preconstructedCSCEntry).performClick();
        CSCEntriesActivity again = Robolectric.buildActivity(CSCEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // Exactly one row is expected, the entry read back from the server.
        TestBackend.await(() -> rows.getChildCount() == 1);
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Near the school"));
        rows.getChildAt(0).findViewById(R.id.entryDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String detail = TestBackend.texts(again.getSupportFragmentManager().findFragmentByTag(CscDetailFragment.TAG).getView());
        // The detail sheet shows each label and its value on separate lines, so each pair is
        // matched together with its line breaks.
        assertTrue(detail, detail.contains("CSC number\n01\n") && detail.contains("Number of CSCs built\n1\n"));
        // the village's one declared CSC is entered: no further one is taken
        again.findViewById(R.id.addNewEntry).performClick();
        // With the single declared CSC already entered, tapping add starts nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** A village of twelve CSCs offers their numbers in two digits, "01" to "12". */
    @Test
    public void cscNumbersOfAVillageOfTwelveHaveTwoDigits() {
        IECHomeActivity iec = TestBackend.openIecHub();
        // Raising the constructed count to 12 before the form opens sets how many CSC numbers the
        // form offers.
        IECApplicationDB.getInstance(iec).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE VillageEntrance SET Number_of_CSC_constructed = 12 WHERE VillageId = 50001");
        // The form is built without an intent; it works from the stored village profile.
        PreconstructedCSCEntryActivity form = Robolectric.buildActivity(PreconstructedCSCEntryActivity.class).setup().visible().get();
        AutoCompleteTextView number = form.findViewById(R.id.cscNumber);
        // Twelve choices, zero-padded: the first is "01" and the twelfth is "12".
        assertEquals(12, number.getAdapter().getCount());
        assertEquals("01", number.getAdapter().getItem(0).toString());
        assertEquals("12", number.getAdapter().getItem(11).toString());
    }

    /** Leaves the phone's IEC database and the backend's gpCscs as the next test expects them. */
    @After
    public void forgetTheEntries() {
        // clearAllTables empties the database singleton, which would otherwise carry over into the
        // next test's application.
        IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // Only rows tagged with this test's device IMEI are removed, so any other records on the
        // backend stay.
        TestBackend.start().collection("gpCscs").removeIf(row -> row.has("IMEI") && "9c1e5b7a3d2f4e60".equals(row.get("IMEI").getAsString()));
    }

    /**
     * Same dropdown simulation as elsewhere: text set with filtering off, then the item-click
     * listener called with the position as both position and id.
     */
    private static void pick(PreconstructedCSCEntryActivity form, int id, int position) {
        AutoCompleteTextView view = form.findViewById(id);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
