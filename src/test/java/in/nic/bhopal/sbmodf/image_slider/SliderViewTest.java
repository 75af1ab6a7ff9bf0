/*
 * Checks SliderView with a minimal text adapter. It shows its first item, auto-cycles on the main
 * looper at each scroll interval, and stops moving once auto-cycling is switched off. Time is
 * advanced with ShadowLooper, so the scheduled page changes run without real waiting.
 */
package in.nic.bhopal.sbmodf.image_slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SliderViewTest {

    /**
     * A bare view holder over the item view, needed only because BaseAdapter is typed on its
     * holder.
     */
    static class Holder extends BaseAdapter.BaseViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An adapter that shows each string in a plain TextView, with the list size as its count.
     */
    static class TextAdapter extends BaseAdapter<Holder> {
        final List<String> items;

        TextAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }
    }

    /**
     * True when any page view the pager currently holds shows the text. The pager also keeps
     * neighbouring pages as children, so this can see a page beside the current one.
     */
    private static boolean shows(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text.contentEquals(((TextView) pager.getChildAt(i)).getText())) return true;
        }
        return false;
    }

    @Test
    public void showsItsItemsAndCyclesBackAndForthUntilStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SliderView slider = new SliderView(activity);
        activity.setContentView(slider);
        // as the public home sets up its recent-activity slider
        slider.setSliderAdapter(new TextAdapter(Arrays.asList("a", "b", "c")));
        slider.setAutoCycleDirection(2);
        slider.setScrollTimeInSec(4);
        slider.setAutoCycle(true);
        slider.startAutoCycle();
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) slider.getChildAt(0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shows(pager, "a"));

        // With three items and cycle direction 2, each 4-second step moves one page and turns at
        // either end, giving 0, then 1, 2, 1, 0, 1.
        int[] expected = {1, 2, 1, 0, 1};
        for (int page : expected) {
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertEquals(page, pager.getCurrentItem());
        }
        ShadowLooper.idleMainLooper();
        assertTrue(shows(pager, "c"));

        slider.setAutoCycle(false);
        slider.stopAutoCycle();
        // After stopping, 20 seconds would allow five more steps, yet the pager stays on page 1.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
    }
}
