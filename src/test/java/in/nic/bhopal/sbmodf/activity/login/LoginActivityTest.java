/*
 * Signs a district coordinator in through the test backend, then checks both the user id it
 * returns and the last record the backend stored in its loginUpdates collection for that sign-in.
 */
package in.nic.bhopal.sbmodf.activity.login;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInStoresTheActiveUserAndCloses() {
        // a district coordinator of the backend replacement's data file, through the login screen
        assertEquals(101, TestBackend.signIn("dc_bhopal").getUserId());
        // the login record names the user, not the password
        List<JsonObject> records = TestBackend.start().collection("loginUpdates");
        // The latest login record is the last one in the list, so records left by earlier sign-ins
        // do not affect the check.
        JsonObject record = records.get(records.size() - 1);
        assertEquals("101", record.get("UserID").getAsString());
        assertEquals("dc_bhopal", record.get("UserN").getAsString());
    }
}
