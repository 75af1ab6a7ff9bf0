/*
 * Opens the contact screen from home, picks the first district offered by master data, and checks
 * its contact persons and the department's card appear.
 */
package in.nic.bhopal.sbmodf.activity.contact_us;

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
public class ContactUsActivityTest {

    /** The districts come from master data; choosing one lists its contact persons, under the department's card. */
    @Test
    public void choosingADistrictListsItsContactPersons() {
        ContactUsActivity screen = TestBackend.openFromHome(R.id.contact);
        AutoCompleteTextView district = screen.findViewById(R.id.district);
        // The district adapter is filled asynchronously, so it is polled until it holds two
        // districts.
        TestBackend.await(() -> district.getAdapter() != null && district.getAdapter().getCount() == 2);

        // Calling the listener directly stands in for choosing suggestion 0; passing null as the
        // parent works only if the listener ignores it.
        district.getOnItemClickListener().onItemClick(null, district, 0, 0);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for a child as well as an adapter means rows have been laid out before their
        // texts are read.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = TestBackend.texts(screen.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("R. K. Sharma") && shown.contains("9000000201")
                && shown.contains("Block Coordinator Phanda") && shown.contains(screen.getString(R.string.sbm_department)));
    }
}
