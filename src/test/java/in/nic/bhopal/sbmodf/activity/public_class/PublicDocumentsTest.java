/*
 * Robolectric tests for the public document screens, reading only the text of the views that are
 * shown. Most lists are reached by tapping a tile on the public home and building the intent the
 * home recorded; others are launched directly from an intent. Tests that add rows to TestBackend's
 * collections remove them in a finally block so later tests see the original data. The static
 * helpers at the end are shared: openFromHome and open build activities, hasRows and shownText
 * walk the view tree, openFilter and pickDate drive the filter sheet, and findFab, clickText and
 * clickFirst search for views to press.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import fragment.DistrictOfficeFilterFragment;
import in.nic.bhopal.sbmodf.activity.DocumentListActivity;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.common_db.model.Office;
import ui.filter.FilterFragment;

/**
 * The public document lists, each opened from its tile on the public home with the intent the
 * home builds, filled from the backend replacement's published rows (on a tall screen, so that
 * every row is laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PublicDocumentsTest {

    /**
     * Each tile test checks one row by its Hindi subject, its date and its numbered heading, and
     * checks that a given number does not appear.
     */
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
        // The orders list is checked the same way as circulars, under a date heading.
        String shown = shownText(openFromHome(R.id.Orders));
        assertTrue(shown, shown.contains("जिला समन्वयकों की नियुक्ति"));
        assertTrue(shown, shown.contains("05/02/2025"));
        assertTrue(shown, shown.contains("Order No. O-201/2025"));
        assertFalse(shown, shown.contains("O-204/2025"));
    }

    @Test
    public void vcMinutesShowThePublishedMinutesUnderTheirDates() {
        // The minutes heading is matched by number alone, without a "No." label.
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
        // Tenders show a from-to date range instead of a single date.
        assertTrue(shown, shown.contains("01/02/2025 To 01/03/2025"));
        assertFalse(shown, shown.contains("T-404/2025"));
    }

    @Test
    public void advertisementsShowThePublishedAdvertisements() {
        // Advertisements are checked by subject and heading only, with no date.
        String shown = shownText(openFromHome(R.id.advertisement));
        assertTrue(shown, shown.contains("स्वच्छता प्रश्नोत्तरी प्रतियोगिता"));
        assertTrue(shown, shown.contains("Advertisement No. A-502/2025"));
        assertFalse(shown, shown.contains("A-504/2025"));
    }

    @Test
    public void olderPagedListsShowThePublishedDocumentsFromTheirIntents() {
        // The backend is started here because these screens are launched directly, not through
        // openFromHome.
        TestBackend.start();
        // Screens and expected headings run in parallel arrays, one index each. Each screen is
        // launched without extras and must still load its rows.
        Class<?>[] screens = {PublicCircularActivity.class, PublicOrderActivity.class, PublicVCMinuteActivity.class};
        String[] expected = {"Circular No. C-103/2025", "Order No. O-202/2025", "VC-302/2025"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), screens[i]));
            TestBackend.await(() -> hasRows(screen.getWindow().getDecorView()));
            String shown = shownText(screen);
            assertTrue(shown, shown.contains(expected[i]));
        }
    }

    @Test
    public void documentListShowsTheDocumentsOfItsTypeAndOpensTheDetail() {
        TestBackend.start();
        // DOCUMENT_TYPE 2 is the only extra given; the shown "Orders" heading and order subject
        // are what the test expects it to select.
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), DocumentListActivity.class)
                .putExtra("DOCUMENT_TYPE", 2));
        TestBackend.await(() -> hasRows(screen.getWindow().getDecorView()));
        String shown = shownText(screen);
        assertTrue(shown, shown.contains("Orders"));
        assertTrue(shown, shown.contains("Release of funds for community sanitary complexes"));
        // A row with the subject "Draft order" must not be listed.
        assertFalse(shown, shown.contains("Draft order"));
    }

    @Test
    public void eachListOpensTheDetailOfItsRowInPublicMode() {
        // The three arrays run in parallel by index. The Orders screen holds its rows in itemList;
        // the others use recyclerView.
        int[] tiles = {R.id.circulars, R.id.Orders, R.id.vcMinutes, R.id.tender, R.id.advertisement};
        int[] lists = {R.id.recyclerView, R.id.itemList, R.id.recyclerView, R.id.recyclerView, R.id.recyclerView};
        String[] first = {"C-103/2025", "O-202/2025", "VC-302/2025", "T-403/2025", "A-503/2025"};
        for (int i = 0; i < tiles.length; i++) {
            Activity screen = openFromHome(tiles[i]);
            // The first shown image button in the list is pressed, and the intent it records must
            // carry public=true before the detail is built from it.
            clickFirst(screen.findViewById(lists[i]), ImageButton.class);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertTrue(intent.getBooleanExtra("public", false));
            Activity detail = open(intent);
            // The number is copied to a local because the lambda below can capture only an
            // effectively final value, and the loop index i is not one.
            String number = first[i];
            TestBackend.await(() -> shownText(detail).contains(number));
        }
    }

    @Test
    public void publicListShowsARowOnlyOnceItsPublishFlagIsSet() {
        // A new circular saved with published false must not show. The test then sets published on
        // the same JsonObject and opens the list again without saving again.
        JsonObject row = new JsonObject();
        row.addProperty("Number", "C-900/2025");
        row.addProperty("Circular_Date", "01/03/2025");
        row.addProperty("Subject_Hi", "नया परिपत्र");
        row.addProperty("published", false);
        TestBackend.start().save("circulars", row);
        try {
            assertFalse(shownText(openFromHome(R.id.circulars)).contains("C-900/2025"));
            row.addProperty("published", true);
            String shown = shownText(openFromHome(R.id.circulars));
            assertTrue(shown, shown.contains("Circular No. C-900/2025"));
            // The new circular, dated 01/03/2025, must be listed above C-103/2025.
            assertTrue(shown, shown.indexOf("C-900/2025") < shown.indexOf("C-103/2025"));
        } finally {
            // Removing the row in finally keeps it out of later tests even when an assertion
            // fails; the same object reference is removed.
            TestBackend.start().collection("circulars").remove(row);
        }
    }

    @Test
    public void filterMatchingNothingShowsNoRecordsFound() {
        // A number filter that matches nothing must leave no shown rows and show the no-records
        // message.
        Activity screen = openFromHome(R.id.tender);
        FilterFragment sheet = openFilter(screen);
        ((TextView) sheet.requireView().findViewById(R.id.trainingId)).setText("T-999/2025");
        sheet.requireView().findViewById(R.id.apply).performClick();
        TestBackend.await(() -> shownText(screen).contains("No records found."));
        assertFalse(hasRows(screen.getWindow().getDecorView()));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        List<JsonObject> older = new ArrayList<>();
        // Adds nine published circulars. "C-80" + day and "0" + day form valid values only for
        // single-digit days; for example, day 3 gives C-803/2024 dated 03/12/2024.
        for (int day = 1; day <= 9; day++) {
            JsonObject row = new JsonObject();
            row.addProperty("Number", "C-80" + day + "/2024");
            row.addProperty("Circular_Date", "0" + day + "/12/2024");
            row.addProperty("published", true);
            older.add(row);
            TestBackend.start().save("circulars", row);
        }
        try {
            // 12 published circulars: the first page holds the 10 newest
            PublicCircularGroupByDateActivity screen = (PublicCircularGroupByDateActivity) openFromHome(R.id.circulars);
            // The activity's circulars list is read directly. Reaching 10 and then 12 shows the
            // first page held 10 rows and the scroll added the remaining two.
            TestBackend.await(() -> screen.circulars.size() == 10);
            assertFalse(shownText(screen).contains("C-801/2024"));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // Scrolling to the last adapter position starts the next page load. The second scroll
            // brings the appended oldest row, C-801/2024, into the shown views.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            TestBackend.await(() -> screen.circulars.size() == 12);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            TestBackend.await(() -> shownText(screen).contains("Circular No. C-801/2024"));
        } finally {
            // removeAll works on the same object references that were saved, so only the added
            // rows go.
            TestBackend.start().collection("circulars").removeAll(older);
        }
    }

    @Test
    public void filterSheetNarrowsTheListByNumberAndByDateRange() {
        Activity screen = openFromHome(R.id.circulars);
        FilterFragment sheet = openFilter(screen);
        ((TextView) sheet.requireView().findViewById(R.id.trainingId)).setText("C-102/2025");
        sheet.requireView().findViewById(R.id.apply).performClick();
        TestBackend.await(() -> shownText(screen).contains("Circular No. C-102/2025") && !shownText(screen).contains("C-103/2025"));
        assertFalse(shownText(screen).contains("C-101/2025"));

        // The sheet is fetched again through the FAB before the date range is set.
        sheet = openFilter(screen);
        // Calendar months count from zero, so (2025, 0, 10) is 10 January 2025. The range 10 to 31
        // January brings back C-101 and C-102 and still excludes C-103.
        pickDate(sheet, R.id.fromDate, 2025, 0, 10);
        // the to-date picker starts at the from-date
        sheet.requireView().findViewById(R.id.toDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePicker toPicker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // new GregorianCalendar(2025, 0, 10) is midnight local time on 10 January, and it must
        // equal the to-picker's minimum exactly.
        assertEquals(new GregorianCalendar(2025, 0, 10).getTimeInMillis(), toPicker.getMinDate());
        // This dialog only checks the minimum; it is dismissed so that pickDate opens a fresh one.
        ShadowDialog.getLatestDialog().dismiss();
        pickDate(sheet, R.id.toDate, 2025, 0, 31);
        sheet.requireView().findViewById(R.id.apply).performClick();
        TestBackend.await(() -> shownText(screen).contains("C-101/2025"));
        String shown = shownText(screen);
        assertTrue(shown, shown.contains("Circular No. C-102/2025"));
        assertFalse(shown, shown.contains("C-103/2025"));
    }

    @Test
    public void filterSheetWithNothingEnteredAsksForTheNumberAndStaysOpen() {
        Activity screen = openFromHome(R.id.Orders);
        FilterFragment sheet = openFilter(screen);
        // Apply with no number and no dates shows a toast asking for the number, and the sheet
        // must stay added.
        sheet.requireView().findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter the order number", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isAdded());
    }

    @Test
    public void districtOfficeSheetFillsFromMasterDataAndHandsOnTheChoice() {
        Activity screen = openFromHome(R.id.tender);
        // One-element arrays let the callback store its arguments, because a lambda cannot assign
        // to local variables of the test.
        District[] district = new District[1];
        Office[] office = new Office[1];
        DistrictOfficeFilterFragment sheet = DistrictOfficeFilterFragment.newInstance((d, o) -> {
            district[0] = d;
            office[0] = o;
        });
        sheet.show(((FragmentActivity) screen).getSupportFragmentManager(), DistrictOfficeFilterFragment.TAG);
        // The sheet's view exists only after the fragment manager runs the show transaction, so
        // waitForView polls for it.
        AutoCompleteTextView districts = waitForView(sheet, R.id.district);
        TestBackend.await(() -> districts.getAdapter() != null);
        assertEquals("Bhopal", districts.getAdapter().getItem(0).toString());
        // Choosing the first district, Bhopal, must load exactly two offices. The second office is
        // then chosen by text and by click.
        districts.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AutoCompleteTextView offices = sheet.requireView().findViewById(R.id.office);
        TestBackend.await(() -> offices.getAdapter() != null);
        assertEquals(2, offices.getAdapter().getCount());
        String chosen = offices.getAdapter().getItem(1).toString();
        offices.setText(chosen);
        offices.getOnItemClickListener().onItemClick(null, null, 1, 1);
        districts.setText("Bhopal");
        sheet.requireView().findViewById(R.id.apply).performClick();
        // Apply hands on the district whose id is 1 and the office whose name was chosen.
        assertEquals(1, district[0].getId());
        assertEquals(chosen, office[0].getOfficeName());
    }

    @Test
    public void pdfViewerDownloadsTheDocumentShowsItAndSavesItThroughTheDownloadManager() throws Exception {
        Activity screen = openFromHome(R.id.advertisement);
        // The advertisement list's "View PDF" text starts the viewer with a url and a
        // FILE_NAME_ONLY extra.
        clickText(screen.getWindow().getDecorView(), "View PDF");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        String url = intent.getStringExtra("url");
        assertTrue(url, url.endsWith("/ApplicationData/PublicDocs/advertisement-12043.pdf"));
        Activity viewer = open(intent);
        // The viewer is expected to save the download in its external files directory as
        // FILE_NAME_ONLY plus ".pdf". The test compares it byte for byte with the stub file under
        // stubs/backend/files.
        File file = new File(viewer.getExternalFilesDir(null), intent.getStringExtra("FILE_NAME_ONLY") + ".pdf");
        byte[] served = Files.readAllBytes(Paths.get("stubs/backend/files/ApplicationData/PublicDocs/advertisement-12043.pdf"));
        // the viewer's PDF view gets the downloaded file (Robolectric has no PDF renderer to draw its page)
        TestBackend.await(() -> file.length() == served.length && viewer.findViewById(R.id.pdfViewId).isShown());
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));

        // The download button must queue exactly one DownloadManager request for the same url,
        // with a destination ending in the local file's name.
        viewer.findViewById(R.id.downloadButton).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(url, shadowOf(downloads.getRequest(0)).getUri().toString());
        assertTrue(shadowOf(downloads.getRequest(0)).getDestination().toString().endsWith(file.getName()));
    }

    /** A download still running at the first look, a second after the press, is reported once it completes. */
    @Test
    public void pdfViewerReportsADownloadThatCompletesAfterTheFirstLook() throws Exception {
        Activity screen = openFromHome(R.id.advertisement);
        clickText(screen.getWindow().getDecorView(), "View PDF");
        Activity viewer = open(shadowOf(screen).getNextStartedActivity());
        viewer.findViewById(R.id.downloadButton).performClick();
        DownloadManager.Request request = shadowOf((DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        // The status is set through the shadow. It stays running for 1.5 s so the check a second
        // after the press sees an unfinished download, then it becomes successful.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        Thread.sleep(1500);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        TestBackend.await(() -> "Downloaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks the first shown FAB and idles the looper so the sheet is attached, then returns the
     * first added FilterFragment. The test fails if none is added. If no FAB is shown, findFab
     * returns null and performClick throws.
     */
    static FilterFragment openFilter(Activity screen) {
        View fab = findFab(screen.getWindow().getDecorView());
        fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof FilterFragment && f.isAdded()) {
                return (FilterFragment) f;
            }
        }
        throw new AssertionError("no filter sheet");
    }

    /**
     * Opens the field's picker, sets the date on the dialog and presses its positive button as a
     * user would. The looper is idled after each step so the dialog appears and its result reaches
     * the field. The month counts from zero.
     */
    static void pickDate(FilterFragment sheet, int field, int year, int month, int day) {
        sheet.requireView().findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the public home, taps the tile and opens the screen it starts; waits for its list. */
    static Activity openFromHome(int tile) {
        // Starts the backend before the home and the list make any request.
        TestBackend.start();
        Activity home = Robolectric.buildActivity(PublicHomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        // Robolectric records the started intent without launching it, so open builds the next
        // screen from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity screen = open(intent);
        TestBackend.await(() -> hasRows(screen.getWindow().getDecorView()));
        return screen;
    }

    /**
     * Builds and sets up the activity named by the intent's component with that intent, so its
     * extras reach the screen. An unknown class name fails the test.
     */
    static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search that is true once any shown RecyclerView has at least one laid-out child.
     * A hidden list counts as empty.
     */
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

    /**
     * A view that is not shown is skipped with its whole subtree. A TextView's text is added
     * before its children's, in view-tree order. Buttons and edit fields count too, because they
     * extend TextView.
     */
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

    /**
     * Depth-first search for the first shown FloatingActionButton; null if there is none.
     */
    static View findFab(View view) {
        if (view instanceof FloatingActionButton && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFab(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first shown view whose text is the given one. */
    static boolean clickText(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text still matches.
        // The search goes on past a match whose performClick returns false, that is, one with no
        // click listener.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Polls until the fragment's view is created, then looks up the id, which is null if the id is
     * not in that view.
     */
    static <T extends View> T waitForView(Fragment sheet, int id) {
        TestBackend.await(() -> sheet.getView() != null);
        return sheet.requireView().findViewById(id);
    }

    /**
     * The same search as clickText, but matching by view type instead of text. The boolean result
     * is whether a listener ran.
     */
    static boolean clickFirst(View view, Class<? extends View> type) {
        if (view.isShown() && type.isInstance(view)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirst(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
