/*
 * Seeds the backend with a photo album, a video album, an event, a best practice and a training
 * record, all with the same Insert_By and OfficeID and none published. A block coordinator's home
 * is then built, and each media card must open its list screen rather than the module's home. That
 * screen must show the seeded record. opensList lays out every row in turn, because only rows that
 * have been laid out can be read.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.album.AlbumsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.best_practices.BestPracticesActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.event.EventsActivity;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.training.TrainingWorkshopsActivity;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorMediaListsTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its backend from this
     * initializer before it runs.
     */
    private final BackendServer backend = TestBackend.start();

    /**
     * fields alternate name and value; an odd count throws ArrayIndexOutOfBoundsException at
     * fields[i + 1].
     */
    private void seed(String collection, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        row.addProperty("Insert_By", 102);
        row.addProperty("OfficeID", 12);
        // Every seeded row is unpublished, so a list that showed only published records would find
        // none of them.
        row.addProperty("published", false);
        // The id save returns is written onto the row as idOnServer after saving.
        row.addProperty("idOnServer", String.valueOf(backend.save(collection, row)));
    }

    /** The card opens the list screen (not the module's home), which shows the user's own record. */
    private static void opensList(CoordinatorHomeActivity home, int card, Class<?> screen, String shown) {
        home.findViewById(card).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // visible() attaches the window, which texts needs because it skips views that are not
        // shown.
        android.app.Activity list = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), next).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list loads after setup, so it is polled until it has at least one row.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and laying out again makes row i exist even when the list
            // is longer than one screen, as findViewByPosition needs.
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            // Idling lets the row's binding run before its texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            texts.append(TestBackend.texts(rows.getLayoutManager().findViewByPosition(i)));
        }
        // shown must appear somewhere in the joined texts of all rows; the whole text is printed
        // on failure.
        assertTrue(texts.toString(), texts.toString().contains(shown));
    }

    @Test
    public void aBlockCoordinatorsMediaCardsOpenItsOwnLists() {
        // The two albums differ only in Album_Type_ID, 1 and 2; the photo and video cards both
        // open AlbumsActivity, and the checks look for each album's Title_Hi.
        seed("albums", "Title_En", "Phanda photos", "Title_Hi", "Phanda ke photo", "Subject", "Block photos", "Album_Type_ID", "1");
        seed("albums", "Title_En", "Phanda films", "Title_Hi", "Phanda ki filmein", "Subject", "Block films", "Album_Type_ID", "2");
        seed("events", "Event_Title_En", "Phanda rally", "Event_Title_Hi", "Phanda rally (hi)", "Event_Subject", "Rally",
                "Event_FromDate", "2026-12-01", "Event_ToDate", "2026-12-01", "Category_ID", "1");
        seed("bestPractices", "Title_En", "Phanda soak pits", "Title_Hi", "Phanda sokhta gaddhe", "Subject", "Soak pits");
        seed("trainingWorkshops", "Subject", "Phanda masons", "Subject_Hi", "Phanda mistri", "TypeId", "1",
                "FromDate", "2026-11-01", "ToDate", "2026-11-02");
        // Sign-in comes after seeding and before the home is built, so the home and its lists are
        // shown as this user.
        TestBackend.signIn("bc_phanda");
        // as HomeActivity's block coordinator card starts it
        CoordinatorHomeActivity home = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().visible().get();
        opensList(home, R.id.photoalbum, AlbumsActivity.class, "Phanda ke photo");
        opensList(home, R.id.videoalbum, AlbumsActivity.class, "Phanda ki filmein");
        opensList(home, R.id.events, EventsActivity.class, "Phanda rally");
        // For best practices and trainings, only the shared word Phanda is looked for in the list.
        opensList(home, R.id.bestPractices, BestPracticesActivity.class, "Phanda");
        opensList(home, R.id.trainingorworkshop, TrainingWorkshopsActivity.class, "Phanda");
    }
}
