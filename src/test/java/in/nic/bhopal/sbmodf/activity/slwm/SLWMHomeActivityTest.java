/*
 * Drives the waste-management screens of a janpad user end to end under Robolectric, with
 * TestBackend serving the data. The first test goes from the home card into the hub and checks
 * where each tile leads. The second selects a village into a draft, locks it and checks the locked
 * list. The framework never chains screens here: each step takes the intent a screen started and
 * builds the next activity from it, and backend records are read to check what each submit stored.
 */
package in.nic.bhopal.sbmodf.activity.slwm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.HomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.ActionPlanMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.GramSelectionMgmtActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.LockDraftVillagesActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.VillageSelectionActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.ViewLockVillagesActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.SLWMWorkManagementHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SLWMHomeActivityTest {

    /** The janpad user's waste management card opens the hub; its tiles open the modules, the report tile shows its notice. */
    @Test
    public void hubTilesOpenTheModules() {
        // Sign-in comes before any activity is built, so the screens load with this user's
        // session.
        TestBackend.signIn("jp_phanda");
        HomeActivity hub = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        hub.findViewById(R.id.wasteMgmt).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // was started after it.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(SLWMHomeActivity.class.getName(), next.getComponent().getClassName());
        // visible() attaches the window so views get laid out; the size checks below depend on it.
        SLWMHomeActivity home = Robolectric.buildActivity(SLWMHomeActivity.class, next).setup().visible().get();

        String shown = TestBackend.texts(home.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Identify villages") && shown.contains("Report dashboard"));
        // The two arrays are read in pairs: the tile at an index must open the class at the same
        // index.
        int[] tiles = {R.id.identifyVillage, R.id.actionPlanMgmt, R.id.workActivityProgress};
        Class<?>[] opens = {GramSelectionMgmtActivity.class, ActionPlanMgmtHomeActivity.class,
                SLWMWorkManagementHomeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = home.findViewById(tiles[i]);
            // A zero width or height means the tile is not laid out on screen, even though it can
            // still be clicked from code.
            assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
            tile.performClick();
            assertEquals(opens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.report_dashboard).performClick();
        // Null shows the report tile starts no screen; the toast is its only response.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("This Facility available soon.", ShadowToast.getTextOfLatestToast());
    }

    /** A village of a picked gram panchayat goes into the draft, is locked from there and shows on the locked list. */
    @Test
    public void villageIsSelectedIntoTheDraftThenLocked() {
        TestBackend.signIn("jp_phanda");
        GramSelectionMgmtActivity menu = Robolectric.buildActivity(GramSelectionMgmtActivity.class).setup().get();
        assertTrue(TestBackend.texts(menu.findViewById(android.R.id.content)).contains("Lock draft villages"));
        menu.findViewById(R.id.villageSelection).performClick();
        VillageSelectionActivity select = Robolectric.buildActivity(VillageSelectionActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        AutoCompleteTextView gps = select.findViewById(R.id.gpDDL);
        // The gram panchayat list loads asynchronously, so the test waits for both entries before
        // using index 0.
        TestBackend.await(() -> gps.getAdapter() != null && gps.getAdapter().getCount() == 2);
        assertEquals("Kolua Kalan", gps.getAdapter().getItem(0).toString());
        // The listener is called directly with position 0, the first entry; parent and view are
        // null, so the screen has to go by the position alone.
        gps.getOnItemClickListener().onItemClick(null, null, 0, 0);
        select.findViewById(R.id.getVillage).performClick();
        RecyclerView villages = select.findViewById(R.id.recyclerView);
        // Fetching villages is asynchronous too; two rows are expected for the picked gram
        // panchayat.
        TestBackend.await(() -> villages.getAdapter() != null && villages.getChildCount() == 2);
        assertTrue(TestBackend.texts(villages).contains("Kolua Kalan"));
        villages.getChildAt(0).findViewById(R.id.village_CL).performClick();
        select.findViewById(R.id.submit).performClick();
        // Submit ends the screen once the save is done, so finishing marks the point where the
        // stored record can be read.
        TestBackend.await(select::isFinishing);
        // findFirst().get() throws if no record has Village_ID 50001, which fails the test instead
        // of letting it pass.
        JsonObject selection = TestBackend.start().collection("slwmVillageSelections").stream()
                .filter(record -> "50001".equals(record.get("Village_ID").getAsString())).findFirst().get();
        assertEquals("Draft", selection.get("LockStatus").getAsString());

        LockDraftVillagesActivity lock = Robolectric.buildActivity(LockDraftVillagesActivity.class).setup().visible().get();
        RecyclerView drafts = lock.findViewById(R.id.recyclerView);
        // Only the village just drafted is expected in the draft list.
        TestBackend.await(() -> drafts.getChildCount() == 1);
        drafts.getChildAt(0).findViewById(R.id.village_CL).performClick();
        lock.findViewById(R.id.lock).performClick();
        // Locking asks for confirmation; the positive button of the latest dialog gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This waits on the same JsonObject read earlier, so it passes only if the backend updates
        // that stored record in place instead of replacing it.
        TestBackend.await(() -> "Locked".equals(selection.get("LockStatus").getAsString()));

        ViewLockVillagesActivity locked = Robolectric.buildActivity(ViewLockVillagesActivity.class).setup().visible().get();
        RecyclerView list = locked.findViewById(R.id.recyclerView);
        // Two rows are expected once loaded; the text check then looks for the village and its
        // Locked status anywhere in the list.
        TestBackend.await(() -> list.getChildCount() == 2);
        String row = TestBackend.texts(list);
        assertTrue(row, row.contains("Kolua Kalan") && row.contains("Locked"));
    }
}
