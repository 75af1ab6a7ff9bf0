/*
 * Checks the guest-facing lists for trainings, workshops and events under Robolectric against the
 * TestBackend fake server. Each test opens a home tile, waits for the list to fill, reads its
 * rows' text, clicks a row's buttons and checks each started Intent in the order the clicks
 * happened. Date filtering is driven through the static filter helper, which ActionPlan-style
 * tests elsewhere may reuse. The tests share no state of their own; everything comes from the
 * backend's seeded records.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.TestBackend;
import in.nic.bhopal.pdfviewer.PDFViewerActivity;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventPhotosActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopDetailActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopPhotosActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class PublicTrainingActivityTest {

    /** The training tile lists the published trainings (type 1) only; a row opens its detail, photos and PDF. */
    @Test
    public void trainingTileListsTrainingsAndOpensDetailPhotosAndPdf() {
        // Empties the active-user table before the home opens, so no signed-in user is found and
        // the screen is reached as a guest.
        CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication()).activeUserDao().deleteAll(); // a guest
        PublicTrainingActivity screen = TestBackend.openFromHome(R.id.training_ll);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list fills only after the backend answers, so this waits until an adapter exists and
        // at least one row has been laid out.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        // Joins every text on the screen, so the checks below pass whether the value sits in the
        // row or in a header.
        String shown = TestBackend.texts(screen.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Training") && shown.contains("[1331]")
                && shown.contains("10/01/2026 To 12/01/2026") && shown.contains("Janpad Panchayat Phanda"));
        View row = list.getChildAt(0);
        row.findViewById(R.id.viewDetail).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue, so each click's
        // Intent must be read before the next click or the later check would see the earlier
        // Intent.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainingWorkshopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1331", detail.getStringExtra("id"));
        // Robolectric does not launch started activities, so the detail screen is built by hand
        // from the captured Intent to check what it shows.
        TrainingWorkshopDetailActivity shownDetail = Robolectric.buildActivity(TrainingWorkshopDetailActivity.class, detail).setup().get();
        TestBackend.await(() -> TestBackend.texts(shownDetail.findViewById(android.R.id.content)).contains("Photos uploaded: 1"));
        assertTrue(TestBackend.texts(shownDetail.findViewById(android.R.id.content)).contains("Janpad Panchayat Phanda"));
        RecyclerView detailPhotos = shownDetail.findViewById(R.id.recyclerView);
        // A photo row with a non-zero height proves the single photo cell was actually measured
        // and laid out, not merely bound.
        TestBackend.await(() -> detailPhotos.getChildCount() == 1 && detailPhotos.getChildAt(0).getHeight() > 0);
        assertFalse(shownDetail.isFinishing());
        // The publish button stays hidden on the public detail view.
        assertEquals(View.GONE, shownDetail.findViewById(R.id.btnPublish).getVisibility());
        row.findViewById(R.id.viewImage).performClick();
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainingWorkshopPhotosActivity.class.getName(), photos.getComponent().getClassName());
        // The default is false, so this check also fails when the extra is missing.
        assertTrue(photos.getBooleanExtra("IS_PUBLIC", false));
        row.findViewById(R.id.viewPdf).performClick();
        assertEquals(PDFViewerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The workshop tile asks for type 2; a date range (as the sheet's pickers give it) holding the workshop's day finds it, one outside finds none. */
    @Test
    public void workshopTileListsWorkshopsAndFiltersByDate() {
        PublicTrainingActivity screen = TestBackend.openFromHome(R.id.workShop_ll);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TestBackend.texts(list.getChildAt(0)).contains("[1332]"));

        filter(screen, "2026-03-01", "2026-03-31");
        TestBackend.await(() -> TestBackend.texts(screen.findViewById(android.R.id.content)).contains("No workshop found"));
        filter(screen, "2026-02-01", "2026-02-28");
        // Waiting on visibility and exactly one row keeps the check from passing on rows left over
        // from the empty March result.
        TestBackend.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1
                && TestBackend.texts(list.getChildAt(0)).contains("[1332]"));
    }

    /** Picks the dates in the list's filter sheet and applies them. */
    static void filter(androidx.fragment.app.FragmentActivity screen, String from, String to) {
        // Opening the sheet goes through a fragment transaction, so its view is not ready right
        // after the click.
        screen.findViewById(R.id.applyFilter).performClick();
        TestBackend.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        // Takes the first DialogFragment; the wait above guarantees one exists, so get() does not
        // throw.
        View dialog = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get().getView();
        ((EditText) dialog.findViewById(R.id.fromDate)).setText(from);
        ((EditText) dialog.findViewById(R.id.toDate)).setText(to);
        // The dates are typed as plain yyyy-MM-dd strings, bypassing the pickers, before apply
        // sends the range to the list.
        dialog.findViewById(R.id.apply).performClick();
    }

    /** The events tile lists the published events; a row opens its detail, photos and document. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a common phone: the photos screen's header takes more than the default height
    public void eventTileListsEventsAndOpensDetailPhotosAndPdf() {
        PublicEventActivity screen = TestBackend.openFromHome(R.id.event_ll);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        View row = list.getChildAt(0);
        String shown = TestBackend.texts(row);
        assertTrue(shown, shown.contains("[1311]") && shown.contains("Bhopal"));
        row.findViewById(R.id.viewDetail).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1311", detail.getStringExtra("id"));
        row.findViewById(R.id.viewImage).performClick();
        Intent photos = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventPhotosActivity.class.getName(), photos.getComponent().getClassName());
        // The photos screen is built from the captured Intent to check that exactly one event
        // photo is listed.
        EventPhotosActivity event = Robolectric.buildActivity(EventPhotosActivity.class, photos).setup().get();
        RecyclerView eventPhotos = event.findViewById(R.id.recyclerView);
        TestBackend.await(() -> eventPhotos.getAdapter() != null && eventPhotos.getChildCount() == 1);
        row.findViewById(R.id.viewPdf).performClick();
        // The expected link is the backend's base URL joined to the public media path, so the
        // document must be served by the test backend.
        assertEquals(TestBackend.start().url() + "/ApplicationData/PublicMedia/document.pdf",
                shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
