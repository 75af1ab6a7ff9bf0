/*
 * Shows the member picker sheet over a bare AppCompatActivity, with one gender value stored in the
 * IEC database for its drop-down. The test fills the form and taps submit twice. A five-digit
 * mobile is refused with a field error, and a ten-digit one hands an ActiveMember to the callback.
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto.ActiveMember;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberPickerSheetTest {

    @Test
    public void handsOnTheMemberOnlyWithNameGenderAndATenDigitMobile() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DDValue female = new DDValue();
        female.setDdlId(MemberPickerSheet.GENDER_GROUP);
        female.setID(2);
        female.setTypehi("Female");
        // The database instance outlives a test: start from, and leave, an empty value list.
        IECApplicationDB.getInstance(activity).ddValueDao().deleteAll();
        // The sheet's gender list is read from these DDValues. The only entry is female, with id
        // 2, under the sheet's gender group.
        IECApplicationDB.getInstance(activity).ddValueDao().insertAll(List.of(female));

        List<ActiveMember> picked = new ArrayList<>();
        MemberPickerSheet sheet = MemberPickerSheet.newInstance(picked::add);
        sheet.show(activity.getSupportFragmentManager(), MemberPickerSheet.TAG);
        // Running the main looper lets the fragment transaction commit, so requireView has a view
        // to return.
        shadowOf(Looper.getMainLooper()).idle();
        View root = sheet.requireView();
        EditText mobile = root.findViewById(R.id.mobile);
        AutoCompleteTextView gender = root.findViewById(R.id.gender);

        ((EditText) root.findViewById(R.id.activeMemberName)).setText("Sunita");
        // Calls the drop-down's listener for position 0, the only value, as a tap on it would. No
        // adapter views are passed.
        gender.getOnItemClickListener().onItemClick(null, null, 0, 0);
        mobile.setText("98765");
        root.findViewById(R.id.btnSubmit).performClick();
        assertTrue(picked.isEmpty());
        assertNotNull(mobile.getError());

        // Name and gender are still set and only the mobile has changed, so this tap passes and id
        // 2 reaches getGenderId.
        mobile.setText("9876543210");
        root.findViewById(R.id.btnSubmit).performClick();
        assertEquals(1, picked.size());
        assertEquals("Sunita", picked.get(0).getName());
        assertEquals(2, picked.get(0).getGenderId());
        assertEquals("9876543210", picked.get(0).getMobile());
        IECApplicationDB.getInstance(activity).ddValueDao().deleteAll();
    }
}
