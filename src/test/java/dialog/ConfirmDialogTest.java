/*
 * Shows ConfirmDialog variants on a bare activity and presses the buttons of the latest dialog.
 * Both show and showConfirmation report to ConfirmListener. A listener that overrides only onYes
 * and onNo still hears the negative button. The result dialog hands its AlertDialogHandle to the
 * callback, and the handle's dismiss closes it.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import v1.AlertDialogHandle;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared by all the listeners, and the order of entries records the order in which the buttons
     * reached them.
     */
    private final List<String> answers = new ArrayList<>();

    private void press(int button) {
        // Always takes the newest dialog, so each press must follow the show it answers.
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shown.getButton(button).performClick();
        // Click handlers may post work to the main looper, and idling runs it before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmAndCancelReachTheListener() {
        ConfirmListener listener = new ConfirmListener() {
            @Override
            public void onConfirm() {
                answers.add("confirm");
            }

            @Override
            public void onCancel() {
                answers.add("cancel");
            }
        };
        new ConfirmDialog(activity).show("Confirm", "Publish?", "Yes", "No", listener);
        press(AlertDialog.BUTTON_POSITIVE);
        new ConfirmDialog(activity).showConfirmation("Confirm", "Publish?", "Yes", "No", listener);
        press(AlertDialog.BUTTON_NEGATIVE);

        assertEquals(List.of("confirm", "cancel"), answers);
    }

    @Test
    public void aListenerWrittenWithYesAndNoIsCalledToo() {
        new ConfirmDialog(activity).show("Confirm", "Delete?", "Yes", "No", new ConfirmListener() {
            @Override
            public void onYes() {
                answers.add("yes");
            }

            @Override
            public void onNo() {
                answers.add("no");
            }
        });
        press(AlertDialog.BUTTON_NEGATIVE);

        // Only "no": the negative button reaches onNo, and nothing else adds an entry.
        assertEquals(List.of("no"), answers);
    }

    @Test
    public void aResultDialogHandsItselfToTheCallbackOnOk() {
        AlertDialogHandle[] handed = new AlertDialogHandle[1];
        new ConfirmDialog(activity).show("", "Saved", ConfirmDialog.SUCCESS_TYPE, handle -> handed[0] = handle);
        // Kept before the press, since the handle alone does not expose the dialog to assert on.
        AlertDialog shown = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        press(AlertDialog.BUTTON_POSITIVE);

        assertNotNull(handed[0]);
        handed[0].dismiss();
        assertFalse(shown.isShowing());
    }
}
