/*
 * Tests how the app starts: the splash's permission request and hand-over to the guest home, the
 * launcher's intro shown only once, and the splash's device checks. setUp starts every test from a
 * release phone build with mock locations off and nobody signed in, since the splash reacts to
 * these first; each test then changes only what it checks. The permission flow needs its steps in
 * order: read the system dialog's intent off the queue, report the grant, then read the home's
 * intent.
 */
package in.nic.bhopal.sbmodf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.faq.FaqActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The Application of this Robolectric run, fetched in setUp.
     */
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
        // Built with no intent, as when the splash is started directly rather than from the
        // launcher.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        splash.findViewById(R.id.btnGo).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull(request);
        // the system's permission dialog, not yet the home
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A fresh int array is all zeros, which is PERMISSION_GRANTED for each permission and
        // matches the grant above.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(PublicHomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes, so Back from the home doesn't return to it.
        assertTrue(splash.isFinishing());

        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class, next).setup().get();
        View faq = home.findViewById(R.id.faq);
        assertEquals(View.VISIBLE, faq.getVisibility());
        // The tile's first child is its label.
        assertEquals(home.getString(R.string.home_faq), ((TextView) ((ViewGroup) faq).getChildAt(0)).getText().toString());
        // a guest sees the login card
        assertEquals(View.VISIBLE, home.findViewById(R.id.login).getVisibility());

        faq.performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The launcher opens the intro: its pages, then the splash; a second launch opens the splash straight away.
     * Once it has opened the splash the intro is not on the way back: Back on the public home leaves the app.
     */
    @Test
    public void theLauncherShowsTheIntroOnceThenTheSplash() throws Exception {
        // Its component is the launcher activity whose flags are checked at the end.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class, launch).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.viewPager);
        StringBuilder pages = new StringBuilder();
        // Five pages. Each is awaited until the pager sits on it and its view is bound; its texts
        // are appended with a | separator, then Next moves on.
        for (int page = 0; page < 5; page++) {
            // A copy the lambda can capture, since the loop variable changes.
            int shown = page;
            TestBackend.await(() -> pager.getCurrentItem() == shown && page(pager) != null);
            pages.append(TestBackend.texts(page(pager))).append("|");
            intro.findViewById(R.id.next).performClick();
        }
        // The joined text begins on the welcome page, has one page in Hindi and reaches the
        // closing page.
        assertTrue(pages.toString(), pages.toString().startsWith("Welcome"));
        assertTrue(pages.toString(), pages.toString().contains("भूमिका"));
        assertTrue(pages.toString(), pages.toString().contains("You are all set"));
        assertEquals(SplashActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // A second launch skips the pages and starts the splash at once, so the first run left a
        // record that the intro was seen.
        AppIntroActivity again = Robolectric.buildActivity(AppIntroActivity.class, launch).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // FLAG_NO_HISTORY on the launcher activity keeps the intro off the back stack once it has
        // opened the splash.
        assertTrue((app.getPackageManager().getActivityInfo(launch.getComponent(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
    }

    /**
     * ViewPager2's first child is its RecyclerView; the holder for the current position is null
     * until that page is bound.
     */
    private static View page(ViewPager2 pager) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** With mock locations on, the splash says so and reports the device to the backend. */
    @Test
    public void aMockLocationIsReportedToTheBackend() {
        BackendServer backend = TestBackend.start();
        // Counts the records already present, so the new one is found at index before.
        int before = backend.collection("fakeEmployees").size();
        // Mock locations are on for this test only; setUp turns them off again for the next.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "1");
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals("Please disable Mock Location on your device", ShadowToast.getTextOfLatestToast());
        // The report is sent asynchronously, so the test waits for the collection to grow.
        TestBackend.await(() -> backend.collection("fakeEmployees").size() > before);
        // The remark is Imei: followed by the device's ANDROID_ID.
        assertEquals("Imei:" + Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID),
                backend.collection("fakeEmployees").get(before).get("Remark").getAsString());
    }

    @Test
    public void anEmulatorIsTurnedAway() {
        // An emulator's build, on which the splash finishes at once and starts nothing.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
