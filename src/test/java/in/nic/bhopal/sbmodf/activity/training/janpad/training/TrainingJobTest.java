/*
 * Drives janpad training registration under Robolectric against the in-process test backend. One
 * test fills the form, saves it through the preview, maps a trainer, forwards the training and
 * finds it on that trainer's assigned list. The other recreates the form while a date picker is
 * open. The helpers open a date picker and accept its default day, look up a saved training by
 * name, and press a confirmation. Every step waits with TestBackend.await, because loads, saves
 * and dialog changes arrive asynchronously.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.training;

import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.pick;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.rowOf;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.intro.DatePickerDialogs;
import app.ui.fragment.TrainingDetailFragment;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;
import in.nic.bhopal.sbmodf.activity.training.trainer.TrainingListActivity;

@RunWith(RobolectricTestRunner.class)
public class TrainingJobTest {

    /** Opens the field's date picker and takes the day it offers (today). */
    static void pickToday(FragmentActivity screen, int field) {
        // The click opens a picker fragment under DatePickerDialogs.TAG; the helper waits for it,
        // presses OK to keep its preset day, then waits for the tag to clear so the next action
        // does not meet the old picker.
        screen.findViewById(field).performClick();
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialogs.TAG) != null);
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialogs.TAG);
        ((DatePickerDialog) picker.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(DatePickerDialogs.TAG) == null);
    }

    /**
     * Scans "trainings" for the first record whose Name equals name and returns null until the
     * save has reached the backend.
     */
    static JsonObject training(BackendServer backend, String name) {
        return backend.collection("trainings").stream()
                .filter(t -> name.equals(t.get("Name").getAsString())).findFirst().orElse(null);
    }

    /**
     * Presses the positive button of whichever alert dialog is newest, so it must run right after
     * the tap that shows the confirmation.
     */
    static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void registerWithPreviewMapATrainerAndForward() {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlRegisterTraining).performClick();
        RegisteredTrainingActivity registered = Robolectric.buildActivity(RegisteredTrainingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = registered.findViewById(R.id.recyclerView);
        // A seeded row showing means the list has loaded.
        TestBackend.await(() -> rowOf(list, "ODF Plus orientation") != null);

        registered.findViewById(R.id.registerTraining).performClick();
        RegisterTrainingActivity form = Robolectric.buildActivity(RegisterTrainingActivity.class,
                shadowOf(registered).getNextStartedActivity()).setup().get();
        AutoCompleteTextView type = form.findViewById(R.id.ddTrainingType);
        // The spinner picks go by index, and they only work once the dropdown adapters are set.
        TestBackend.await(() -> type.getAdapter() != null);
        ((EditText) form.findViewById(R.id.edtTrainingName)).setText("Waste segregation camp");
        ((EditText) form.findViewById(R.id.edtTrainingTopic)).setText("Dry and wet waste");
        // Category index 1 is stored as "Solid waste management", as the check below expects.
        pick(form, R.id.ddCategory, 1);
        // Both dates take the picker's default day, so start and end are the same day.
        pickToday(form, R.id.edtStartDate);
        pickToday(form, R.id.edtEndDate);
        pick(form, R.id.ddTrainingType, 0);
        ((EditText) form.findViewById(R.id.edtTrainingLocation)).setText("Kolua Kalan");
        ((EditText) form.findViewById(R.id.edtParticipant)).setText("40");
        ((EditText) form.findViewById(R.id.edtCOName)).setText("Ramesh");
        ((EditText) form.findViewById(R.id.edtCOMobile)).setText("9800011122");
        // The form starts the preview for a result, so the intent comes from
        // getNextStartedActivityForResult.
        form.findViewById(R.id.btnRegisterTraining).performClick();
        PreviewRegisterTrainingActivity preview = Robolectric.buildActivity(PreviewRegisterTrainingActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        String shown = TestBackend.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Waste segregation camp") && shown.contains("Kolua Kalan"));
        // The preview's action button is what posts the training.
        preview.findViewById(R.id.actionButton).performClick();
        TestBackend.await(() -> training(backend, "Waste segregation camp") != null);
        JsonObject saved = training(backend, "Waste segregation camp");
        // A new registration is stored with Status 10.
        assertEquals(10, saved.get("Status").getAsInt());
        assertEquals("Solid waste management", saved.get("Categories").getAsString());

        // map Trainer One, then forward it to the trainer
        registered.onResume();
        // The list fetches again on the onResume above, and the new row appears only after that
        // fetch.
        TestBackend.await(() -> rowOf(list, "Waste segregation camp") != null);
        tap(rowOf(list, "Waste segregation camp"), "Details");
        TestBackend.await(() -> registered.getSupportFragmentManager().findFragmentByTag(TrainingDetailFragment.FACTORY.getTag()) != null);
        String sheet = TestBackend.texts(registered.getSupportFragmentManager()
                .findFragmentByTag(TrainingDetailFragment.FACTORY.getTag()).requireView());
        // The sheet lays each label above its value, hence the newline inside the expected text.
        assertTrue(sheet, sheet.contains("Topic\nDry and wet waste") && sheet.contains("\nName\nWaste segregation camp"));

        tap(rowOf(list, "Waste segregation camp"), "Map trainer");
        MapTrainerWithTrainingActivity map = Robolectric.buildActivity(MapTrainerWithTrainingActivity.class,
                shadowOf(registered).getNextStartedActivity()).setup().visible().get();
        RecyclerView trainers = map.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rowOf(trainers, "Trainer One") != null);
        // Selecting the row only marks it; the map button below sends the selection.
        tap(rowOf(trainers, "Trainer One"), "Select");
        map.findViewById(R.id.btnMapTrainer).performClick();
        // The saved record's No_Of_Master_Trainer count rises to 1 once the mapping is stored.
        TestBackend.await(() -> saved.get("No_Of_Master_Trainer").getAsInt() == 1);

        registered.onResume();
        // After a reload the row offers "Forward", which the test waits for before tapping it.
        TestBackend.await(() -> rowOf(list, "Waste segregation camp") != null
                && TestBackend.texts(rowOf(list, "Waste segregation camp")).contains("Forward"));
        tap(rowOf(list, "Waste segregation camp"), "Forward");
        confirm();
        // Forwarding after the confirmation moves the record from 10 to 20.
        TestBackend.await(() -> saved.get("Status").getAsInt() == 20);
        TestBackend.await(() -> rowOf(list, "Waste segregation camp") == null); // the list reloaded without it

        // forwarded, it is on the trainer's list
        TestBackend.signIn("trainer_one");
        // The trainer's screen takes the list kind from the "Type" extra; "assign" asks for
        // assigned trainings.
        TrainingListActivity assigned = Robolectric.buildActivity(TrainingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrainingListActivity.class).putExtra("Type", "assign")).setup().visible().get();
        TestBackend.await(() -> rowOf(assigned.findViewById(R.id.rvTraining), "Waste segregation camp") != null);
    }

    /** A date picker open when the form is turned closes; the date field opens a new one, whose day is taken. */
    @Test
    public void aDatePickerOpenWhenTheFormTurnsClosesAndANewOneSetsTheDate() {
        // Only the screens are needed here, so the backend handle is not kept.
        TestBackend.start();
        TestBackend.signIn("jp_phanda");
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlRegisterTraining).performClick();
        RegisteredTrainingActivity registered = Robolectric.buildActivity(RegisteredTrainingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        registered.findViewById(R.id.registerTraining).performClick();
        // A controller is kept so the form can be recreated while the picker is open.
        ActivityController<RegisterTrainingActivity> form = Robolectric.buildActivity(RegisterTrainingActivity.class,
                shadowOf(registered).getNextStartedActivity()).setup().visible();
        form.get().findViewById(R.id.edtStartDate).performClick();
        TestBackend.await(() -> form.get().getSupportFragmentManager().findFragmentByTag(DatePickerDialogs.TAG) != null);

        // Recreation stands in for turning the screen; get() afterwards returns the new form
        // instance.
        form.recreate();
        RegisterTrainingActivity turned = form.get();
        // The picker is not restored on the new instance, so its tag must be absent.
        TestBackend.await(() -> turned.getSupportFragmentManager().findFragmentByTag(DatePickerDialogs.TAG) == null);
        pickToday(turned, R.id.edtStartDate);
        // The date field being filled shows the new picker wrote its day into the recreated form.
        assertFalse(((EditText) turned.findViewById(R.id.edtStartDate)).getText().toString().isEmpty());
    }
}
