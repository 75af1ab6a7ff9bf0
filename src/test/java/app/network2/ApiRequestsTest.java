/*
 * Calls the app-version request against the test backend and checks the parsed envelope: no
 * failure, a Result of "00" and a first row that carries Latest_App_Version_Code.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {

    private JsonObject response;
    private Throwable failure;

    /**
     * Each outcome is kept in its own field, so the test can wait on whichever comes first.
     */
    private final ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(JsonObject body) {
            response = body;
        }

        @Override
        public void onFailure(Throwable t) {
            failure = t;
        }
    };

    @Before
    public void setUp() {
        // Runs before ApiRequests is used, because the app reads the backend's address from
        // settings it loads at start-up.
        TestBackend.start();
    }

    @Test
    public void appUpdateCheckReadsTheLatestVersion() {
        ApiRequests.getLatestAppVersionDetails(callback);
        TestBackend.await(() -> response != null || failure != null);

        assertNull(failure);
        assertEquals("00", response.get("Result").getAsString());
        JsonObject version = response.getAsJsonArray("Rows").get(0).getAsJsonObject();
        assertNotNull(version.get("Latest_App_Version_Code"));
    }
}
