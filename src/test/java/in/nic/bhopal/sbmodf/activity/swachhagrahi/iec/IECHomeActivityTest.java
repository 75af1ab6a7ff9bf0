/*
 * Drives the IEC home screen end to end under Robolectric. It signs in, picks the first village in
 * the IEC village selection and builds the screen from the intent that selection recorded. It then
 * checks the database rows and the sync flag the hub leaves behind, the village name shown, and
 * the screen each of the six cards starts. Each screen is built from the intent the one before it
 * started, so the steps must run in this order.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.ODFContinuityHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odfplus_sustain.ODFSustainCommunityLevelEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.SanitationCoverageHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.special_activity.SpecialEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.SolidWasteMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

@RunWith(RobolectricTestRunner.class)
public class IECHomeActivityTest {

    /** The IEC hub of the picked village brings its entrance and the swachhagrahi's activities down once; each card opens its section. */
    @Test
    public void hubSyncsTheVillageAndOpensEachSection() {
        TestBackend.signIn("sg_kolua");
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectVillageActivity.class).putExtra("TYPE", "IEC")).setup().get();
        ListView villages = select.findViewById(R.id.list);
        // The list must hold both villages before the click, or getChildAt(0) may not exist yet;
        // the checks below expect the picked village to be 50001.
        TestBackend.await(() -> villages.getAdapter().getCount() == 2);
        villages.performItemClick(villages.getChildAt(0), 0, 0);
        IECHomeActivity hub = Robolectric.buildActivity(IECHomeActivity.class, shadowOf(select).getNextStartedActivity()).setup().visible().get();

        IECApplicationDB db = IECApplicationDB.getInstance(hub);
        // The entrance row and the activity rows are filled by the hub's sync, so every read below
        // sits behind this condition; exactly one activity row is expected for the arguments 5 and
        // 4.
        TestBackend.await(() -> db.villageEntranceDao().get(50001) != null
                && db.iecActivityDetailDao().findByVillageAndLevels(50001, 5, 4).size() == 1);
        assertEquals("Village pond", db.iecActivityDetailDao().findByVillageAndLevels(50001, 6, 4).get(0).getActivity_Place());
        VillageEntrance entrance = db.villageEntranceDao().get(50001);
        assertEquals(320, entrance.getNumber_of_households());
        assertTrue(entrance.isIs_CSC_constructed());
        assertTrue(hub.syncStatus.isACTIVITY_DETAIL_SYNC());
        assertTrue(TestBackend.texts(hub.getWindow().getDecorView()).contains(hub.getString(R.string.villageText, "Kolua Kalan")));

        // Each pair holds a card id and the activity class that card must start.
        // getNextStartedActivity removes one recorded intent per call, so each check sees only its
        // own card's launch.
        Object[][] cards = {{R.id.sanitationCoverageActivity, SanitationCoverageHomeActivity.class},
                {R.id.activityRegardingContinuity, ODFContinuityHomeActivity.class},
                {R.id.solidWasteMgmtActivity, SolidWasteMgmtHomeActivity.class},
                {R.id.liquidWasteMgmtActivity, LWMHomeActivity.class},
                {R.id.odfPlusSubstainabilityActivity, ODFSustainCommunityLevelEntriesActivity.class},
                {R.id.specialActivity, SpecialEntriesActivity.class}};
        for (Object[] card : cards) {
            CardView view = hub.findViewById((Integer) card[0]);
            // A width above zero means the card was laid out, which needs the visible() call made
            // when the hub was built; the first child is read as the card's label and must not be
            // empty.
            assertTrue(view.getWidth() > 0 && ((TextView) view.getChildAt(0)).getText().length() > 0);
            view.performClick();
            assertEquals(((Class<?>) card[1]).getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
