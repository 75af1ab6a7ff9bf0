package in.nic.bhopal.sbmodf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.faq.FaqActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // What a phone has: its maker's build and mock locations off.
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXU4CWB1:user/release-keys");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");
        // nobody signed in (the database is shared with the other tests of this run)
        CommonApplicationDB.getInstance(app).activeUserDao().deleteAll();
    }

    @Test
    public void splashAsksForThePermissionsThenHandsOverToThePublicHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        splash.findViewById(R.id.btnGo).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        // the system's permission dialog, not yet the home
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(PublicHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class, next).setup().get();
        View faq = home.findViewById(R.id.faq);
        assertEquals(View.VISIBLE, faq.getVisibility());
        assertEquals(home.getString(R.string.home_faq), ((TextView) ((ViewGroup) faq).getChildAt(0)).getText().toString());
        // a guest sees the login card
        assertEquals(View.VISIBLE, home.findViewById(R.id.login).getVisibility());

        faq.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmulatorIsTurnedAway() {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
