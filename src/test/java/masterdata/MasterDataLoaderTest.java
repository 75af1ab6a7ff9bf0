/*
 * Checks that the master-data loaders fill the local database from the backend on first use,
 * answer later loads from that database, and report the no-internet message when nothing is stored
 * and there is no network. Each test runs a loader with a callback from into, which copies rows or
 * the error into local variables. Where the backend is involved, the test then waits with
 * TestBackend.await until either a row or an error has arrived.
 */
package masterdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;
import in.nic.bhopal.sbmodf.db.model.SchoolType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class MasterDataLoaderTest {

    private Context context;

    @Before
    public void setUp() {
        // The backend is started before each test so the loaders' requests have a server to reach;
        // its return value isn't needed here.
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Turns a loader callback into plain collections: each success appends its rows, and an error
     * lands in error[0]. The one-element array lets the anonymous class write a value the test
     * reads afterwards, and the tests assert it stayed null.
     */
    private static <T> LoadCallback<List<T>> into(List<T> rows, String[] error) {
        return new LoadCallback<List<T>>() {
            @Override
            public void onSuccess(List<T> data) {
                rows.addAll(data);
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        };
    }

    @Test
    public void storesWhatTheBackendServesAndThenServesItFromTheDatabase() {
        List<SchoolType> first = new ArrayList<>();
        String[] error = new String[1];
        new SchoolTypeLoader(context).load(into(first, error));
        // Either outcome ends the wait, so a failed load doesn't stall here, and the assertNull
        // below reports its message.
        TestBackend.await(() -> !first.isEmpty() || error[0] != null);
        assertNull(error[0]);
        assertEquals(3, first.size());

        IECApplicationDB db = IECApplicationDB.getInstance(context);
        // The three served rows must also be in the school-type table, because the second load is
        // expected to read them from there.
        assertEquals(3, db.schoolTypeDao().getAll().size());
        // a row that only the database holds shows the second load reads the table, not the server
        SchoolType local = new SchoolType();
        local.setID(9);
        local.setTypehi("Stored only");
        db.schoolTypeDao().insertAll(Arrays.asList(local));
        List<SchoolType> second = new ArrayList<>();
        // There is no await before the assertion, so the test expects a load from stored rows to
        // call onSuccess before load returns. It expects 4 rows: the 3 stored from the server plus
        // the local one with ID 9.
        new SchoolTypeLoader(context).load(into(second, error));
        assertEquals(4, second.size());
    }

    @Test
    public void theActivityMastersOfTheLoginAreWhatTheFormsOffer() {
        List<Object> subTypes = new ArrayList<>();
        String[] error = new String[1];
        // The raw List cast lets one helper collect rows whose type isn't named here; this load's
        // only role is to fill the tables the next two loaders read.
        new ActivityCategoryLoader(context).load(into((List) subTypes, error));
        TestBackend.await(() -> !subTypes.isEmpty() || error[0] != null);
        assertNull(error[0]);

        List<ActivityType> types = new ArrayList<>();
        // Neither this load nor the sub-type load is awaited, so both are expected to answer from
        // what the category load stored before load returns.
        new ActivityTypeLoader(context, 3, 2).load(into(types, error));
        assertEquals("Rally", types.get(0).toString());
        List<Object> offered = new ArrayList<>();
        new ActivitySubTypeLoader(context, 11, 2, 3).load(into((List) offered, error));
        assertEquals("Cycle rally", offered.get(0).toString());
        // The table query with arguments 1 and 4 must find no stored activity type, so stored rows
        // are narrowed by those arguments.
        assertEquals(0, IECApplicationDB.getInstance(context).activityTypeDao().getByTypeAndLevel(1, 4).size());
    }

    @Test
    public void withNothingStoredAndNoNetworkTheLoaderSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the shadow's active network set to null, the device reports no connection, so the
        // loader cannot fetch anything.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<CSCOperatedBy> rows = new ArrayList<>();
        String[] error = new String[1];
        new CscOperatorLoader(context).load(into(rows, error));
        // No await: the error must arrive before load returns, and it must equal the app's
        // no_internet string exactly.
        assertEquals(context.getString(R.string.no_internet), error[0]);
        assertTrue(rows.isEmpty());
    }
}
