/*
 * Exercises the profile screen reached from the home toolbar. It edits mobile and e-mail through a
 * dialog on the profile sheet, uploads a picked JPEG as the new photo, then logs out. Each change
 * is checked both on screen and in the backend's stored profile record, and the photo is also
 * checked on a freshly built profile screen. The private sheet helper finds a shown dialog
 * fragment by tag, so the contact sheet and the file picker are reached the same way.
 */
package in.nic.bhopal.sbmodf.activity.user_profile;

import static in.nic.bhopal.sbmodf.activity.PublicHomeActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.base.UserProfileFragment;
import app.imagepicker.FilePickerSheet;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    /** The home's toolbar icon opens the profile: new mobile and e-mail, a new photo, both read back; logout. */
    @Test
    public void editsContactsUploadsAPhotoAndLogsOut() throws Exception {
        BackendServer backend = TestBackend.start();
        // All local tables are cleared before sign-in, so the later check for no active user
        // reflects this logout alone.
        CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        TestBackend.signIn("dc_bhopal");
        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The profile icon is found by type among the toolbar's children, and every ImageButton
        // found there is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // getRootView() reaches the whole window from the tb view, so the name is found wherever
        // the screen draws it.
        TestBackend.await(() -> texts(profile.findViewById(R.id.tb).getRootView()).contains("District Coordinator Bhopal"));

        profile.findViewById(R.id.paymentDetail).performClick();
        // The paymentDetail view opens the contact sheet, and sheet() waits until it is shown
        // under UserProfileFragment.TAG.
        DialogFragment sheet = sheet(profile, UserProfileFragment.TAG);
        TestBackend.await(() -> texts(sheet.getView()).contains("9000000001"));
        sheet.getView().findViewById(R.id.editDetails).performClick();
        // The edit form is taken as the latest AlertDialog. Its mobile and email fields are filled
        // before the positive button is pressed.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.mobile)).setText("9111111111");
        ((EditText) edit.findViewById(R.id.email)).setText("dc.new@example.org");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> texts(sheet.getView()).contains("9111111111"));
        // The stored record is the first profiles entry with UserID 101, read after the sheet
        // shows the new mobile.
        JsonObject onServer = backend.where("profiles", "UserID", "101").get(0).getAsJsonObject();
        assertEquals("9111111111", onServer.get("Mobile").getAsString());
        assertEquals("dc.new@example.org", onServer.get("EmailId").getAsString());
        sheet.dismiss();

        // a picture file as the picker's result (the backend may hold a photo sent before)
        String before = onServer.get("Photo").getAsString();
        profile.findViewById(R.id.editImage).performClick();
        DialogFragment picker = sheet(profile, FilePickerSheet.TAG);
        picker.getView().findViewById(R.id.browse).performClick();
        // Browse starts a picker for result, and the test answers that same intent below with a
        // file Uri.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 × 40 bitmap compressed as JPEG at quality 80 gives a small real image file to
            // upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // receiveResult hands RESULT_OK and the file Uri to the profile screen as the picker's
        // answer.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The photo value is compared with the one read before the pick, so a photo already on the
        // backend cannot end the wait early.
        TestBackend.await(() -> !onServer.get("Photo").getAsString().equals(before));
        // storedFile must return bytes for the new name, which shows that content arrived and not
        // only a name.
        assertTrue(backend.storedFile(onServer.get("Photo").getAsString()).length > 0);
        // the open screen and a reopened one show the new photo ("View photo" opens it)
        String photo = onServer.get("Photo").getAsString();
        // The open screen's profile field is awaited until it holds the same photo name as the
        // backend.
        TestBackend.await(() -> photo.equals(profile.profile.getPhoto()));
        // A fresh profile screen built without extras must load the same photo.
        assertEquals(photo, Robolectric.buildActivity(UserProfileActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserProfileActivity.class)).setup().get().profile.getPhoto());

        profile.findViewById(R.id.logout).performClick();
        // Logout asks for confirmation in a dialog, and its ok button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_back).performClick();
        // After confirming, no active user remains in the local database, and the next started
        // screen is the public home.
        assertNull(CommonApplicationDB.getInstance(profile).activeUserDao().getActiveUser());
        assertEquals(PublicHomeActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown sheet of that tag. */
    private static DialogFragment sheet(UserProfileActivity activity, String tag) {
        // A one-element array lets the lambda store the match, because a lambda cannot assign a
        // local variable.
        DialogFragment[] found = new DialogFragment[1];
        TestBackend.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment with a created view counts, so the returned sheet's getView()
                // can be used. When several match, the last one listed wins.
                if (f instanceof DialogFragment && f.getView() != null && tag.equals(f.getTag())) found[0] = (DialogFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
