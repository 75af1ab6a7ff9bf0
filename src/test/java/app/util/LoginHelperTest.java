/*
 * Sets up an expired session, with the remembered credentials in shared preferences, then asks
 * LoginHelper to refresh it against the test backend. Good credentials give a new token that the
 * backend maps to the user and that is stored along with the role. Bad credentials give an empty
 * token and leave the stored token as it was.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.User;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    /** A signed-in user whose token expired, with the credentials the login screen remembered. */
    private void signInWithExpiredToken(String userName, String password) {
        // commit, unlike apply, finishes the write before it returns.
        context.getSharedPreferences("LoginPreference", Context.MODE_PRIVATE).edit()
                .putString("User", userName).putString("Password", password).commit();
        User user = new User();
        user.setUserId(101);
        user.setToken("expired-token");
        user.setTokenExpiresAt("01/01/2020 10:00:00");
        CommonApplicationDB db = CommonApplicationDB.getInstance(context);
        db.userDao().insert(user);
        // The active user row points at user 101, the one just stored.
        db.activeUserDao().insert(new ActiveUser(101));
    }

    private String refreshSession() {
        // A one-element array holds the result because the lambda cannot assign a local. Null
        // means no answer yet, and the wrong-password test shows that a failure is reported as "".
        String[] token = {null};
        LoginHelper.refreshSession(context, newToken -> token[0] = newToken);
        TestBackend.await(() -> token[0] != null);
        return token[0];
    }

    @Test
    public void expiredTokenIsRenewedByLoggingInAgain() {
        signInWithExpiredToken("dc_bhopal", "Dc@12345");

        String token = refreshSession();

        assertNotEquals("", token);
        // userOf resolves the Authorization value, so this checks that the backend issued the
        // token to that user.
        assertEquals("dc_bhopal", backend.userOf("Bearer " + token));
        User stored = CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser();
        assertEquals(token, stored.getToken());
        assertEquals("DistrictCoordinator", stored.getRole());
    }

    @Test
    public void wrongCredentialsGiveNoToken() {
        signInWithExpiredToken("dc_bhopal", "not-the-password");

        assertEquals("", refreshSession());
        assertEquals("expired-token", CommonApplicationDB.getInstance(context).activeUserDao().getActiveUser().getToken());
    }
}
