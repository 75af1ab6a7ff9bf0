/*
 * Tests the GP bhawan entry flow and the rule that ties toilet use to toilet presence. The first
 * test enters the bhawan from the sanitation coverage hub and checks the backend row and the local
 * uploaded flag. It then empties the local table and resets the sync flag, and expects the entry
 * to return from the sync read, listed by its server KeyID with a detail sheet. The second test
 * opens the form directly and checks that an answer of not available overrides an earlier usable
 * answer. The cleanup clears the IEC database and removes the backend rows tagged with this test's
 * device ID.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.gp_bhawan_entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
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

import mirinix.MiriNixDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class GPBhawanEntriesActivityTest {

    /** The GP bhawan entered on the form reaches the backend, is kept as uploaded, is listed, and comes back from the sync read, and its detail sheet shows it. */
    @Test
    public void gpBhawanEnteredSentListedAndSyncedBack() {
        Application app = RuntimeEnvironment.getApplication();
        // The ANDROID_ID set here is what the cleanup matches against each row's IMEI.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        IECHomeActivity iec = TestBackend.openIecHub();
        IECApplicationDB db = IECApplicationDB.getInstance(app);
        iec.findViewById(R.id.sanitationCoverageActivity).performClick();
        SanitationCoverageHomeActivity hub = Robolectric.buildActivity(SanitationCoverageHomeActivity.class,
                shadowOf(iec).getNextStartedActivity()).setup().visible().get();
        hub.findViewById(R.id.gpBhawanEntry).performClick();
        GPBhawanEntriesActivity list = Robolectric.buildActivity(GPBhawanEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // The list must finish its own sync before the bhawan is added, which the persisted sync
        // flag shows.
        TestBackend.await(() -> list.syncStatus.isGPBHAWAN_SYNC());
        TextView add = list.findViewById(R.id.button);
        assertEquals("Add the GP bhawan", add.getText().toString());
        add.performClick();
        GPBhawanEntryActivity form = Robolectric.buildActivity(GPBhawanEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The dropdown choices load asynchronously; picking before blackWaterTypes is set would
        // find an empty adapter.
        TestBackend.await(() -> form.blackWaterTypes != null);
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

        List<JsonObject> gpBhawans = TestBackend.start().collection("gpBhawans");
        // The newest row in the collection is the one this save produced.
        JsonObject sent = gpBhawans.get(gpBhawans.size() - 1);
        String[][] expected = {{"VillageId", "50001"}, {"GPId", "1001"}, {"SwachhaGrahiID", "9001"},
                {"Is_toilet_available", "1"}, {"Is_toilet_usable", "1"},
                {"black_water_disposal_type_id", "4"}};
        for (String[] field : expected) {
            assertEquals(field[0], field[1], sent.get(field[0]).getAsString());
        }
        // The first local row for village 50001 must be flagged uploaded after the send.
        assertTrue(db.gpBhawanEntryDao().get(50001).get(0).isUploaded());

        // kept nowhere on the phone, the entry comes back from the sync read and is listed
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM GPBhawanEntry");
        // The flag is reset and persisted so the new list runs the sync read again instead of
        // trusting the earlier one.
        list.syncStatus.setGPBHAWAN_SYNC(false);
        list.saveSyncStatus();
        hub.findViewById(R.id.gpBhawanEntry).performClick();
        GPBhawanEntriesActivity again = Robolectric.buildActivity(GPBhawanEntriesActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows.getChildCount() == 1);
        // The synced row is recognised by the KeyID the backend gave the sent entry.
        assertTrue(TestBackend.texts(rows.getChildAt(0)).contains(sent.get("KeyID").getAsString()));
        rows.getChildAt(0).findViewById(R.id.btnDetail).performClick();
        // The detail sheet comes from a fragment transaction that only runs once the main looper
        // drains.
        shadowOf(Looper.getMainLooper()).idle();
        String detail = TestBackend.texts(again.getSupportFragmentManager().findFragmentByTag(MiriNixDetailFragment.TAG).getView());
        assertTrue(detail, detail.contains("Toilet available?\nYes\n") && detail.contains(sent.get("KeyID").getAsString()));
    }

    /** A toilet first marked available and usable, then marked not available, is sent as not usable. */
    @Test
    public void toiletMarkedNotAvailableIsSentAsNotUsable() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9c1e5b7a3d2f4e60");
        // The hub is opened only for its side effects; its return value is not used, and the form
        // is then built from a plain explicit intent.
        TestBackend.openIecHub();
        GPBhawanEntryActivity form = Robolectric.buildActivity(GPBhawanEntryActivity.class,
                new Intent(app, GPBhawanEntryActivity.class)).setup().visible().get();
        TestBackend.await(() -> form.blackWaterTypes != null);
        // Available yes (0), usable yes (0), then available no (1): the later answer must bring
        // usable down to 0 as well.
        pick(form, R.id.toiletAvailableStatus, 0);
        pick(form, R.id.toiletUsableStatus, 0);
        pick(form, R.id.toiletAvailableStatus, 1);
        pick(form, R.id.liquidWasteDisposalArrangement, 0);
        pick(form, R.id.solidWasteDisposalArrangement, 0);
        pick(form, R.id.greyWaterDisposalArrangement, 0);
        pick(form, R.id.blackWaterDisposalArrangement, 0);
        form.findViewById(R.id.btnSave).performClick();
        // Both flags are read from the row this save sent, after the dialog shows the send is
        // done.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        List<JsonObject> gpBhawans = TestBackend.start().collection("gpBhawans");
        JsonObject sent = gpBhawans.get(gpBhawans.size() - 1);
        assertEquals("0", sent.get("Is_toilet_available").getAsString());
        assertEquals("0", sent.get("Is_toilet_usable").getAsString());
    }

    /** Leaves the phone's IEC database and the backend's gpBhawans as the next test expects them. */
    @After
    public void forgetTheEntries() {
        // Every IEC table is cleared, not just this entity's, so each test begins with an empty
        // local store.
        IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // Only backend rows whose IMEI equals this test's ANDROID_ID are removed; rows without an
        // IMEI field stay.
        TestBackend.start().collection("gpBhawans").removeIf(row -> row.has("IMEI") && "9c1e5b7a3d2f4e60".equals(row.get("IMEI").getAsString()));
    }

    /**
     * setText without filtering, then a direct listener call as a tap would make; the position is
     * also passed as the id.
     */
    private static void pick(GPBhawanEntryActivity form, int id, int position) {
        AutoCompleteTextView view = form.findViewById(id);
        view.setText(view.getAdapter().getItem(position).toString(), false);
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }
}
