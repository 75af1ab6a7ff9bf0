/*
 * Drives the janpad review of trainings under Robolectric against the in-process test backend,
 * across three tests. The first rejects a pending training with a remark and finds it on the
 * rejected list. The second and third recreate a screen while a review sheet or a filter dialog is
 * open, then check that the dialog is gone and that a fresh one still works. The tests poll with
 * TestBackend.await on record fields and visible text, because screens load and post
 * asynchronously. Their assertions treat Status 30 as pending review, 40 as approved after review
 * and 50 as rejected.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.training;

import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.rowOf;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.training.ApproveRejectTrainingFragment;
import app.training.TrainingProfileFragment;
import app.ui.fragment.FilterDialog;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.janpad.TrainingMgmtHomeJanpadActivity;
import in.nic.bhopal.sbmodf.activity.training.trainer.ViewParticipantActivity;

@RunWith(RobolectricTestRunner.class)
public class ReviewJobTest {

    @Test
    public void rejectAProgressWithItsReasonThenItIsOnTheRejectedList() {
        // Each test starts a fresh backend and signs in as the janpad user.
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        // The test keeps the seeded record's object and later reads its Status and RejectRemark to
        // see what the review stored.
        JsonObject drive = backend.collection("trainings").stream()
                .filter(t -> t.get("Name").getAsString().equals("Village cleanliness drive")).findFirst().get();
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlPendingReviewTraining).performClick();
        ReviewTrainingActivity pending = Robolectric.buildActivity(ReviewTrainingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = pending.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rowOf(list, "Village cleanliness drive") != null);
        // The pending row summarizes the held training and its head count.
        assertTrue(TestBackend.texts(rowOf(list, "Village cleanliness drive")).contains("Held with 35 people"));

        tap(rowOf(list, "Village cleanliness drive"), "Details");
        // The profile is a fragment found by its companion tag, so the test waits until the
        // Details tap has attached it.
        TestBackend.await(() -> pending.getSupportFragmentManager().findFragmentByTag(TrainingProfileFragment.companion.getTag()) != null);
        assertTrue(TestBackend.texts(pending.getSupportFragmentManager()
                .findFragmentByTag(TrainingProfileFragment.companion.getTag()).requireView()).contains("Coordinator mobile\n9800011122"));

        // Participants open in their own screen, built from the intent the pending list started.
        tap(rowOf(list, "Village cleanliness drive"), "View participants");
        ViewParticipantActivity participants = Robolectric.buildActivity(ViewParticipantActivity.class,
                shadowOf(pending).getNextStartedActivity()).setup().visible().get();
        TestBackend.await(() -> rowOf(participants.findViewById(R.id.rvTraining), "Sunita Bai") != null);

        // The row's Review action starts the status update screen rather than a dialog.
        tap(rowOf(list, "Village cleanliness drive"), "Review");
        UpdateTrainingReviewStatusActivity review = Robolectric.buildActivity(UpdateTrainingReviewStatusActivity.class,
                shadowOf(pending).getNextStartedActivity()).setup().visible().get();
        RecyclerView trainers = review.findViewById(R.id.recyclerViewTrainer);
        // A trainer row showing means the review screen has finished loading before the sheet is
        // opened.
        TestBackend.await(() -> rowOf(trainers, "Trainer One") != null);
        review.findViewById(R.id.btnReviewTraining).performClick();
        TestBackend.await(() -> review.getSupportFragmentManager()
                .findFragmentByTag(ApproveRejectTrainingFragment.companion.getTag()) != null);
        View sheet = review.getSupportFragmentManager()
                .findFragmentByTag(ApproveRejectTrainingFragment.companion.getTag()).requireView();
        // Choosing reject is what makes the remark field required.
        sheet.findViewById(R.id.radioReject).performClick();
        tap(sheet, "Submit"); // no reason yet: the sheet stays, nothing is sent
        // The record still holds 30, which shows the empty-reason submit sent nothing.
        assertEquals(30, drive.get("Status").getAsInt());
        ((EditText) sheet.findViewById(R.id.edtReject)).setText("Add the attendance sheet");
        tap(sheet, "Submit");
        // With a reason the submit posts, and the record moves from 30 to 50.
        TestBackend.await(() -> drive.get("Status").getAsInt() == 50);
        assertEquals("Add the attendance sheet", drive.get("RejectRemark").getAsString());

        // The rejected list is reached from home, not from the pending screen.
        home.findViewById(R.id.rlRejectedTraining).performClick();
        ReviewedTrainingActivity rejected = Robolectric.buildActivity(ReviewedTrainingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView reviewed = rejected.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rowOf(reviewed, "Village cleanliness drive") != null);
        // The rejected row carries the remark entered above.
        assertTrue(TestBackend.texts(rowOf(reviewed, "Village cleanliness drive")).contains("Add the attendance sheet"));
    }

    /** A review sheet open when the screen is turned closes; the review button opens a new one, which approves. */
    @Test
    public void aReviewSheetOpenWhenTheScreenTurnsClosesAndANewOneApproves() {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        // A deep copy lets the test add a second pending training without altering the seeded one;
        // the name and Status 30 put it on the pending list.
        JsonObject drive = backend.collection("trainings").stream()
                .filter(t -> t.get("Name").getAsString().equals("Village cleanliness drive")).findFirst().get().deepCopy();
        drive.addProperty("Name", "Ward cleanliness drive");
        drive.addProperty("Status", 30);
        // The later wait reads Status from this same object once the backend has saved it.
        backend.save("trainings", drive);
        TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
        home.findViewById(R.id.rlPendingReviewTraining).performClick();
        ReviewTrainingActivity pending = Robolectric.buildActivity(ReviewTrainingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = pending.findViewById(R.id.recyclerView);
        TestBackend.await(() -> rowOf(list, "Ward cleanliness drive") != null);
        tap(rowOf(list, "Ward cleanliness drive"), "Review");
        // A controller is kept, not just the activity, so the screen can be recreated below.
        ActivityController<UpdateTrainingReviewStatusActivity> screen = Robolectric.buildActivity(
                UpdateTrainingReviewStatusActivity.class, shadowOf(pending).getNextStartedActivity()).setup().visible();
        screen.get().findViewById(R.id.btnReviewTraining).performClick();
        TestBackend.await(() -> screen.get().getSupportFragmentManager()
                .findFragmentByTag(ApproveRejectTrainingFragment.companion.getTag()) != null);

        // Recreation stands in for turning the screen; get() afterwards returns the new activity
        // instance.
        screen.recreate();
        UpdateTrainingReviewStatusActivity turned = screen.get();
        // The sheet is not restored on the new instance, so its tag must be absent.
        TestBackend.await(() -> turned.getSupportFragmentManager()
                .findFragmentByTag(ApproveRejectTrainingFragment.companion.getTag()) == null);
        // A fresh sheet from the review button still works after recreation.
        turned.findViewById(R.id.btnReviewTraining).performClick();
        TestBackend.await(() -> turned.getSupportFragmentManager()
                .findFragmentByTag(ApproveRejectTrainingFragment.companion.getTag()) != null);
        View sheet = turned.getSupportFragmentManager()
                .findFragmentByTag(ApproveRejectTrainingFragment.companion.getTag()).requireView();
        sheet.findViewById(R.id.radioApprove).performClick();
        tap(sheet, "Submit");
        // Approval moves the copy from 30 to 40.
        TestBackend.await(() -> drive.get("Status").getAsInt() == 40);
    }

    /** The filter open when the list is turned closes; the filter button opens a new one, whose status filters the list. */
    @Test
    public void aFilterOpenWhenTheListTurnsClosesAndANewOneFilters() {
        BackendServer backend = TestBackend.start();
        TestBackend.signIn("jp_phanda");
        // A copy at Status 10 is a training the "Approved" filter below should drop from the list.
        JsonObject camp = backend.collection("trainings").stream()
                .filter(t -> t.get("Name").getAsString().equals("Village cleanliness drive")).findFirst().get().deepCopy();
        camp.addProperty("Name", "Ward sanitation camp");
        camp.addProperty("Status", 10);
        backend.save("trainings", camp);
        // The finally block removes the added copy even when an await or assertion fails first.
        try {
            TrainingMgmtHomeJanpadActivity home = Robolectric.buildActivity(TrainingMgmtHomeJanpadActivity.class).setup().get();
            // This home entry opens the reviewed-list screen in its all-trainings form, where the
            // Status 10 copy is listed.
            home.findViewById(R.id.rlAllTraining).performClick();
            ActivityController<ReviewedTrainingActivity> screen = Robolectric.buildActivity(ReviewedTrainingActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().visible();
            TestBackend.await(() -> rowOf(screen.get().findViewById(R.id.recyclerView), "Ward sanitation camp") != null);
            screen.get().findViewById(R.id.idFabFilter).performClick();
            // The filter is a dialog fragment found by FilterDialog's tag.
            TestBackend.await(() -> screen.get().getSupportFragmentManager().findFragmentByTag(FilterDialog.FACTORY.getTag()) != null);

            screen.recreate();
            ReviewedTrainingActivity turned = screen.get();
            RecyclerView list = turned.findViewById(R.id.recyclerView);
            // Waits both for the dialog to be gone and for the new instance to reload its list
            // before using either.
            TestBackend.await(() -> turned.getSupportFragmentManager().findFragmentByTag(FilterDialog.FACTORY.getTag()) == null
                    && rowOf(list, "Ward sanitation camp") != null);
            turned.findViewById(R.id.idFabFilter).performClick();
            TestBackend.await(() -> turned.getSupportFragmentManager().findFragmentByTag(FilterDialog.FACTORY.getTag()) != null);
            // The dialog fragment's dialog is an AlertDialog whose list view holds the status
            // choices.
            AlertDialog filter = (AlertDialog) ((DialogFragment) turned.getSupportFragmentManager()
                    .findFragmentByTag(FilterDialog.FACTORY.getTag())).requireDialog();
            // Finds the choice by its label instead of its position and clicks it with a null
            // view, passing the position as the id.
            for (int i = 0; i < filter.getListView().getAdapter().getCount(); i++) {
                if ("Approved".equals(filter.getListView().getAdapter().getItem(i).toString())) {
                    filter.getListView().performItemClick(null, i, i);
                }
            }
            // After filtering, the Status 10 copy is gone and "Plastic-free village", a seeded
            // training the filter keeps, is shown.
            TestBackend.await(() -> rowOf(list, "Ward sanitation camp") == null && rowOf(list, "Plastic-free village") != null);
        } finally {
            backend.collection("trainings").remove(camp);
        }
    }
}
