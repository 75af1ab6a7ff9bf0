/*
 * Follows a trainer through a forwarded training: the dashboard count, a public registration link
 * with its QR code, and a progress update whose preview refuses to send until a photo is attached.
 * Before sign-in, the training record is read from the backend and its dates are rewritten to
 * today and tomorrow. After the update, the test checks that Status goes from 20 to 30, that the
 * remark and reporter are stored, and that one workshop photo row names the training. It then
 * checks the pending-review list and its photo view, and last, that the janpad user sees the
 * progress pending review.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.openCamera;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.rowOf;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.takePhoto;
import static in.nic.bhopal.sbmodf.activity.training.janpad.member.MemberJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;
import in.nic.bhopal.sbmodf.activity.training.janpad.training.ReviewTrainingActivity;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;

@RunWith(RobolectricTestRunner.class)
public class TrainerWorkJobTest {

    @Test
    public void dashboardThenUpdateAForwardedTrainingsProgressWithAPhoto() throws Exception {
        BackendServer backend = TestBackend.start();
        JsonObject greywater = backend.collection("trainings").stream()
                .filter(t -> t.get("Name").getAsString().equals("Greywater management")).findFirst().get();
        // the office scheduled it from today to tomorrow
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        // Dates are written as dd/MM/yyyy. The end is now plus 86,400,000 ms, which is 24 × 60 ×
        // 60 × 1000, exactly one day later.
        greywater.addProperty("StartDate", day.format(new Date()));
        greywater.addProperty("EndDate", day.format(new Date(System.currentTimeMillis() + 86_400_000L)));
        TestBackend.signIn("trainer_one");
        // a device has its Android id (the progress is sent with it)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a7e01d4b3c6");
        TrainingMgmtHomeTrainerActivity home = Robolectric.buildActivity(TrainingMgmtHomeTrainerActivity.class).setup().get();

        home.findViewById(R.id.btnTrainingDashboardCount).performClick();
        TrainingDashboardCountActivity dashboard = Robolectric.buildActivity(TrainingDashboardCountActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // The dashboard text is awaited until the Approved label is followed by a count of 1 on
        // the next line.
        TestBackend.await(() -> TestBackend.texts(dashboard.getWindow().getDecorView()).contains("Approved\n1"));

        home.findViewById(R.id.rlRegisterTrainingProgress).performClick();
        TrainingListActivity forwarded = Robolectric.buildActivity(TrainingListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = forwarded.findViewById(R.id.rvTraining);
        TestBackend.await(() -> rowOf(list, "Greywater management") != null);
        // the public registration link: opened for registration, shown as a QR code
        tap(rowOf(list, "Greywater management"), "Generate registration link");
        GenerateRegistrationLinkActivity link = Robolectric.buildActivity(GenerateRegistrationLinkActivity.class,
                shadowOf(forwarded).getNextStartedActivity()).setup().visible().get();
        // The record's OpenForReg flag and the QR image are awaited together, so both the backend
        // write and the drawn code are in place.
        TestBackend.await(() -> greywater.get("OpenForReg").getAsBoolean()
                && ((ImageView) link.findViewById(R.id.imgQR)).getDrawable() != null);

        // Update progress is tapped on the same list row. The link screen's intent was already
        // taken, so the next started intent is the progress form's.
        tap(rowOf(list, "Greywater management"), "Update progress");
        UpdateTrainingProgressActivity progress = Robolectric.buildActivity(UpdateTrainingProgressActivity.class,
                shadowOf(forwarded).getNextStartedActivity()).setup().get();
        ((EditText) progress.findViewById(R.id.edtParticipant)).setText("28");
        ((EditText) progress.findViewById(R.id.edtRemark)).setText("Soak pits explained on site");
        progress.findViewById(R.id.btnUpdateTrainingProgress).performClick();
        // The preview comes from the for-result intent the progress form started after the count
        // and remark were typed.
        TrainingPreviewActivity preview = Robolectric.buildActivity(TrainingPreviewActivity.class,
                shadowOf(progress).getNextStartedActivityForResult().intent).setup().visible().get();
        assertTrue(TestBackend.texts(preview.getWindow().getDecorView()).contains("Soak pits explained on site"));
        preview.findViewById(R.id.btnUpdateTrainingProgress).performClick(); // no photo yet: asks, sends nothing
        // Status is still 20, the value the forwarded training had, which shows the first press
        // without a photo sent nothing.
        assertEquals(20, greywater.get("Status").getAsInt());
        preview.findViewById(R.id.addImageLayout).performClick();
        // openCamera and takePhoto, shared from MemberJobTest, supply the photo after the image
        // layout is clicked.
        openCamera(preview);
        takePhoto(preview);
        preview.findViewById(R.id.btnUpdateTrainingProgress).performClick();
        // Success needs both the Status change to 30 and a photo row whose TrainingID equals the
        // record's ID. has() skips photo rows without that field.
        TestBackend.await(() -> greywater.get("Status").getAsInt() == 30
                && backend.collection("trainingWorkshopPhotos").stream().anyMatch(p -> p.has("TrainingID")
                && p.get("TrainingID").getAsString().equals(greywater.get("ID").getAsString())));
        assertEquals("Soak pits explained on site", greywater.get("Progress_Remark").getAsString());
        // ReportedBy must equal the name the signed-in trainer is listed under.
        assertEquals("Trainer One", greywater.get("ReportedBy").getAsString());

        // The success dialog is awaited before the next list opens, so the update has finished on
        // screen.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && TestBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("updated successfully"));
        // its row on the list pending review counts the photo
        TrainingListActivity pendingOwn = Robolectric.buildActivity(TrainingListActivity.class,
                new Intent(home, TrainingListActivity.class).putExtra("Type", "pending_for_review")).setup().visible().get();
        // The same list screen is started directly in another mode, with Type set to
        // pending_for_review.
        TestBackend.await(() -> rowOf(pendingOwn.findViewById(R.id.rvTraining), "Greywater management") != null);
        // The newline after 1 keeps a larger count that begins with 1 from matching.
        assertTrue(TestBackend.texts(rowOf(pendingOwn.findViewById(R.id.rvTraining), "Greywater management")).contains("Photos\n1\n"));
        // and its Photos show that photo, as the trainer sent it
        rowOf(pendingOwn.findViewById(R.id.rvTraining), "Greywater management").findViewById(R.id.btnUploadPhoto).performClick();
        // The Photos button opens the same preview screen used for sending, this time from a plain
        // started intent.
        TrainingPreviewActivity photos = Robolectric.buildActivity(TrainingPreviewActivity.class,
                shadowOf(pendingOwn).getNextStartedActivity()).setup().visible().get();
        RecyclerView shown = photos.findViewById(R.id.recyclerView);
        // The adapter count and the laid-out children must both be 1, so the single photo is
        // loaded and also shown.
        TestBackend.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1 && shown.getChildCount() == 1);

        // the janpad user finds the progress pending review
        TestBackend.signIn("jp_phanda");
        // The review screen is built without an intent, for the janpad user signed in just above.
        // Its row is found by the progress remark, not the training name.
        ReviewTrainingActivity pending = Robolectric.buildActivity(ReviewTrainingActivity.class).setup().visible().get();
        TestBackend.await(() -> rowOf(pending.findViewById(R.id.recyclerView), "Soak pits explained on site") != null);
    }
}
