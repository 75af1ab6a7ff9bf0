/*
 * Checks which screen each card of the coordinator home starts for three roles. A district
 * coordinator reaches each module's home, a janpad user goes straight to each module's list, and
 * only the portal admin gets the FAQ card. open() builds the home as the main screen would start
 * it, and opened() checks that a card is visible and labelled before clicking it.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.advertisement.AdvertisementsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.circular.CircularsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrderHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.order.OrdersActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release.PressReleaseHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.press_release.PressReleasesActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TenderHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.tender.TendersActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCHomeActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.vc.VCMinutesActivity;
import in.nic.bhopal.sbmodf.activity.faq.FaqHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorHomeActivityTest {

    /**
     * Both role tests index this array together with their expected screens, so the orders must
     * match.
     */
    static final int[] CARDS = {R.id.circulars, R.id.Orders, R.id.pressRelease, R.id.vcMinutes, R.id.tender, R.id.advertisement};

    private static CoordinatorHomeActivity open() {
        // as HomeActivity's content-management card starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class);
        // The explicit intent matches the one the home screen's card starts.
        CoordinatorHomeActivity home = Robolectric.buildActivity(CoordinatorHomeActivity.class, intent).setup().get();
        // Idling runs the work the screen posted during setup before its cards are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String opened(Activity from, int card) {
        View view = from.findViewById(card);
        // A card hidden or collapsed for the signed-in role fails here instead of on the click.
        assertTrue(view.isShown() && view.getHeight() > 0);
        // The card's first child must be a TextView with a label; a layout whose first child is
        // not a TextView fails the cast.
        assertTrue(((TextView) ((ViewGroup) view).getChildAt(0)).getText().length() > 0);
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each call reads only this
        // click's intent.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aDistrictCoordinatorsCardsOpenEachModulesHome() {
        TestBackend.signIn("dc_bhopal");
        CoordinatorHomeActivity home = open();
        Class<?>[] homes = {CircularHomeActivity.class, OrderHomeActivity.class, PressReleaseHomeActivity.class,
                VCHomeActivity.class, TenderHomeActivity.class, AdvertisementHomeActivity.class};
        for (int i = 0; i < CARDS.length; i++) {
            assertEquals(homes[i].getName(), opened(home, CARDS[i]));
        }
        // the FAQ card is the portal admin's
        assertEquals(View.GONE, home.findViewById(R.id.layoutFooter).getVisibility());
    }

    @Test
    public void aJanpadUserGoesStraightToTheLists() {
        TestBackend.signIn("jp_phanda");
        CoordinatorHomeActivity home = open();
        Class<?>[] lists = {CircularsActivity.class, OrdersActivity.class, PressReleasesActivity.class,
                VCMinutesActivity.class, TendersActivity.class, AdvertisementsActivity.class};
        for (int i = 0; i < CARDS.length; i++) {
            assertEquals(lists[i].getName(), opened(home, CARDS[i]));
        }
    }

    @Test
    public void thePortalAdminAlsoManagesTheFaq() {
        TestBackend.signIn("portal_admin");
        // For the portal admin, the rlManageFaq card must start FaqHomeActivity.
        assertEquals(FaqHomeActivity.class.getName(), opened(open(), R.id.rlManageFaq));
    }
}
