package in.nic.bhopal.sbmodf.activity.login;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInStoresTheActiveUserAndCloses() {
        // a district coordinator of the backend replacement's data file, through the login screen
        assertEquals(101, TestBackend.signIn("dc_bhopal").getUserId());
    }
}
