package in.nic.bhopal.sbmodf.activity.slwm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.HomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.ActionPlanMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.gram_selection_mgmt.GramSelectionMgmtActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.SLWMWorkManagementHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SLWMHomeActivityTest {

    /** The janpad user's waste management card opens the hub; its tiles open the modules, the report tile shows its notice. */
    @Test
    public void hubTilesOpenTheModules() {
        TestBackend.signIn("jp_phanda");
        HomeActivity hub = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        hub.findViewById(R.id.wasteMgmt).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(SLWMHomeActivity.class.getName(), next.getComponent().getClassName());
        SLWMHomeActivity home = Robolectric.buildActivity(SLWMHomeActivity.class, next).setup().visible().get();

        String shown = TestBackend.texts(home.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Identify villages") && shown.contains("Report dashboard"));
        int[] tiles = {R.id.identifyVillage, R.id.actionPlanMgmt, R.id.workActivityProgress};
        Class<?>[] opens = {GramSelectionMgmtActivity.class, ActionPlanMgmtHomeActivity.class,
                SLWMWorkManagementHomeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            View tile = home.findViewById(tiles[i]);
            assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
            tile.performClick();
            assertEquals(opens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.report_dashboard).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("This Facility available soon.", ShadowToast.getTextOfLatestToast());
    }
}
