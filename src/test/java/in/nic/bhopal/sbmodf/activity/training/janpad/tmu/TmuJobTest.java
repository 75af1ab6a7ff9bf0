/*
 * Exercises the janpad TMU screens against the test backend: registering a TMU, adding and
 * removing a member on an existing one, locking it, and the registered view. record looks up
 * stored rows in any backend collection by one field read as a string. confirm presses the
 * positive button of the newest alert dialog, which every remove and lock step asks for. The
 * second test removes one TMU type from the backend table so the form offers only the block type,
 * and it puts the table back afterwards.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.tmu;

import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.pick;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.rowOf;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;

@RunWith(RobolectricTestRunner.class)
public class TmuJobTest {

    /**
     * The field is read with getAsString, so numeric fields are matched by their text, as with
     * MemberId "7002"; the method returns the first match or null, and throws if a row lacks the
     * field.
     */
    static JsonObject record(BackendServer backend, String collection, String field, String value) {
        return backend.collection(collection).stream()
                .filter(r -> value.equals(r.get(field).getAsString())).findFirst().orElse(null);
    }

    /**
     * Only the latest dialog is used, so this must run right after the tap that opens the
     * confirmation.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void registerClusterTmuThenAddAndRemoveMembersAndLock() {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlManageTMU).performClick();
        ManageTMUActivity manage = Robolectric.buildActivity(ManageTMUActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView tmus = manage.findViewById(R.id.recyclerView);
        // The seeded block TMU row shows the list has loaded.
        TestBackend.await(() -> rowOf(tmus, "BTMU/101") != null);

        manage.findViewById(R.id.registerTMU).performClick();
        RegisterTMUActivity form = Robolectric.buildActivity(RegisterTMUActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        AutoCompleteTextView cluster = form.findViewById(R.id.ddCluster);
        // The cluster adapter is awaited because pick reads it.
        TestBackend.await(() -> cluster.getAdapter() != null);
        pick(form, R.id.ddTMUType, 1); // Cluster TMU
        pick(form, R.id.ddCluster, 0);     // Kolua Cluster
        ((EditText) form.findViewById(R.id.noOfMemberInTMU)).setText("3");
        // On this form the preview button is what saves, and the wait below polls the backend for
        // the new record.
        form.findViewById(R.id.btnPreviewTMU).performClick();
        TestBackend.await(() -> record(backend, "tmus", "TMUCode", "CTMU/5001") != null);
        // The stored code and the ClusterId both carry 5001, which shows the code is built from
        // the picked cluster.
        assertEquals(5001, record(backend, "tmus", "TMUCode", "CTMU/5001").get("ClusterId").getAsInt());

        // the block TMU's members: add Shyam Lal, then take him out again
        tap(rowOf(tmus, "BTMU/101"), "Manage members");
        ManageTMUMemberActivity members = Robolectric.buildActivity(ManageTMUMemberActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().visible().get();
        RecyclerView memberList = members.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rowOf(memberList, "Ram Prasad") != null);
        members.findViewById(R.id.btnAddMembers).performClick();
        AddMemberToTMUActivity add = Robolectric.buildActivity(AddMemberToTMUActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().visible().get();
        RecyclerView available = add.findViewById(R.id.list);
        TestBackend.await(() -> rowOf(available, "Shyam Lal") != null);
        add.findViewById(R.id.actionButton).performClick(); // none ticked: asks, sends nothing
        tap(rowOf(available, "Shyam Lal"), "Select");
        add.findViewById(R.id.actionButton).performClick();
        TestBackend.await(() -> record(backend, "tmuMembers", "MemberId", "7002") != null);
        // The new row links member 7002 to TMU 6001, the TMU whose members screen was opened from
        // the BTMU/101 row.
        assertEquals("6001", record(backend, "tmuMembers", "MemberId", "7002").get("TMUId").getAsString());

        // The members screen reloads on resume, which brings Shyam Lal's row into the list.
        members.onResume();
        TestBackend.await(() -> rowOf(memberList, "Shyam Lal") != null);
        tap(rowOf(memberList, "Shyam Lal"), "Remove");
        confirm();
        // The wait ends once the link row is gone from the store.
        TestBackend.await(() -> record(backend, "tmuMembers", "MemberId", "7002") == null);

        // with members, the TMU locks
        manage.onResume();
        TestBackend.await(() -> rowOf(tmus, "BTMU/101") != null && TestBackend.texts(rowOf(tmus, "BTMU/101")).contains("Lock"));
        tap(rowOf(tmus, "BTMU/101"), "Lock");
        confirm();
        // record reads the backend again on every poll, so the lock is seen as soon as IsLocked
        // turns true.
        TestBackend.await(() -> record(backend, "tmus", "TMUCode", "BTMU/101").get("IsLocked").getAsBoolean());

        home.findViewById(R.id.rlRegisteredTMU).performClick();
        ViewRegisteredTMUActivity view = Robolectric.buildActivity(ViewRegisteredTMUActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        TestBackend.await(() -> rowOf(view.findViewById(R.id.recyclerView), "CTMU/5001") != null);
        // A row showing "Cluster TMU" shows that the view lists the new TMU together with its
        // type.
        assertNotNull(rowOf(view.findViewById(R.id.recyclerView), "Cluster TMU"));
    }

    @Test
    public void anOfficeOfferingOnlyBlockTmuRegistersItWithItsCode() {
        BackendServer backend = TestBackend.start();
        // the block office is offered the block TMU only
        JsonElement clusterType = backend.table("tmuTypes").remove(2);
        // The try/finally restores the table even when a wait or an assertion fails.
        try {
            TestBackend.signIn("jp_phanda");
            RegisterTMUActivity form = Robolectric.buildActivity(RegisterTMUActivity.class).setup().get();
            AutoCompleteTextView type = form.findViewById(R.id.ddTMUType);
            // No pick is made here: the form fills in the only type by itself, and the wait checks
            // that it did.
            TestBackend.await(() -> type.getText().toString().equals("Block TMU"));
            ((EditText) form.findViewById(R.id.noOfMemberInTMU)).setText("4");
            form.findViewById(R.id.btnPreviewTMU).performClick();
            // The member count "4" appears only on this test's record, so it serves as the lookup
            // key.
            TestBackend.await(() -> record(backend, "tmus", "MembersTobeRegistered", "4") != null);
            // With only the block type offered, the saved code is BTMU/101, the same code the
            // seeded block TMU shows.
            assertEquals("BTMU/101", record(backend, "tmus", "MembersTobeRegistered", "4").get("TMUCode").getAsString());
        } finally {
            // add appends, so the restored type ends up last instead of back at index 2.
            backend.table("tmuTypes").add(clusterType);
            // The TMU made here is removed so later use of the backend does not find a second
            // record with its code.
            backend.collection("tmus").removeIf(t -> t.get("MembersTobeRegistered").getAsInt() == 4);
        }
    }
}
