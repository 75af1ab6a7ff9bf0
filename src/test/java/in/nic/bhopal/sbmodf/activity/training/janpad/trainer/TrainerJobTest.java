/*
 * Drives the janpad trainer screens end to end under Robolectric, against the in-process test
 * backend. The test registers a trainer through the form and its preview, then ticks a
 * specialization. It then uploads a photo that the server first refuses and then accepts, locks
 * the trainer, creates a login, resets a password and opens the registered list. Each screen is
 * built from the intent its predecessor started. After every action the test polls with
 * TestBackend.await on the "trnTrainers" collection or on the visible texts, because loading and
 * saving complete asynchronously. Row lookup, taps, spinner picks and photo uploads are helpers
 * from MemberJobTest.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.pick;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.rowOf;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.uploadPhoto;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;
import sheet.TrainerDetailSheet;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainerJobTest {

    /**
     * Scans "trnTrainers" for the first record whose Trainer_Name equals name and returns null
     * when none matches, so the awaits can poll it until a save lands.
     */
    static JsonObject trainer(BackendServer backend, String name) {
        return backend.collection("trnTrainers").stream()
                .filter(t -> name.equals(t.get("Trainer_Name").getAsString())).findFirst().orElse(null);
    }

    /**
     * Presses the positive button of the newest alert dialog, then waits until the newest dialog's
     * text contains "Tr@" and returns that text; waiting on the marker makes it read the app's
     * reply rather than the confirmation that was just pressed.
     */
    static String confirmAndRead() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> TestBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Tr@"));
        return TestBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void registerWithPreviewThenPhotoLockCreateUserAndResetPassword() throws IOException {
        // Each test starts its own backend and signs in as the janpad user before any screen is
        // built, so the screens load that user's data.
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        // The manage screen is not started by the click itself; it is built from the intent the
        // home screen recorded.
        home.findViewById(R.id.rlManageTrainer).performClick();
        ManageRegisteredTrainerActivity manage = Robolectric.buildActivity(ManageRegisteredTrainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = manage.findViewById(R.id.rvTraining);
        // The seeded row "Sita Devi" appearing shows the list has loaded, so later row lookups do
        // not race the first fetch.
        TestBackend.await(() -> rowOf(list, "Sita Devi") != null);

        manage.findViewById(R.id.addTrainer).performClick();
        RegisterTrainerActivity form = Robolectric.buildActivity(RegisterTrainerActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        AutoCompleteTextView qualification = form.findViewById(R.id.ddQualification);
        // The dropdowns are filled after a load, and the index-based picks below would select
        // nothing until an adapter exists.
        TestBackend.await(() -> qualification.getAdapter() != null);
        ((EditText) form.findViewById(R.id.edtName)).setText("Kamla Verma");
        ((RadioButton) form.findViewById(R.id.radioFemale)).setChecked(true);
        ((EditText) form.findViewById(R.id.edtDob)).setText("05/06/1980");
        ((EditText) form.findViewById(R.id.edtMobile)).setText("9811112222");
        ((EditText) form.findViewById(R.id.edtEmail)).setText("kamla@example.org");
        // Picks go by position; the checks below expect qualification index 1 to be stored as
        // "Post Graduate" and the preview to show "Public Health Engineering" from these choices.
        pick(form, R.id.ddEmpType, 0);
        pick(form, R.id.ddDept, 1);
        pick(form, R.id.ddDesign, 0);
        pick(form, R.id.ddQualification, 1);
        ((EditText) form.findViewById(R.id.edtWorkLocation)).setText("Berasia");
        // Registering opens a preview screen; nothing is saved until that screen's save button is
        // pressed.
        form.findViewById(R.id.btnRegisterMember).performClick();
        PreviewRegisterTrainerActivity preview = Robolectric.buildActivity(PreviewRegisterTrainerActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Kamla Verma") && shown.contains("Public Health Engineering"));
        preview.findViewById(R.id.saveButton).performClick();
        // Polls until the save reaches the backend, since the preview posts asynchronously.
        TestBackend.await(() -> trainer(backend, "Kamla Verma") != null);
        assertEquals("Post Graduate", trainer(backend, "Kamla Verma").get("Qualification").getAsString());

        // Kamla Verma's specializations, ticked and saved; her details sheet reads them back
        manage.onResume();
        // The onResume call above makes the list fetch again, because the manage screen is not
        // resumed by returning from the form.
        TestBackend.await(() -> rowOf(list, "Kamla Verma") != null);
        tap(rowOf(list, "Kamla Verma"), "Specializations");
        AddTrainerSpecializationActivity specs = Robolectric.buildActivity(AddTrainerSpecializationActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().visible().get();
        RecyclerView specList = specs.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rowOf(specList, "Liquid waste management") != null);
        // Selection happens per row; the add button below then saves whatever rows are selected.
        tap(rowOf(specList, "Liquid waste management"), "Select");
        specs.findViewById(R.id.btnAddSpecialization).performClick();
        // Waits for the field to appear, because the record has no "Specializations" member before
        // this save.
        TestBackend.await(() -> trainer(backend, "Kamla Verma").has("Specializations"));
        assertEquals("Liquid waste management", trainer(backend, "Kamla Verma").get("Specializations").getAsString());
        tap(rowOf(list, "Sita Devi"), "Details");
        // The detail sheet is a fragment found by its tag, and it exists only once the row's
        // Details tap has shown it.
        TestBackend.await(() -> manage.getSupportFragmentManager().findFragmentByTag(TrainerDetailSheet.Companion.getTag()) != null);
        assertTrue(TestBackend.texts(manage.getSupportFragmentManager().findFragmentByTag(TrainerDetailSheet.Companion.getTag())
                .requireView()).contains("Qualification\nPost Graduate"));

        // Sita Devi has her specializations: a photo from the camera completes her profile, then she locks
        JsonObject sita = trainer(backend, "Sita Devi");
        // first the server refuses it (her record has just left the portal): no success is shown
        int at = backend.collection("trnTrainers").indexOf(sita);
        backend.collection("trnTrainers").remove(at);
        uploadPhoto(manage, rowOf(list, "Sita Devi"));
        // The refusal appears as a dialog with that message; no "ImagePath" is written while the
        // record is missing.
        TestBackend.await(() -> TestBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No record or no photo"));
        backend.collection("trnTrainers").add(at, sita);
        uploadPhoto(manage, rowOf(list, "Sita Devi"));
        // The second upload succeeds once the record is back, and the backend adds "ImagePath" to
        // it.
        TestBackend.await(() -> sita.has("ImagePath"));
        manage.onResume();
        // After the reload the row offers "Lock", which the test waits for before tapping it.
        TestBackend.await(() -> rowOf(list, "Sita Devi") != null && TestBackend.texts(rowOf(list, "Sita Devi")).contains("Lock"));
        tap(rowOf(list, "Sita Devi"), "Lock");
        // Keeps a reference to the confirmation so the wait below can tell when a newer dialog has
        // replaced it.
        AlertDialog lockConfirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        lockConfirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the app's reply dialog and the reloaded list come after the stored lock: the next taps must not meet the old ones
        TestBackend.await(() -> sita.get("Status").getAsBoolean() && ShadowAlertDialog.getLatestDialog() != lockConfirm
                && rowOf(list, "Sita Devi") != null && !TestBackend.texts(rowOf(list, "Sita Devi")).contains("Lock\n"));

        // Mohan Lal is locked with no login yet: create one, and it signs in
        tap(rowOf(list, "Mohan Lal"), "Create user");
        // Creating a user shows the new login in a reply dialog; the check expects it to carry
        // "TM33".
        String created = confirmAndRead();
        assertTrue(created, created.contains("TM33"));
        // Trainer One has a login: reset its password
        tap(rowOf(list, "Trainer One"), "Reset password");
        String reset = confirmAndRead();
        // A reset reply names the existing login, "trainer_one".
        assertTrue(reset, reset.contains("trainer_one"));
        // The created login works: signing in as TM33 yields trainer id 33.
        assertEquals(33, TestBackend.signIn("TM33").getTrainerId());

        // the registered trainers' list shows them all
        home.findViewById(R.id.rlRegisteredTrainer).performClick();
        // The view-only list is a separate screen from home and should include the trainer
        // registered above.
        ViewRegisteredTrainerActivity registered = Robolectric.buildActivity(ViewRegisteredTrainerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        TestBackend.await(() -> rowOf(registered.findViewById(R.id.rvTraining), "Kamla Verma") != null);
    }
}
