/*
 * Tests the anganwadi entry flow from the sanitation coverage hub. An anganwadi entered on the
 * form is checked in the backend's anganwadis collection and in the local Room table. The local
 * table is then emptied and the sync flag reset, and the entry must come back from the sync read
 * into a fresh list and its detail sheet. At the end, adding another is checked to be refused. The
 * cleanup clears the IEC database and removes the backend rows tagged with this test's device ID.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.anganwadi_entry;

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

import app.ui.anganwadi.AnganwadiDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class AnganwadiEntriesActivityTest {

    /** An anganwadi entered on the form reaches the backend, is kept as uploaded, is listed, and comes back from the sync read, and its detail sheet shows it. */
    @Test
    public void anganwadiEnteredSentListedAndSyncedBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The ANDROID_ID set here is what the cleanup matches against each row's IMEI.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        IECHomeActivity iec = TestBackend.openIecHub();
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        iec.findViewById(R.id.sanitationCoverageActivity).performClick();
        SanitationCoverageHomeActivity hub = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();
        hub.findViewById(R.id.anganwadiEntry).performClick();
        AnganwadiEntriesActivity list = Robolectric.buildActivity(AnganwadiEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // The list must finish its own sync before an entry is added, which the persisted sync
        // flag shows.
        TestBackend.await(() -> list.syncStatus.isANGANWADI_SYNC());
        TextView add = list.findViewById(R.id.addNewEntry);
        assertEquals("Add an anganwadi", add.getText().toString());
        add.performClick();
        AnganwadiEntryActivity form = Robolectric.buildActivity(AnganwadiEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The dropdown choices load asynchronously; picking before blackWaterTypes is set would
        // find an empty adapter.
        TestBackend.await(() -> form.blackWaterTypes != null);
        ((TextView) form.findViewById(R.id.anganwadiName)).setText("Kolua Anganwadi");
        ((TextView) form.findViewById(R.id.approxStudentCount)).setText("35");
        // Position 0 on the toilet questions is sent as 1, and position 0 on black water as type
        // id 4.
        pick(form, R.id.toiletAvailableStatus, 0);
        pick(form, R.id.toiletUsableStatus, 0);
        pick(form, R.id.liquidWasteDisposalArrangement, 0);
        pick(form, R.id.solidWasteDisposalArrangement, 0);
        pick(form, R.id.greyWaterDisposalArrangement, 0);
        pick(form, R.id.blackWaterDisposalArrangement, 0);
        form.findViewById(R.id.btnSave).performClick();
        // The showing AlertDialog signals that the send has completed.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> anganwadis = TestBackend.start().collection("anganwadis");
        JsonObject sent = anganwadis.get(anganwadis.size() - 1);
        String[][] expected = {{"VillageId", "50001"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"}, {"Institution_Name", "Kolua Anganwadi"},
                {"No_students", "35"}, {"Is_toilet_available", "1"}, {"Is_toilet_usable", "1"},
                {"black_water_disposal_type_id", "4"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // The first local row for village 50001 must be flagged uploaded after the send.
        assertTrue(db.anganwadiEntryDao().get(50001).get(0).isUploaded());

        // kept nowhere on the phone, the entry comes back from the sync read and is listed
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM AnganwadiEntry");
        // The flag is reset and persisted so the new list runs the sync read again instead of
        // trusting the earlier one.
        list.syncStatus.setANGANWADI_SYNC(false);
        list.saveSyncStatus();
        hub.findViewById(R.id.anganwadiEntry).performClick();
        AnganwadiEntriesActivity again = Robolectric.buildActivity(AnganwadiEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        // Exactly one row is expected, so the entry came back once from the sync and was not
        // duplicated.
        TestBackend.await(() -> rows.getChildCount() == 1);
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains("Kolua Anganwadi"));
        rows.getChildAt(0).findViewById(R.id.entryDetails).performClick();
        // The detail sheet comes from a fragment transaction that only runs once the main looper
        // drains.
        shadowOf(Looper.getMainLooper()).idle();
        String detail = TestBackend.texts(again.getSupportFragmentManager().findFragmentByTag(AnganwadiDetailFragment.FRAGMENT_TAG).getView());
        assertTrue(detail, detail.contains("Kolua Anganwadi") && detail.contains("Number of children\n35\n"));
        // the village's one declared anganwadi is entered: no further one is taken
        again.findViewById(R.id.addNewEntry).performClick();
        // The add click starts no activity because the village's one anganwadi is already entered.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Leaves the phone's IEC database and the backend's anganwadis as the next test expects them. */
    @After
    public void forgetTheEntries() {
        // Every IEC table is cleared, not just this entity's, so each test begins with an empty
        // local store.
        IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        TestBackend.start().collection("anganwadis").removeIf(row -> row.has("IMEI") && "9c1e5b7a3d2f4e60".equals(row.get("IMEI").getAsString()));
    }

    /**
     * setText without filtering, then a direct listener call as a tap would make; the position is
     * also passed as the id.
     */
    private static void pick(AnganwadiEntryActivity form, int id, int position) {
        AutoCompleteTextView view = form.findViewById(id);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
