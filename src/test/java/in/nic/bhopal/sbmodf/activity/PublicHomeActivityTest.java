/*
 * Opens the public home as a guest against the backend replacement and checks what it shows: the
 * daily-messages dialog, the alerts strip, the recent-activity slider with its detail sheet, and
 * the notification badge. texts collects the visible strings of a view tree, and findText finds a
 * TextView by its exact text; both walk depth first. Every part comes from backend replies, so
 * each check waits through TestBackend.await before it reads.
 */
package in.nic.bhopal.sbmodf.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.ActivityDetailFragment;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class PublicHomeActivityTest {

    /** The texts a user sees under the view, in order. */
    public static List<String> texts(View view) {
        // Walks depth first and skips any subtree that isn't VISIBLE, so hidden text never
        // appears. A TextView, buttons included, adds its own text and ends the walk there; any
        // other view adds nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The guest's home: daily messages, alerts strip, recent-activity slider and its sheet, badge. */
    @Test
    public void showsMessagesAlertsRecentActivitiesAndTheBadge() {
        TestBackend.start();
        // Clears every table of the app database, so the notification is stored again as unread
        // and the badge reads 1.
        CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // Sends the app's log output to the console for this test.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().visible().get();
        // All four parts come from backend replies, so the test waits for each before reading any
        // of them.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && home.findViewById(R.id.alert).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.recentActivityLayout).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.cart_badge).getVisibility() == View.VISIBLE);

        Dialog messages = ShadowDialog.getLatestDialog();
        // The dialog's first four texts are the first message's title, date, body and signer.
        List<String> dialogTexts = texts(messages.findViewById(R.id.svDialog));
        assertEquals(List.of("Notice", "01/12/2026", "Village profiles are due by the end of the month.",
                "By :Mission Director"), dialogTexts.subList(0, 4));
        // no language chosen yet: the alert's Hindi title
        assertTrue(texts(home.findViewById(R.id.alertRecyclerView)).contains("स्वच्छता पखवाड़ा"));
        // the public notification, stored unread
        assertEquals("1", ((TextView) home.findViewById(R.id.cart_badge)).getText().toString());

        // the first slide is up; its Details button opens the sheet of that activity
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.sliderView)).getChildAt(0);
        assertEquals(0, pager.getCurrentItem());
        View shown = null;
        // The pager keeps neighbouring slides as children too, so the shown slide is found by its
        // place name rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains("Kolua Kalan")) shown = pager.getChildAt(i);
        }
        // The Details label's parent holds the button as its first child, and that button is what
        // gets clicked.
        ViewGroup details = (ViewGroup) findText(shown, home.getString(R.string.shell_slide_details)).getParent();
        details.getChildAt(0).performClick();
        TestBackend.await(() -> home.getSupportFragmentManager().findFragmentByTag(ActivityDetailFragment.TAG) != null);
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(ActivityDetailFragment.TAG);
        // The sheet's view is created after the fragment is added, so it is awaited separately.
        TestBackend.await(() -> sheet.getView() != null);
        // The failure message prints the sheet's texts, to show what was there instead.
        assertTrue(texts(sheet.getView()).toString(), texts(sheet.getView()).contains("Wall painting"));
        assertTrue(texts(sheet.getView()).contains("Kolua Kalan"));
    }

    /** Each daily message's title closes that message; the last one closes the dialog. */
    @Test
    public void tappingAMessageTitleClosesThatMessage() {
        TestBackend.start();
        Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog messages = ShadowDialog.getLatestDialog();
        View list = messages.findViewById(R.id.svDialog);
        // Each message takes four texts (title, date, body, signer). Closing the first two leaves
        // the third at the top, with four texts in all.
        findText(list, "Notice").performClick();
        findText(list, "Geotagging").performClick();
        assertEquals("Training calendar", texts(list).get(0));
        assertEquals(4, texts(list).size());
        findText(list, "Training calendar").performClick();
        // Closing the last message dismisses the whole dialog.
        assertTrue(!messages.isShowing());
    }

    /**
     * Walks depth first and returns the first TextView whose text equals the given string, or null
     * if there is none. Unlike texts, it also looks inside hidden views. contentEquals compares
     * against the CharSequence directly, so styled text matches too.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
