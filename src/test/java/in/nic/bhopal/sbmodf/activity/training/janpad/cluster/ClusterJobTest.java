/*
 * Walks a janpad user through cluster work against the test backend: listing, registering,
 * locking, editing and the registered list. Each screen is built from the intent the previous
 * screen recorded, so the chain follows the app's own navigation. The cluster helper reads the
 * backend's "trnClusters" collection directly, so the test checks what the app sent rather than
 * only what it shows. The backend is started and the user signed in before any screen is built,
 * because the screens load from it during setup.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.rowOf;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class ClusterJobTest {

    /**
     * Returns the first stored cluster whose English name matches exactly, or null when none does;
     * the waits below poll it until it turns non-null.
     */
    static JsonObject cluster(BackendServer backend, String nameEn) {
        return backend.collection("trnClusters").stream()
                .filter(c -> nameEn.equals(c.get("NameEn").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void registerFromTheListThenLockIt() {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlManageCluster).performClick();
        ManageClusterActivity manage = Robolectric.buildActivity(ManageClusterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // The seeded Kolua row must be loaded before its Lock text is checked, because rowOf only
        // sees rows the adapter already holds.
        TestBackend.await(() -> rowOf(list, "Kolua Cluster") != null);
        assertTrue(TestBackend.texts(rowOf(list, "Kolua Cluster")).contains("Lock"));

        // On this screen the empty-text view is what opens the register form, so clicking it
        // records the form's intent.
        manage.findViewById(R.id.emptyText).performClick();
        Intent registerIntent = shadowOf(manage).getNextStartedActivity();
        RegisterClusterActivity register = Robolectric.buildActivity(RegisterClusterActivity.class, registerIntent).setup().get();
        AutoCompleteTextView gp = register.findViewById(R.id.dropdown);
        // The dropdown's adapter arrives after a load, and waiting for exactly two entries makes
        // getItem(1) below valid.
        TestBackend.await(() -> gp.getAdapter() != null && gp.getAdapter().getCount() == 2);
        ((EditText) register.findViewById(R.id.inputOne)).setText("Ratua Cluster");
        ((EditText) register.findViewById(R.id.inputTwo)).setText("Ratua Cluster Hi");
        // Setting the text with filtering off and then calling the listener by hand stands in for
        // a user's choice; the listener gets a null parent and view, so it can use only the
        // position.
        gp.setText(gp.getAdapter().getItem(1).toString(), false);
        gp.getOnItemClickListener().onItemClick(null, null, 1, 1);
        register.findViewById(R.id.submitButton).performClick();
        TestBackend.await(() -> cluster(backend, "Ratua Cluster") != null);
        JsonObject saved = cluster(backend, "Ratua Cluster");
        // These values are asserted on the stored record, so they check what the form sent for the
        // chosen entry and the signed-in office.
        assertEquals(1002, saved.get("GPId").getAsInt());
        assertEquals(12, saved.get("OfficeId").getAsInt());

        // back on the list (the screen reloads on resume), the new cluster's Lock asks, then locks it
        manage.onResume();
        TestBackend.await(() -> rowOf(list, "Ratua Cluster") != null);
        // The row is found by the new name first, so the lock click goes to Ratua and not to
        // Kolua.
        rowOf(list, "Ratua Cluster").findViewById(R.id.btnLock).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // saved was read before the lock, so this wait ends only if the backend changes that same
        // object in place.
        TestBackend.await(() -> saved.get("Locked").getAsBoolean());

        // Kolua's edit opens the form on it; a new English name is saved on the same cluster
        tap(rowOf(list, "Kolua Cluster"), "Edit");
        RegisterClusterActivity update = Robolectric.buildActivity(RegisterClusterActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        // The label tells edit mode from register mode, and the wait after it lets the form fill
        // the dropdown from the cluster before submit.
        assertEquals("Update cluster", ((TextView) update.findViewById(R.id.labelOne)).getText().toString());
        TestBackend.await(() -> ((AutoCompleteTextView) update.findViewById(R.id.dropdown)).getText().length() > 0);
        ((EditText) update.findViewById(R.id.inputOne)).setText("Kolua Kalan Cluster");
        update.findViewById(R.id.submitButton).performClick();
        TestBackend.await(() -> cluster(backend, "Kolua Kalan Cluster") != null);
        // The renamed cluster still has ID 5001, which shows the edit updated the existing record
        // instead of adding a new one.
        assertEquals(5001, cluster(backend, "Kolua Kalan Cluster").get("ID").getAsInt());

        // the registered clusters' list shows it too
        home.findViewById(R.id.rlRegisteredCluster).performClick();
        ViewRegisteredClusterActivity view = Robolectric.buildActivity(ViewRegisteredClusterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView registered = view.findViewById(R.id.recyclerView);
        // The registered list is matched on the text typed into inputTwo.
        TestBackend.await(() -> rowOf(registered, "Ratua Cluster Hi") != null);
    }
}
