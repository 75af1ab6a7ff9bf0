/*
 * Follows a swachhagrahi user from the first-run manual to the home screen and two of its cards.
 * The manual's pager is paged past its last slide, which starts the home. A second launch of the
 * manual finishes at once and starts the home directly, and that intent is used to build the home.
 * From the home, the villages card lists the mapped villages, and the IEC card goes through a
 * village picker that passes the chosen village on and makes it current.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.SwachhagrahiManualActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.MyVillageListActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import in.nic.bhopal.sbmodf.helper.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class SwachhagrahiHomeTest {

    /** The manual's slides show the first time only, then the home; its cards open my villages and the IEC hub of a picked village. */
    @Test
    public void manualOnceThenHomeThenVillages() {
        TestBackend.signIn("sg_kolua");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwachhagrahiManualActivity.class);
        SwachhagrahiManualActivity manual = Robolectric.buildActivity(SwachhagrahiManualActivity.class, intent).setup().visible().get();
        ViewPager pager = manual.findViewById(R.id.view_pager);
        // Three slides means three clicks of next: two page forward, and the third, on the last
        // slide, starts the home.
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            manual.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(SwachhagrahiHomeActivity.class.getName(), shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
        // Built with the same intent, the manual now finishes during setup, which shows the first
        // run was remembered.
        SwachhagrahiManualActivity again = Robolectric.buildActivity(SwachhagrahiManualActivity.class, intent).setup().get();
        assertTrue(again.isFinishing());

        // The home is built from the intent the finishing manual started.
        SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().visible().get();
        CardView villagesCard = home.findViewById(R.id.rlMyVillages);
        // A width above zero needs visible() above, which lays the home out.
        assertTrue(villagesCard.getWidth() > 0);
        assertEquals("My villages", ((TextView) villagesCard.getChildAt(0)).getText().toString());
        villagesCard.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyVillageListActivity.class.getName(), next.getComponent().getClassName());
        MyVillageListActivity villages = Robolectric.buildActivity(MyVillageListActivity.class, next).setup().visible().get();
        ListView list = villages.findViewById(R.id.list);
        // The village list loads asynchronously; two mapped villages are expected.
        TestBackend.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("Kolua Kalan (Kolua Kalan)", list.getAdapter().getItem(0));

        home.findViewById(R.id.rlIECMgmt).performClick();
        next = shadowOf(home).getNextStartedActivity();
        // The IEC card reuses the village picker and tells it what the pick is for through the
        // TYPE extra.
        assertEquals("IEC", next.getStringExtra("TYPE"));
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class, next).setup().visible().get();
        ListView choices = select.findViewById(R.id.list);
        assertEquals(2, choices.getAdapter().getCount());
        // Position 1 is the second village, Kolua Khurd, as the extra checked below shows.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        next = shadowOf(select).getNextStartedActivity();
        assertEquals(IECHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Kolua Khurd", ((MappedVillage) next.getSerializableExtra("SwachhagrahiCybeTia")).getVillageName());
        // The pick also sets MyApplication's current village to ID 50002, the same village.
        assertEquals(50002, MyApplication.getCurrentVillage().getVillageID());
    }
}
