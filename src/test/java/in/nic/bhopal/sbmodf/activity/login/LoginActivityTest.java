package in.nic.bhopal.sbmodf.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.CheckboxFormBinding;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void signInStoresTheActiveUserAndCloses() throws Exception {
        TestBackend.start();
        CommonApplicationDB db = CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        db.activeUserDao().deleteAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckboxFormBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));

        // a district coordinator of the backend replacement's data file
        form.nameInput.setText("dc_bhopal");
        form.remarksInput.setText("Dc@12345");
        form.submitButton.performClick();
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(login.isFinishing());
        assertEquals(101, db.activeUserDao().getActiveUser().getUserId());
        db.activeUserDao().deleteAll();
    }
}
