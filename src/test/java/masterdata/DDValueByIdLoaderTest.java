/*
 * Checks that DDValueByIdLoader reads the stored drop-down values of one list from the IEC
 * database and passes them to onSuccess.
 */
package masterdata;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DDValueByIdLoaderTest {

    @Test
    public void deliversTheStoredValuesOfItsListOnly() {
        Context context = RuntimeEnvironment.getApplication();
        DDValue gender = new DDValue();
        gender.setDdlId(15);
        gender.setID(1);
        gender.setTypehi("Female");
        DDValue other = new DDValue();
        other.setDdlId(3);
        other.setID(1);
        other.setTypehi("Ward");
        // Both values share item id 1, so only the list id tells them apart.
        IECApplicationDB.getInstance(context).ddValueDao().insertAll(Arrays.asList(gender, other));

        List<DDValue> delivered = new ArrayList<>();
        new DDValueByIdLoader(context, 15).load(new LoadCallback<List<DDValue>>() {
            @Override
            public void onSuccess(List<DDValue> data) {
                delivered.addAll(data);
            }

            @Override
            public void onError(String message) {
                // Any error the loader reports fails the test at once.
                throw new AssertionError(message);
            }
        });
        // The check runs right after load returns, so the loader must already have called
        // onSuccess by then.
        assertEquals(1, delivered.size());
        assertEquals("Female", delivered.get(0).toString());
    }
}
