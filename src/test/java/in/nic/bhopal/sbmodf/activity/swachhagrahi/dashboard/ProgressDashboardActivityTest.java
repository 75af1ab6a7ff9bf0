/*
 * Opens the progress dashboard from the swachhagrahi home and checks four counts served by the
 * backend. The count helper finds each figure through the text of its label, so the checks go by
 * labels and not by view IDs.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.SwachhagrahiHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ProgressDashboardActivityTest {

    /** The home's dashboard card opens the counts the backend keeps for the swachhagrahi. */
    @Test
    public void dashboardShowsTheSwachhagrahisCounts() {
        TestBackend.signIn("sg_kolua");
        SwachhagrahiHomeActivity home = Robolectric.buildActivity(SwachhagrahiHomeActivity.class).setup().get();
        home.findViewById(R.id.rlSwachhagrahiDashBoard).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ProgressDashboardActivity dashboard = Robolectric.buildActivity(ProgressDashboardActivity.class, intent).setup().visible().get();
        // The counts arrive asynchronously; the other three are read without waiting once the
        // villages figure reads 2.
        TestBackend.await(() -> "2".equals(count(dashboard, R.string.sg_stat_villages)));
        assertEquals("1", count(dashboard, R.string.sg_stat_schools));
        assertEquals("1", count(dashboard, R.string.sg_stat_special));
        assertEquals("0", count(dashboard, R.string.sg_stat_lwm_community));
    }

    /** The count beside the label of that text on the dashboard. */
    static String count(ProgressDashboardActivity dashboard, int label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches the label text anywhere in the window, and only the first
        // match is used.
        dashboard.getWindow().getDecorView().findViewsWithText(found, dashboard.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // Each label must sit in a row whose second child is the TextView holding the count; a
        // missing label makes get(0) throw.
        ViewGroup row = (ViewGroup) found.get(0).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}
