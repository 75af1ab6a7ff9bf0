/*
 * Signs in each role in turn, opens the public home and waits for it to show that user, then
 * follows the profile row to the hub and checks all seven cards. A card must be visible exactly
 * when the role's table names a target. A visible card must be laid out with a label and must open
 * that target. The cards helper turns a flat id/class list into each role's table.
 */
package in.nic.bhopal.sbmodf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.AssetsHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.csc.VillageCscConstructionStatusHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.SLWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;
import in.nic.bhopal.sbmodf.activity.training.trainer.TrainingMgmtHomeTrainerActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Signed in, the public home's profile row opens the hub; its cards open the role's homes. */
    @Test
    public void eachRoleReachesItsHomesThroughTheProfileRow() {
        // Insertion order keeps roles checked in the order written; each inner map goes from card
        // id to the activity its click must start.
        Map<String, Map<Integer, Class<?>>> roles = new LinkedHashMap<>();
        roles.put("dc_bhopal", cards(R.id.contentMgmt, CoordinatorHomeActivity.class,
                R.id.cscStatusInVillage, VillageCscConstructionStatusHomeActivity.class,
                R.id.trainingMgmt, TrainingMgmtHomeJanpadActivity.class, R.id.assetsMgmt, AssetsHomeActivity.class));
        roles.put("bc_phanda", cards(R.id.districtBlockCoordinator, CoordinatorHomeActivity.class,
                R.id.cscStatusInVillage, VillageCscConstructionStatusHomeActivity.class));
        roles.put("sg_kolua", cards(R.id.rlSwachhagrahi, SwachhagrahiManualActivity.class));
        roles.put("zp_bhopal", cards(R.id.contentMgmt, CoordinatorHomeActivity.class,
                R.id.trainingMgmt, TrainingMgmtHomeJanpadActivity.class, R.id.assetsMgmt, AssetsHomeActivity.class));
        roles.put("jp_phanda", cards(R.id.districtBlockCoordinator, CoordinatorHomeActivity.class,
                R.id.wasteMgmt, SLWMHomeActivity.class, R.id.trainingMgmt, TrainingMgmtHomeJanpadActivity.class,
                R.id.assetsMgmt, AssetsHomeActivity.class));
        roles.put("trainer_one", cards(R.id.trainingMgmt, TrainingMgmtHomeTrainerActivity.class));
        roles.put("portal_admin", cards(R.id.contentMgmt, CoordinatorHomeActivity.class,
                R.id.trainingMgmt, TrainingMgmtHomeJanpadActivity.class, R.id.assetsMgmt, AssetsHomeActivity.class));
        // All the hub cards, so that cards a role must not see are checked as hidden.
        int[] all = {R.id.rlSwachhagrahi, R.id.cscStatusInVillage, R.id.districtBlockCoordinator,
                R.id.contentMgmt, R.id.wasteMgmt, R.id.trainingMgmt, R.id.assetsMgmt};

        for (Map.Entry<String, Map<Integer, Class<?>>> role : roles.entrySet()) {
            TestBackend.signIn(role.getKey());
            PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
            View row = home.findViewById(R.id.openProfile);
            // The home fills in the signed-in user asynchronously. The test waits until the row's
            // parent is shown and the user id text contains this role's name, which ties the click
            // to this sign-in.
            TestBackend.await(() -> ((View) row.getParent()).getVisibility() == View.VISIBLE
                    && ((TextView) home.findViewById(R.id.tvUserId)).getText().toString().contains(role.getKey()));
            row.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

            // visible() attaches and lays out the hub, which the width check below needs.
            HomeActivity hub = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
            for (int id : all) {
                CardView card = hub.findViewById(id);
                Class<?> target = role.getValue().get(id);
                // The expected visibility is whether the role maps this card; the message names
                // the role and the card's resource entry when a case fails.
                assertEquals(role.getKey() + " " + hub.getResources().getResourceEntryName(id),
                        target != null, card.getVisibility() == View.VISIBLE);
                if (target != null) {
                    // A zero width would mean the card was never laid out; its first child must be
                    // a label with text.
                    assertTrue(card.getWidth() > 0 && ((TextView) card.getChildAt(0)).getText().length() > 0);
                    card.performClick();
                    assertEquals(target.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
                }
            }
        }
    }

    /**
     * Reads the arguments as id, class pairs, so cards(a, A.class, b, B.class) gives {a→A, b→B} in
     * that order. An odd count fails on pairs[i + 1], and a wrong type fails its cast.
     */
    private static Map<Integer, Class<?>> cards(Object... pairs) {
        Map<Integer, Class<?>> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((Integer) pairs[i], (Class<?>) pairs[i + 1]);
        }
        return map;
    }
}
