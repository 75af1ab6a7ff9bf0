/*
 * Robolectric tests for janpad training member management, together with static helpers that other
 * tests can reuse to drive lists, dropdowns, the camera picker and the photo confirmation sheet.
 * The main test registers a member through the form and its preview, checks the record on the
 * backend, adds a specialization, uploads a photo that the server first refuses and then accepts,
 * and locks the profile. Each reload is triggered by calling onResume on the manage screen. The
 * second test checks that the photo confirmation sheet is restored when its host activity is
 * recreated.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.imagepicker.FilePickerSheet;
import app.ui.fragment.PhotoUpdateConfirmationFragment;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;

@RunWith(RobolectricTestRunner.class)
public class MemberJobTest {

    public static void pick(Activity screen, int dropdownId, int position) {
        AutoCompleteTextView dropdown = screen.findViewById(dropdownId);
        dropdown.setText(dropdown.getAdapter().getItem(position).toString(), false);
        // Unlike the other pick helpers, this one passes a null view to the listener, so it suits
        // screens whose listeners read only the position.
        dropdown.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /**
     * Measures and lays out the list at 1080 by 8000 pixels so that rows beyond a normal screen
     * are bound, then flushes any pending data binding so the row's texts are current. Returns
     * null if the position still has no view holder.
     */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row != null && DataBindingUtil.getBinding(row.itemView) != null) {
            DataBindingUtil.getBinding(row.itemView).executePendingBindings(); // else on the next frame
        }
        return row;
    }

    /** The row that shows the text, after the list has loaded it; null when none does. */
    public static View rowOf(RecyclerView list, String text) {
        // Scans every adapter position through row(), because without a forced layout rows off
        // screen have no views; the first row whose texts contain the given text wins.
        TestBackend.await(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = row(list, i);
            if (row != null && TestBackend.texts(row.itemView).contains(text)) {
                return row.itemView;
            }
        }
        return null;
    }

    /** Opens the camera from the picker sheet the screen shows. */
    public static void openCamera(FragmentActivity screen) {
        // The picker sheet is shown asynchronously, so the test waits for its fragment before
        // touching it.
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(FilePickerSheet.TAG) != null);
        try {
            // FileProvider keeps the first test's folders; each test has its own
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        screen.getSupportFragmentManager().findFragmentByTag(FilePickerSheet.TAG).requireView()
                .findViewById(R.id.openCamera).performClick();
    }

    /** The camera app's part: a photo in the file the picker asked for, then the result. */
    public static void takePhoto(FragmentActivity screen) throws IOException {
        // Takes the capture intent the picker started; the photo is then written into the pictures
        // folder on its behalf.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        File[] photos = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // the camera fills the new, still empty file (an earlier capture's file is full)
        java.util.Arrays.sort(photos, java.util.Comparator.comparingLong(File::length));
        try (FileOutputStream out = new FileOutputStream(photos[0])) {
            // Writes a 40 by 40 JPEG at quality 90 so the file holds a real image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns OK with no data, since the photo is already in the file.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    /** Upload photo on a row: the camera's photo, then yes on the confirmation sheet. */
    public static void uploadPhoto(FragmentActivity screen, View row) throws IOException {
        // The confirmation sheet appears only after the capture result is processed, so the test
        // waits for it before pressing yes.
        tap(row, "Upload photo");
        openCamera(screen);
        takePhoto(screen);
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(PhotoUpdateConfirmationFragment.TAG) != null);
        screen.getSupportFragmentManager().findFragmentByTag(PhotoUpdateConfirmationFragment.TAG).requireView()
                .findViewById(R.id.btnYes).performClick();
    }

    /** Taps the view a user reads that word on (its text or its description). */
    public static void tap(View within, String word) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // findViewsWithText also matches views whose text only contains the word, so only exact
        // text or description matches are kept. If none is left, get(0) throws.
        found.removeIf(v -> !word.contentEquals(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription()));
        found.get(0).performClick();
    }

    /**
     * Returns the first backend member with that exact name, or null; every record in the
     * collection must have a Member_Name.
     */
    static JsonObject member(BackendServer backend, String name) {
        return backend.collection("trnMembers").stream()
                .filter(m -> name.equals(m.get("Member_Name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void registerWithPreviewThenSpecializationsPhotoAndLock() throws IOException {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlManageMember).performClick();
        ManageRegisteredMemberActivity manage = Robolectric.buildActivity(ManageRegisteredMemberActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = manage.findViewById(R.id.rvTraining);
        // The list has loaded once an existing member's row can be found.
        TestBackend.await(() -> rowOf(list, "Ram Prasad") != null);

        manage.findViewById(R.id.addMember).performClick();
        RegisterTrainingMemberActivity form = Robolectric.buildActivity(RegisterTrainingMemberActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        AutoCompleteTextView qualification = form.findViewById(R.id.dropdown4);
        // The qualification dropdown fills in the background, so the test waits for its adapter
        // before picking any value.
        TestBackend.await(() -> qualification.getAdapter() != null);
        ((EditText) form.findViewById(R.id.input4)).setText("Geeta Bai");
        ((RadioButton) form.findViewById(R.id.radioFemale)).setChecked(true);
        ((EditText) form.findViewById(R.id.input1)).setText("02/03/1990");
        ((EditText) form.findViewById(R.id.input3)).setText("9812345678");
        ((EditText) form.findViewById(R.id.input2)).setText("geeta@example.org");
        pick(form, R.id.dropdown3, 1);
        pick(form, R.id.dropdown1, 0);
        pick(form, R.id.dropdown2, 1);
        pick(form, R.id.dropdown4, 1);
        ((EditText) form.findViewById(R.id.input5)).setText("Phanda");
        // Submit starts the preview with a plain start, and the preview is built from that intent.
        form.findViewById(R.id.submitButton).performClick();

        PreviewRegisterMemberActivity preview = Robolectric.buildActivity(PreviewRegisterMemberActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Geeta Bai") && shown.contains("Female") && shown.contains("Sub Engineer"));
        preview.findViewById(R.id.btnRegisterMember).performClick();
        // Registration is asynchronous; the member's presence on the backend marks it done.
        TestBackend.await(() -> member(backend, "Geeta Bai") != null);
        JsonObject saved = member(backend, "Geeta Bai");
        assertEquals("F", saved.get("Gender").getAsString());
        assertEquals("Contractual", saved.get("EmploymentType").getAsString());
        assertEquals("Post Graduate", saved.get("Qualification").getAsString());

        // the new member's row: specializations, then a photo, then the profile is complete and locks
        manage.onResume();
        TestBackend.await(() -> rowOf(list, "Geeta Bai") != null);
        rowOf(list, "Geeta Bai").findViewById(R.id.imgInfo).performClick();
        AddMemberSpecializationActivity specs = Robolectric.buildActivity(AddMemberSpecializationActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().visible().get();
        RecyclerView specList = specs.findViewById(R.id.itemList);
        // Three specializations are offered.
        TestBackend.await(() -> specList.getChildCount() == 3);
        assertTrue(TestBackend.texts(specList).contains("Behaviour change communication"));
        // Submitting with nothing ticked sends nothing; the later check for Specializations proves
        // that only the ticked one is saved.
        specs.findViewById(R.id.submitButton).performClick(); // nothing ticked: asks, sends nothing
        // the tick box is the row's first view
        ((ViewGroup) ((ViewGroup) row(specList, 2).itemView).getChildAt(0)).getChildAt(0).performClick();
        specs.findViewById(R.id.submitButton).performClick();
        // saved is the backend's own record object, so the server's later updates show up on it
        // directly.
        TestBackend.await(() -> saved.has("Specializations"));
        assertEquals("Behaviour change communication", saved.get("Specializations").getAsString());

        manage.onResume();
        TestBackend.await(() -> rowOf(list, "Geeta Bai") != null && TestBackend.texts(rowOf(list, "Geeta Bai")).contains("Behaviour change"));
        // a photo the server refuses (her record has just left the portal) is not called uploaded
        backend.collection("trnMembers").remove(saved);
        uploadPhoto(manage, rowOf(list, "Geeta Bai"));
        TestBackend.await(() -> TestBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No record or no photo"));
        // Putting the same object back lets the retried upload set ImagePath on it.
        backend.collection("trnMembers").add(saved);
        uploadPhoto(manage, rowOf(list, "Geeta Bai"));
        TestBackend.await(() -> saved.has("ImagePath"));

        manage.onResume();
        // The Lock action appears only once the row's profile has specializations and a photo.
        TestBackend.await(() -> rowOf(list, "Geeta Bai") != null && TestBackend.texts(rowOf(list, "Geeta Bai")).contains("Lock"));
        tap(rowOf(list, "Geeta Bai"), "Lock");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the lock dialog sets the member's Status to true on the backend.
        TestBackend.await(() -> saved.get("Status").getAsBoolean());

        home.findViewById(R.id.rlRegisteredMember).performClick();
        ViewRegisteredMemberActivity registered = Robolectric.buildActivity(ViewRegisteredMemberActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // The locked member is also listed on the registered-members screen.
        TestBackend.await(() -> rowOf(registered.findViewById(R.id.rvTraining), "Geeta Bai") != null);
    }

    /** The photo's confirmation sheet, open while the screen is turned, comes back with the screen. */
    @Test
    public void photoConfirmationComesBackWhenTheScreenIsTurned() {
        // A plain AppCompatActivity hosts the sheet, so this test exercises only the fragment's
        // own state saving.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PhotoUpdateConfirmationFragment.newInstance("/photo.jpg", () -> { })
                .show(screen.get().getSupportFragmentManager(), PhotoUpdateConfirmationFragment.TAG);
        // The idle calls let the show transaction commit before the recreate, and the restore
        // finish after it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found again by its tag in the recreated activity, and its text and yes
        // button still work there.
        View sheet = screen.get().getSupportFragmentManager().findFragmentByTag(PhotoUpdateConfirmationFragment.TAG).requireView();
        assertTrue(TestBackend.texts(sheet).contains(screen.get().getString(R.string.trn_photo_confirm)));
        sheet.findViewById(R.id.btnYes).performClick();
    }
}
