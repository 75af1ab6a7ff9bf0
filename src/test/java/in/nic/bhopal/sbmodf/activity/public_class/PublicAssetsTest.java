/*
 * Exercises the public CSC, FSTP, PWMU and community asset lists, each filtered through
 * AutoCompleteTextView dropdowns and an apply button. The helpers read the visible texts under a
 * view, and wait for a list's adapter before laying the list out at a large fixed size so every
 * row is bound. They select a dropdown item the way a tap would, by calling its item click
 * listener directly. Each test checks the unfiltered count, picks filter values, applies them,
 * waits for the smaller count and inspects the first row's text.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.assets.CSCMapActivity;

@RunWith(RobolectricTestRunner.class)
public class PublicAssetsTest {

    /** The texts a user sees under the view, in order. */
    public static String texts(View view) {
        // A hidden text view adds nothing; a shown one adds its text and a newline, so a label and
        // its value read as label, newline, value, which is what the row assertions below expect.
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder all = new StringBuilder();
        // A hidden group drops its whole subtree, and a view that is neither a text view nor a
        // group adds an empty string.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Waits for the list to fill and lays it out as the screen does. */
    public static RecyclerView list(Activity activity) {
        // This id is recyclerview in lower case, unlike the recyclerView used by other screens.
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getAdapter() != null);
        // Idling the main looper runs work already posted, such as the adapter's updates, before
        // the list is measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The list is measured and laid out at exactly 1080 by 20000 pixels, tall enough that
        // every row of these short lists gets a child view for getChildAt to reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // the rows' bindings, as the next frame runs them
            androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
        }
        return list;
    }

    /** Picks the dropdown's item as a user's tap does, once the dropdown has its items. */
    public static void pick(Activity activity, int dropdown, int position) {
        AutoCompleteTextView view = activity.findViewById(dropdown);
        // Waits until the adapter has more than position items, so position is a valid index.
        TestBackend.await(() -> view.getAdapter() != null && view.getAdapter().getCount() > position);
        // Passing false to setText skips filtering, so the dropdown does not open a filtered
        // popup.
        view.setText(view.getAdapter().getItem(position).toString(), false);
        // The listener is called with no parent view and with the position reused as the row id.
        view.getOnItemClickListener().onItemClick(null, view, position, position);
    }

    @Test
    public void cscListFiltersAndOpensDetailsAndMap() {
        TestBackend.start();
        FragmentActivity activity = Robolectric.buildActivity(PublicCSCListActivity.class).setup().get();
        RecyclerView list = list(activity);
        // All four CSC rows show before any filter.
        assertEquals(4, list.getAdapter().getItemCount());
        pick(activity, R.id.ddDistrict, 1);
        pick(activity, R.id.ddJanpad, 1);
        activity.findViewById(R.id.apply).performClick();
        // District 1 and janpad 1 are expected to leave two rows.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // list is called again so the filtered rows are laid out and bound before their texts are
        // read.
        list(activity);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("CSC Kolua Kalan") && row.contains("Phanda"));

        // imageOne opens the CSC detail sheet; idling runs the fragment transaction so the sheet
        // is found by its tag.
        list.getChildAt(0).findViewById(R.id.imageOne).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("CscDetailFragment").getView();
        assertTrue(texts(sheet).contains("Near panchayat bhawan"));

        // imageTwo of the same row starts the map screen instead.
        list.getChildAt(0).findViewById(R.id.imageTwo).performClick();
        assertEquals(CSCMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fstpAndPwmuListsFilterByDistrict() {
        TestBackend.start();
        Activity fstp = Robolectric.buildActivity(PublicFSTPAssetsActivity.class).setup().get();
        // All three FSTP rows show before a district is picked.
        assertEquals(3, list(fstp).getAdapter().getItemCount());
        pick(fstp, R.id.ddDistrict, 2);
        fstp.findViewById(R.id.apply).performClick();
        // list is called inside the condition, so each check relays out and rebinds the current
        // rows.
        TestBackend.await(() -> list(fstp).getAdapter().getItemCount() == 1);
        String row = texts(list(fstp).getChildAt(0));
        // Label and value are separate text views, hence the newline inside the expected text.
        assertTrue(row, row.contains("FSTP Ashta") && row.contains("Villages tagged\n10"));

        Activity pwmu = Robolectric.buildActivity(PublicPWMUAssetsActivity.class).setup().get();
        assertEquals(3, list(pwmu).getAdapter().getItemCount());
        pick(pwmu, R.id.ddDistrict, 2);
        pwmu.findViewById(R.id.apply).performClick();
        TestBackend.await(() -> list(pwmu).getAdapter().getItemCount() == 1);
        row = texts(list(pwmu).getChildAt(0));
        assertTrue(row, row.contains("PWMU Ashta") && row.contains("District\nSehore"));
    }

    @Test
    public void communityAssetsByDistrictJanpadAndGp() {
        TestBackend.start();
        Activity community = Robolectric.buildActivity(PublicCommunityAssetsActivity.class).setup().get();
        // The janpad and GP dropdowns are picked in order, as each one depends on the one before.
        pick(community, R.id.ddDistrict, 1);
        pick(community, R.id.ddJanpad, 1);
        pick(community, R.id.ddGP, 2);
        community.findViewById(R.id.apply).performClick();
        TestBackend.await(() -> list(community).getAdapter().getItemCount() == 1);
        RecyclerView list = list(community);
        String row = texts(list.getChildAt(0));
        assertTrue(row, row.contains("Bilkhiriya") && row.contains("Segregation bins\n6"));
    }
}
