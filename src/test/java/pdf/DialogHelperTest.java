/*
 * Checks DialogHelper.showUpdateDialog on a bare Robolectric activity. A forced prompt must offer
 * no way to put the update off, and its positive button must open the store listing for this
 * package and finish the activity. An optional prompt's negative button must close the dialog and
 * leave the activity running.
 */
package pdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void aForcedUpdateCannotBePutOffAndLeavesForTheStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog prompt = DialogHelper.showUpdateDialog(true, activity);

        Object later = prompt.getButton(AlertDialog.BUTTON_NEGATIVE);
        // A forced prompt passes whether it has no negative button at all or hides it.
        assertTrue(later == null || ((View) later).getVisibility() != View.VISIBLE);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work the click posted, such as starting the intent and
        // dismissing the dialog, before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOptionalUpdateCanBePutOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog prompt = DialogHelper.showUpdateDialog(false, activity);

        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
    }
}
