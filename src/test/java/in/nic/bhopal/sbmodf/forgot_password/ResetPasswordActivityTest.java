/*
 * Runs the forgot-password flow against the test backend. The login screen opens
 * ResetPasswordActivity, which asks the backend for a PIN, flips to its second page and then
 * resets the password with that PIN. The PIN and the new password are read from the SMS records
 * the backend keeps, so the test knows both without a phone.
 */
package in.nic.bhopal.sbmodf.forgot_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import static in.nic.bhopal.sbmodf.activity.PublicHomeActivityTest.findText;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    /** Forgot password: a PIN for the user name and mobile, a wrong PIN refused, the right one resets; login works with the new password. */
    @Test
    public void aPinForTheUsersMobileResetsThePassword() {
        BackendServer backend = TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        ViewFlipper flipper = reset.findViewById(R.id.flipper);

        ((EditText) reset.findViewById(R.id.userName)).setText("bc_phanda");
        ((EditText) reset.findViewById(R.id.mobileNumber)).setText("9000000002");
        // Asking for a PIN sends the user name and mobile to the backend. The flipper moves to its
        // second child only once the backend accepts the pair.
        reset.findViewById(R.id.btnGetPin).performClick();
        TestBackend.await(() -> flipper.getDisplayedChild() == 1);
        EditText userName = reset.findViewById(R.id.userNameDisabled);
        assertEquals("bc_phanda", userName.getText().toString());
        // the reset goes for the user the PIN was sent for
        assertEquals(InputType.TYPE_NULL, userName.getInputType());
        // Stripping non-digits from the SMS text leaves the PIN, provided the PIN is the only run
        // of digits in the message.
        String pin = lastSms(backend, "9000000002").replaceAll("\\D", "");

        ((EditText) reset.findViewById(R.id.pin)).setText(pin.equals("0000") ? "1111" : "0000");
        reset.findViewById(R.id.btnResetPwd).performClick();
        TestBackend.await(() -> "Invalid PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());

        ((EditText) reset.findViewById(R.id.pin)).setText(pin);
        reset.findViewById(R.id.btnResetPwd).performClick();
        TestBackend.await(reset::isFinishing);
        // The latest SMS to the mobile now carries the new password after a fixed prefix, and the
        // backend's user row must hold exactly that value.
        String password = lastSms(backend, "9000000002").replace("Your new password is ", "");
        assertEquals(password, backend.where("users", "UserName", "bc_phanda").get(0).getAsJsonObject().get("Password").getAsString());
        // Signing in as the same user name yields the expected user id, so the reset took effect
        // for the right account.
        assertEquals(102, TestBackend.signIn("bc_phanda").getUserId());
    }

    /** A mobile that is not the user's gets no PIN. */
    @Test
    public void anotherMobileGetsNoPin() {
        BackendServer backend = TestBackend.start();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // The SMS count before the request, compared at the end to show that nothing was sent.
        int sent = backend.collection("smsSent").size();
        ((EditText) reset.findViewById(R.id.userName)).setText("bc_phanda");
        ((EditText) reset.findViewById(R.id.mobileNumber)).setText("9999999999");
        reset.findViewById(R.id.btnGetPin).performClick();
        TestBackend.await(() -> findText(reset.getWindow().getDecorView(), "User name and mobile number do not match") != null);
        assertEquals(0, ((ViewFlipper) reset.findViewById(R.id.flipper)).getDisplayedChild());
        assertEquals(sent, backend.collection("smsSent").size());
    }

    /**
     * Returns the text of the last message recorded for the mobile. The loop keeps overwriting
     * text, so later messages win, and the assertion fails when none was sent.
     */
    private static String lastSms(BackendServer backend, String mobile) {
        List<JsonObject> sms = backend.collection("smsSent");
        String text = null;
        for (JsonObject message : sms) {
            if (message.get("MobileNo").getAsString().equals(mobile)) text = message.get("Text").getAsString();
        }
        assertTrue(text != null);
        return text;
    }
}
