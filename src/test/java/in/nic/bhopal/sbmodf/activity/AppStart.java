/*
 * Makes one pass through the app that prints as it goes and asserts nothing. run walks the screens
 * in order and hands every intent it meets to open, which builds the activity, lets queued
 * main-thread work and backend replies settle, and prints the screen's name. Each step reads the
 * intent the previous screen started, and getNextStartedActivity removes what it returns, so the
 * order of clicks and reads matters. The device settings are set before the launcher runs, because
 * the splash checks them as it starts.
 */
package in.nic.bhopal.sbmodf.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;

/**
 * The README's start command (not one of the tests: surefire runs it only when named with
 * -Dtest=AppStart). Starts the backend replacement on loopback and runs the app from its launcher
 * under Robolectric on a phone's settings, answering the permission request as a user would, and
 * prints each screen it opens: the intro (first launch), the splash, the public home, then each screen the home's tiles open;
 * then signed in as each role, the hub the home's profile row opens and the homes of its cards.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Home tiles, clicked in this order with the login tile last; a tile that starts nothing is
     * passed over.
     */
    private static final int[] TILES = {R.id.llCscList, R.id.fstp, R.id.pwmu, R.id.llCscOnMap,
            R.id.llNearByCSC, R.id.community, R.id.circulars, R.id.Orders, R.id.vcMinutes,
            R.id.userManual, R.id.tender, R.id.advertisement, R.id.faq, R.id.contact, R.id.feedback,
            R.id.training_ll, R.id.workShop_ll, R.id.event_ll, R.id.bestPractice_ll,
            R.id.photoAlbum_ll, R.id.videoAlbum_ll, R.id.login};

    /**
     * Sign-in names the backend replacement knows, one per role.
     */
    private static final String[] USERS = {"dc_bhopal", "bc_phanda", "sg_kolua", "zp_bhopal", "jp_phanda",
            "trainer_one", "portal_admin"};

    /**
     * Hub cards; each role shows only some, so only the visible ones are clicked.
     */
    private static final int[] CARDS = {R.id.rlSwachhagrahi, R.id.contentMgmt, R.id.districtBlockCoordinator,
            R.id.cscStatusInVillage, R.id.wasteMgmt, R.id.trainingMgmt, R.id.assetsMgmt};

    @Test
    public void run() {
        System.out.println("backend replacement on " + TestBackend.start().url());
        Application app = RuntimeEnvironment.getApplication();
        // A release phone build, because under an emulator build the splash finishes without
        // opening anything.
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXU4CWB1:user/release-keys");
        // Mock locations are off, or else the splash shows a warning and reports the device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, "0");

        // the launcher: the intro on first launch, its pages stepped through to the splash
        Activity intro = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // peek leaves the intent queued so the loop can stop on it; idling the main looper lets
        // each page change run before the next click.
        while (shadowOf(intro).peekNextStartedActivity() == null) {
            intro.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity splash = open(shadowOf(intro).getNextStartedActivity());
        splash.findViewById(R.id.btnGo).performClick();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null) {
            // Drops the system permission dialog's intent so that the next one read is the home.
            shadow.getNextStartedActivity();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, which is PERMISSION_GRANTED for every permission
            // requested.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        // With no permission request, the click on Go started the home directly.
        Activity home = open(shadow.getNextStartedActivity());
        for (int tile : TILES) {
            home.findViewById(tile).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // A tile that starts no activity leaves nothing to open.
            if (next != null) {
                open(next);
            }
        }
        // each role of the data file signs in; the home's profile row opens the hub, whose cards
        // open the role's homes
        for (String user : USERS) {
            System.out.println("signed in as " + TestBackend.signIn(user).getUserName());
            // A fresh home for each role, so it reads the sign-in just made.
            home = open(new Intent(app, PublicHomeActivity.class));
            home.findViewById(R.id.openProfile).performClick();
            Activity hub = open(shadowOf(home).getNextStartedActivity());
            for (int card : CARDS) {
                if (hub.findViewById(card).getVisibility() == View.VISIBLE) {
                    hub.findViewById(card).performClick();
                    Activity role = open(shadowOf(hub).getNextStartedActivity());
                    // a screen that hands on (the swachhagrahi's manual) opens the next one
                    Intent after = role == null ? null : shadowOf(role).getNextStartedActivity();
                    // Only a screen that finished itself is treated as handing on; an intent from
                    // a screen still open is left unopened.
                    if (after != null && role.isFinishing()) {
                        open(after);
                    }
                }
            }
        }
    }

    /**
     * Builds the activity named by the intent's component and runs it through setup. It then
     * passes fifty rounds of main-looper idling with ten-millisecond sleeps, about half a second,
     * so replies from the backend replacement are handled before the name is printed. Any
     * Throwable raised while building or settling the screen is printed with its stack and turned
     * into null, so one broken screen doesn't stop the run.
     */
    private static Activity open(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            // let the screen's first requests to the backend replacement answer
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // A screen that finished during setup is marked, so the log shows that it closed
            // itself.
            System.out.println("screen: " + name.substring(name.lastIndexOf('.') + 1)
                    + (activity.isFinishing() ? " (closed itself)" : ""));
            return activity;
        } catch (Throwable e) {
            System.out.println("screen: " + name.substring(name.lastIndexOf('.') + 1) + " failed: " + e); e.printStackTrace(System.out);
            return null;
        }
    }
}
