/*
 * Helpers shared by the coordinator tests: launching a screen with a device id set, clicking to
 * get the next started intent, and answering a document picker with a generated PDF served by a
 * small content provider. Others press dialog buttons, collect visible texts, find laid-out list
 * rows and read the backend directly. Most helpers idle the main looper after acting, so work the
 * screen posted has run before the test looks.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import backend.TestBackend;

/** What the coordinator document tests share: launching screens, the picker, dialogs, the lists' texts. */
public final class CoordinatorScreens {

    /**
     * There are only static helpers, so the class cannot be instantiated.
     */
    private CoordinatorScreens() {
    }

    /** Starts the activity with the intent its caller built, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // a device has an id, which the screens send as IMEI
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9b7d1e4c60");
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs the work posted during setup before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view and returns the intent of the screen it started. */
    public static Intent click(Activity from, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started no activity.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Answers the picker the view starts with a PDF of that many bytes, as the device's picker
     * would, and waits until the screen has taken it (done).
     */
    public static void pickPdf(Activity activity, View picker, int bytes, java.util.function.BooleanSupplier done) throws IOException {
        // request is the intent the picker view started; the result below is delivered against it.
        Intent request = click(activity, picker);
        // a picker hands over a content URI that names the file and its size
        File pdf = new File(activity.getCacheDir(), "document-" + bytes + ".pdf");
        byte[] data = new byte[bytes];
        Arrays.fill(data, (byte) ' ');
        // The data is spaces behind a nine-byte PDF header; bytes below 9 make arraycopy throw.
        System.arraycopy("%PDF-1.4\n".getBytes(), 0, data, 0, 9);
        Files.write(pdf.toPath(), data);
        // The provider is registered under the authority "picker", which the URI below names.
        Robolectric.setupContentProvider(Picker.class, "picker");
        Uri picked = Uri.parse("content://picker/" + pdf.getName());
        // the bytes are read from a plain stream, which Robolectric can close on this JDK
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(data));
        // RESULT_OK with the URI as data is handed to the screen as if the picker had returned it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // The caller's condition decides when the screen has taken the file.
        TestBackend.await(done);
    }

    /** The device's document picker: serves the files of the cache folder by name, with their size. */
    public static class Picker extends ContentProvider {
        /**
         * Only the last path segment is used, so every URI resolves to a file directly in the
         * cache folder.
         */
        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // One row carries the name and size a screen reads through OpenableColumns;
            // File.length gives 0 for a file that does not exist.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), file(uri).length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Files are opened read-only; a missing file throws FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports the PDF type, whatever file it names.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The picker only serves files: insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Presses a button of the dialog shown last. */
    public static void press(int button) {
        // Acts on the dialog created last, whether or not it is still showing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button with that word in the view and confirms in the dialog it opens. */
    public static void confirm(View view, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        view.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any case-insensitive substring, so only Buttons whose text
        // equals word exactly are kept; "Delete all" would not pass for "Delete".
        found.removeIf(button -> !(button instanceof android.widget.Button) || !((TextView) button).getText().toString().equals(word));
        // Clicks the first remaining button in depth-first order; with none left, get(0) throws.
        found.get(0).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Waits for the backend's answer to bring up a dialog, and returns its message. */
    public static String awaitDialog() {
        // A dialog from an earlier step that is still showing satisfies this at once, and its
        // message is returned.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The texts a user sees in the view, depth first. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Buttons are TextViews too, so their labels are included; each text ends with a newline.
        if (view.isShown() && view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        // Children are visited even under a hidden parent, but their own isShown is false, so they
        // add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The row the list shows at that position, once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        // Measuring and laying out inside the wait repeats the layout on each poll, so rows appear
        // once the adapter has data.
        TestBackend.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // the rows' bindings run on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's row that shows the text. */
    public static View row(RecyclerView list, String text) {
        // Laying out row 0 first waits until the list has data, so the count below is not read
        // from an empty list.
        row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                // row is called again for the match, which lays the list out once more before
                // returning it.
                return row(list, i);
            }
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.append(texts(row(list, i))).append("|");
        }
        // On no match, every row's text joined by "|" goes into the error.
        throw new AssertionError("no row shows " + text + " in " + shown);
    }

    /** What the public read of the backend replacement answers to the form (the public lists' call). */
    public static String publicRead(String path, String form) throws IOException {
        // The form is posted to /api/Portal/ plus the path on the backend's URL.
        java.net.HttpURLConnection call = (java.net.HttpURLConnection)
                new java.net.URL(TestBackend.start().url() + "/api/Portal/" + path).openConnection();
        // setDoOutput makes the connection send a POST carrying the form as its body.
        call.setDoOutput(true);
        call.getOutputStream().write(form.getBytes());
        // The whole answer is returned as one string; an error status makes getInputStream throw
        // an IOException.
        return new String(call.getInputStream().readAllBytes());
    }

    /** The backend's record of the collection with the field's value. */
    public static JsonObject record(String collection, String field, String value) {
        // A linear scan returns the first row whose field has that string value, skips rows
        // without the field, and returns null when none matches.
        for (JsonObject row : TestBackend.start().collection(collection)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }
}
