/*
 * Builds a minimal BaseActivity2 subclass with a real layout and checks two things the base class
 * does. The first is the toolbar it sets up, with the title and a back arrow that finishes the
 * screen. The second is the network check and its no-internet dialog, under Robolectric's
 * connectivity shadow.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import in.nic.bhopal.sbmodf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {

    /** Starts as the content screens do: its layout, then the toolbar of an inner screen. */
    public static class Screen extends BaseActivity2 {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_load_page_by_url);
            initToolbar(false);
        }
    }

    /**
     * setup() runs onCreate through onResume, so the toolbar exists before each test.
     */
    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

    @Test
    public void theToolbarShowsTheTitleAndABackArrowThatClosesTheScreen() {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(screen.getAppTitle(), toolbar.getTitle().toString());
        assertNotEquals(0, screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        ImageButton arrow = null;
        // The up arrow is the toolbar's ImageButton child, and the loop keeps the last one found.
        // With no ImageButton, arrow stays null and the test fails at the click.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) arrow = (ImageButton) toolbar.getChildAt(i);
        }
        arrow.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutANetworkTheCheckSaysNoAndTellsTheUser() {
        // Robolectric's default connectivity reports a connected network, so the first check is
        // true.
        assertTrue(screen.isOnline());
        // Removing the active network info is what makes isOnline return false.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(screen.isOnline());

        screen.showNoInternetMessage();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your internet connection", shadowOf(dialog).getMessage().toString());
    }
}
