/*
 * Opens the public FAQ screen from home and checks that its category drop-down is filled from
 * master data with exactly two entries, General first. Choosing the second category must then list
 * its single published FAQ.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    /** The categories come from master data; choosing one lists its published FAQs. */
    @Test
    public void choosingACategoryListsItsFaqs() {
        FaqActivity screen = TestBackend.openFromHome(R.id.faq);
        AutoCompleteTextView category = screen.findViewById(R.id.faqType);
        // A count of exactly 2 ties the test to the master data, so adding a category would break
        // it.
        TestBackend.await(() -> category.getAdapter() != null && category.getAdapter().getCount() == 2);
        assertEquals("General", category.getAdapter().getItem(0).toString());

        category.showDropDown();
        // Position 1 is the second category; the listener is called directly because showing the
        // drop-down does not select anything.
        category.getOnItemClickListener().onItemClick(null, category, 1, 1);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // That category is expected to hold exactly one published FAQ.
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = TestBackend.texts(list.getChildAt(0));
        assertTrue(shown, shown.contains("शौचालय प्रोत्साहन राशि किसे मिलती है?"));
    }
}
