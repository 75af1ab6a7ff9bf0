/*
 * Drives the training card on the signed-in user's home hub and checks which screen it leads to
 * for each role. trainingHomeIntent signs a user in, builds the hub, clicks its training card and
 * returns the intent the hub tried to start. The test compares that intent by class name, then
 * feeds it into the next screen. The janpad and district users land on the janpad card grid, and
 * the trainer user lands on the trainer home.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.HomeActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.cluster.ManageClusterActivity;
import in.nic.bhopal.sbmodf.activity.training.trainer.TrainingMgmtHomeTrainerActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainingMgmtHomeJanpadActivityTest {

    /** The role hub's training card opens the role's training home, as the hub builds the intent. */
    static Intent trainingHomeIntent(String user) {
        // Sign-in comes before the hub is built, because which intent the card starts depends on
        // who is signed in.
        TestBackend.signIn(user);
        HomeActivity hub = Robolectric.buildActivity(HomeActivity.class).setup().get();
        hub.findViewById(R.id.trainingMgmt).performClick();
        // Robolectric records started activities instead of running them, so this returns the
        // intent the click asked for, or null if the click started nothing.
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void janpadAndDistrictUsersGetTheCardGridWhoseCardsOpenTheirScreens() {
        Intent intent = trainingHomeIntent("jp_phanda");
        assertEquals(TrainingMgmtHomeJanpadActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window so the views get measured and laid out; without it the
        // size check below would see zero width and height.
        Activity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class, intent).setup().visible().get();
        View card = home.findViewById(R.id.rlManageCluster);
        // The card's first child is taken to be its caption, so a change to the card's layout
        // breaks this cast.
        assertEquals("Manage clusters", ((TextView) ((ViewGroup) card).getChildAt(0)).getText().toString());
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        card.performClick();
        assertEquals(ManageClusterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertEquals(TrainingMgmtHomeJanpadActivity.class.getName(),
                trainingHomeIntent("zp_bhopal").getComponent().getClassName());
        assertEquals(TrainingMgmtHomeTrainerActivity.class.getName(),
                trainingHomeIntent("trainer_one").getComponent().getClassName());
    }
}
