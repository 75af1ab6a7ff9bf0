package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;

/**
 * The public document lists, each opened from its tile on the public home with the intent the
 * home builds, filled from the backend replacement's published rows (on a tall screen, so that
 * every row is laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PublicDocumentsTest {

    @Test
    public void circularsShowThePublishedCircularsUnderTheirDates() {
        String shown = shownText(openFromHome(R.id.circulars));
        // the app's default language shows the Hindi subject
        assertTrue(shown, shown.contains("सभी ग्राम पंचायतों में स्वच्छता अभियान"));
        assertTrue(shown, shown.contains("15/01/2025"));
        assertTrue(shown, shown.contains("Circular No. C-103/2025"));
        assertFalse(shown, shown.contains("C-104/2025"));
    }

    @Test
    public void ordersShowThePublishedOrdersUnderTheirDates() {
        String shown = shownText(openFromHome(R.id.Orders));
        assertTrue(shown, shown.contains("जिला समन्वयकों की नियुक्ति"));
        assertTrue(shown, shown.contains("05/02/2025"));
        assertTrue(shown, shown.contains("Order No. O-201/2025"));
        assertFalse(shown, shown.contains("O-204/2025"));
    }

    @Test
    public void vcMinutesShowThePublishedMinutesUnderTheirDates() {
        String shown = shownText(openFromHome(R.id.vcMinutes));
        assertTrue(shown, shown.contains("आईईसी गतिविधियों पर वीसी"));
        assertTrue(shown, shown.contains("22/01/2025"));
        assertTrue(shown, shown.contains("VC-301/2025"));
        assertFalse(shown, shown.contains("VC-304/2025"));
    }

    @Test
    public void tendersShowThePublishedTenders() {
        String shown = shownText(openFromHome(R.id.tender));
        assertTrue(shown, shown.contains("प्लास्टिक अपशिष्ट इकाइयों का निर्माण"));
        assertTrue(shown, shown.contains("Tender No. T-401/2025"));
        assertTrue(shown, shown.contains("01/02/2025 To 01/03/2025"));
        assertFalse(shown, shown.contains("T-404/2025"));
    }

    @Test
    public void advertisementsShowThePublishedAdvertisements() {
        String shown = shownText(openFromHome(R.id.advertisement));
        assertTrue(shown, shown.contains("स्वच्छता प्रश्नोत्तरी प्रतियोगिता"));
        assertTrue(shown, shown.contains("Advertisement No. A-502/2025"));
        assertFalse(shown, shown.contains("A-504/2025"));
    }

    /** Opens the public home, taps the tile and opens the screen it starts; waits for its list. */
    static Activity openFromHome(int tile) {
        TestBackend.start();
        Activity home = Robolectric.buildActivity(PublicHomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity screen = open(intent);
        TestBackend.await(() -> hasRows(screen.getWindow().getDecorView()));
        return screen;
    }

    static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static boolean hasRows(View view) {
        if (view instanceof RecyclerView) {
            return view.isShown() && ((RecyclerView) view).getChildCount() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasRows(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the shown text views, one a line. */
    static String shownText(Activity screen) {
        StringBuilder text = new StringBuilder();
        collect(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
