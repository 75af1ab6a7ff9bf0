/*
 * Checks that the user manual tile opens a list holding exactly one manual, showing its title and
 * a date, and that tapping the row starts the PDF viewer with the document's URL on the test
 * backend.
 */
package in.nic.bhopal.sbmodf.activity.user_manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;

@RunWith(RobolectricTestRunner.class)
public class UserManualActivityTest {

    /** The user manual tile (screenType 2) lists the user manuals only; a row opens its PDF. */
    @Test
    public void userManualTileListsManualsAndOpensThePdf() {
        UserManualActivity screen = TestBackend.openFromHome(R.id.userManual);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // An adapter and at least one laid-out child are both awaited, so the count and text are
        // read only after the list has loaded and drawn.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        String shown = TestBackend.texts(screen.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(screen.getString(R.string.userManual))
                && shown.contains("मोबाइल ऐप उपयोगकर्ता पुस्तिका") && shown.contains("15/06/2025"));
        list.getChildAt(0).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The expected url is the running backend's base url followed by the public media path of
        // the document.
        assertEquals(TestBackend.start().url() + "/ApplicationData/PublicMedia/document.pdf", pdf.getStringExtra("url"));
    }
}
