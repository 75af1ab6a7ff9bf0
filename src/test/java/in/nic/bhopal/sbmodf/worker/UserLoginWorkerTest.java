/*
 * Checks UserLoginWorker, which renews the signed-in user's token. With the stored token expired,
 * it signs in again and stores the new token. With a wrong stored password, it fails and leaves
 * the stored user alone. The worker is built by hand and its doWork is run directly, so
 * WorkManager scheduling plays no part in the result.
 */
package in.nic.bhopal.sbmodf.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;

@RunWith(RobolectricTestRunner.class)
public class UserLoginWorkerTest {

    /** Every screen enqueues the worker; with the stored token expired it signs in again and stores the new one. */
    @Test
    public void signsInAgainWithTheStoredCredentialsOnceTheTokenExpired() throws Exception {
        BackendServer backend = TestBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        CommonApplicationDB db = CommonApplicationDB.getInstance(context);
        User user = TestBackend.signIn("dc_bhopal");
        String oldToken = user.getToken();
        // The backend forgets the old token and the stored expiry lies in the past, so the worker
        // has to treat the token as expired.
        backend.expireToken(oldToken);
        user.setTokenExpiresAt("01/01/2020 10:00:00");
        db.userDao().insert(user);

        // the login screen, like every screen, enqueued the worker
        List<WorkInfo> queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("tokenRefreshTask").get();
        assertEquals(1, queued.size());

        assertEquals(ListenableWorker.Result.success(), run(context));
        User refreshed = db.activeUserDao().getActiveUser();
        assertNotEquals(oldToken, refreshed.getToken());
        // The new token resolves to the same user on the backend, while the old one resolves to
        // none.
        assertEquals("dc_bhopal", backend.userOf("Bearer " + refreshed.getToken()));
        assertNull(backend.userOf("Bearer " + oldToken));
    }

    /** A wrong stored password fails the worker and leaves the stored user as it was. */
    @Test
    public void aRefusedLoginFailsAndKeepsTheStoredUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CommonApplicationDB db = CommonApplicationDB.getInstance(context);
        User user = TestBackend.signIn("dc_bhopal");
        user.setTokenExpiresAt("01/01/2020 10:00:00");
        db.userDao().insert(user);
        // Overwriting the password in the LoginPreference preferences is enough to make the
        // worker's sign-in fail.
        context.getSharedPreferences("LoginPreference", Context.MODE_PRIVATE).edit().putString("Password", "wrong").commit();

        assertEquals(ListenableWorker.Result.failure(), run(context));
        // The active user's token is unchanged, so a failed sign-in writes nothing.
        assertEquals(user.getToken(), db.activeUserDao().getActiveUser().getToken());
    }

    /**
     * Runs doWork on its own thread while the test thread waits in TestBackend.await. The
     * WorkerParameters carry empty input and no tags, and leave the remaining services null.
     */
    private static ListenableWorker.Result run(Context context) {
        UserLoginWorker worker = new UserLoginWorker(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                null, null, null, null));
        Future<ListenableWorker.Result> result = Executors.newSingleThreadExecutor().submit(worker::doWork);
        TestBackend.await(result::isDone);
        try {
            return result.get();
        } catch (Exception e) {
            // An exception thrown by doWork comes out of get wrapped, and is rethrown here as an
            // assertion failure.
            throw new AssertionError(e);
        }
    }
}
