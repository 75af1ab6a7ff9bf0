/*
 * Opens the best-practice list from the public home and checks its rows and filters. The first
 * test follows each row action into the PDF viewer, the YouTube player and the detail sheet. The
 * other two open the filter sheet, one with a best-practice id and one through
 * PublicTrainingActivityTest's date helper, and wait for the single row that matches.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import bestpractice.BestPracticeDetailFragment;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.player.YoutubePlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class PublicBestPracticeActivityTest {

    /** The tile lists the published best practices; a row opens its PDF, its video and its detail sheet. */
    @Test
    public void listsBestPracticesAndOpensPdfVideoAndDetail() {
        PublicBestPracticeActivity screen = TestBackend.openFromHome(R.id.bestPractice_ll);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for rows to be laid out, so getChildAt below has views.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // Two best practices are published, and the second one has no video, so its video button
        // is GONE.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        // The row shows the best practice's id inside square brackets.
        assertTrue(TestBackend.texts(first).contains("[1321]"));
        assertTrue(TestBackend.texts(first).contains("How the block runs its PWMU"));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.viewVideo).getVisibility());

        first.findViewById(R.id.viewPdf).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF url is the running backend's base url followed by the document's path, so it
        // follows whatever address the backend got.
        assertEquals(TestBackend.start().url() + "/ApplicationData/PublicMedia/document.pdf", pdf.getStringExtra("url"));

        first.findViewById(R.id.viewVideo).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=sbmodf0002", video.getStringExtra("url"));

        // Tapping the row itself, rather than one of its buttons, must show the detail sheet,
        // found by its tag.
        first.performClick();
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(BestPracticeDetailFragment.TAG) != null);
    }

    /** The filter's id asks the backend for that best practice only. */
    @Test
    public void filterByIdShowsThatBestPractice() {
        PublicBestPracticeActivity screen = TestBackend.openFromHome(R.id.bestPractice_ll);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        screen.findViewById(R.id.applyFilter).performClick();
        // The filter sheet is found as the first DialogFragment among the manager's fragments,
        // since no tag is used here.
        TestBackend.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get()).getView();
        ((EditText) dialog.findViewById(R.id.trainingId)).setText("1322");
        dialog.findViewById(R.id.apply).performClick();
        // Both the count and the bracketed id are checked, so the one row must be the requested
        // one.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() == 1
                && TestBackend.texts(list.getChildAt(0)).contains("[1322]"));
    }

    /** A date range, as the sheet's pickers give it, finds the best practice registered in it. */
    @Test
    public void dateRangeShowsTheBestPracticeRegisteredInIt() {
        PublicBestPracticeActivity screen = TestBackend.openFromHome(R.id.bestPractice_ll);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        // The training test's helper fills the same sheet's from and to dates and applies them.
        PublicTrainingActivityTest.filter(screen, "2026-02-01", "2026-02-28");
        // Item count and child count must both be 1, so the adapter holds exactly one row and that
        // row is laid out.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && TestBackend.texts(list.getChildAt(0)).contains("[1322]"));
    }
}
