/*
 * Checks the liquid and solid waste upload hubs with one shared routine that the two tests call
 * with their own category, plan type, cards and screens. The routine opens the IEC hub and stores
 * one unsent activity and one unsent village action plan straight into the database. It then walks
 * to the upload hub through the section's offline data card, reads the kept and sent counts, and
 * sends the plan from the action plan upload screen. Last, it checks what the backend received and
 * that a pause and resume shows the counts refreshed.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivityTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.LWMUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.upload_mgmt.action_plan.LWMVillageActionPlanUploadActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.SolidWasteMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.SWMUploadHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.upload_mgmt.action_plan.SWMVillageActionPlanUploadActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

@RunWith(RobolectricTestRunner.class)
public class IecWasteUploadHubsTest {

    /** LWM: the hub counts what is kept on the phone and what is sent; its action plan screen sends the kept plan. */
    @Test
    public void lwmUploadHubCountsAndSendsTheKeptPlan() throws Exception {
        // Category 3 and plan type 2 are the liquid waste values that the inserted activity and
        // plan are stored under.
        uploadHubCountsAndSendsTheKeptPlan(3, 2, LWMHomeActivity.class, R.id.liquidWasteMgmtActivity, LWMUploadHomeActivity.class,
                R.id.villageActionPlanEntryForLWM, LWMVillageActionPlanUploadActivity.class);
    }

    /** SWM: the same for solid waste (IEC category 2, plan type 1). */
    @Test
    public void swmUploadHubCountsAndSendsTheKeptPlan() throws Exception {
        uploadHubCountsAndSendsTheKeptPlan(2, 1, SolidWasteMgmtHomeActivity.class, R.id.solidWasteMgmtActivity, SWMUploadHomeActivity.class,
                R.id.villageActionPlanEntryForSWM, SWMVillageActionPlanUploadActivity.class);
    }

    /**
     * The type parameters let each caller pass its own screen classes and get them back typed from
     * Robolectric, with no casts in the body.
     */
    private static <H extends Activity, U extends Activity, P extends Activity> void uploadHubCountsAndSendsTheKeptPlan(
            int category, int planType, Class<H> homeClass, int homeCard, Class<U> hubClass, int planCard, Class<P> uploadClass) throws Exception {
        IECHomeActivity iec = LWMHomeActivityTest.openIecHub();
        IECApplicationDB db = IECApplicationDB.getInstance(iec);
        // The synced count read later assumes the activity sync has finished; before that, the
        // sent count on the activity card could still change.
        TestBackend.await(iec.syncStatus::isACTIVITY_DETAIL_SYNC);
        long userId = in.nic.bhopal.sbmodf.common_db.CommonApplicationDB.getInstance(iec).activeUserDao().getActiveUser().getUserId();
        // Neither the activity nor the plan is given an uploaded flag, so both count as kept on
        // the phone. The plan's fields are set by hand because it skips the entry form.
        IECActivityDetail activity = new IECActivityDetail(userId);
        activity.setVillageId(50001);
        activity.setCategory_ID(category);
        activity.setLevel_ID(2);
        db.iecActivityDetailDao().insert(activity);
        VillageActionPlan plan = new VillageActionPlan(userId);
        plan.setGPId(1001);
        plan.setVillageId(50001);
        plan.setAction_Plan_Type(planType);
        plan.setSwachagrahiId("9001");
        plan.setApproval_Date("");
        plan.setInsert_IP("127.0.0.1");
        // This IMEI is the same value openIecHub writes as the device ANDROID_ID.
        plan.setIMEI("9c1e5b7a3d2f4e60");
        plan.setInsertDate(System.currentTimeMillis());
        // The file only needs to exist with some content; the details click later must pass this
        // exact path on as the url extra.
        java.io.File pdf = new java.io.File(iec.getFilesDir(), "plan.pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        plan.setPdfPath(pdf.getPath());
        db.villageActionPlanDao().insert(plan);

        iec.findViewById(homeCard).performClick();
        H home = Robolectric.buildActivity(homeClass, shadowOf(iec).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.offlineDataHome).performClick();
        ActivityController<U> hubController = Robolectric.buildActivity(hubClass, shadowOf(home).getNextStartedActivity()).setup().visible();
        U hub = hubController.get();
        // the uploaded activities of the category that the IEC hub synced down (other tests may have sent some)
        int synced = db.iecActivityDetailDao().countUploadedByCrudAndVillage(userId, category);
        String texts = TestBackend.texts(hub.getWindow().getDecorView());
        assertTrue(texts, texts.contains(hub.getString(R.string.iw_pending_upload)));
        // Exactly two offline counts of one are expected: the inserted activity and the inserted
        // plan, each under its own card. split with limit -1 keeps trailing empty pieces, so the
        // number of pieces minus one equals the number of matches; two matches give three pieces.
        assertEquals(texts, 2, texts.split("ऑफलाइन - 1\n", -1).length - 1);

        hub.findViewById(planCard).performClick();
        P upload = Robolectric.buildActivity(uploadClass, shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        RecyclerView plans = upload.findViewById(R.id.recyclerView);
        // Runs the posted main-thread work so the list's row views exist before getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        // The backend size before the upload click; the new plan must land at this index.
        int stored = TestBackend.start().collection("villageActionPlans").size();
        plans.getChildAt(0).findViewById(R.id.entryDetails).performClick();
        assertEquals(pdf.getPath(), shadowOf(upload).getNextStartedActivity().getStringExtra("url"));
        plans.getChildAt(0).findViewById(R.id.entryUpload).performClick();
        // The local row turning uploaded marks the end of the send, and only then are the backend
        // list and its fields read.
        TestBackend.await(() -> db.villageActionPlanDao().getByVillageAndType(50001, planType).get(0).isUploaded());
        List<JsonObject> sent = TestBackend.start().collection("villageActionPlans");
        assertEquals(stored + 1, sent.size());
        assertEquals(planType + "", sent.get(stored).get("Action_Plan_Type").getAsString());
        // The plan was built without setting its prepared flag, and it must go out as 0.
        assertEquals("0", sent.get(stored).get("Is_Village_Action_plan_Been_Prepared").getAsString());

        // The counts are read again only after a pause and resume, so the hub must recount on
        // resume. The plan card moves to zero kept and one sent, while the activity card stays at
        // one kept with the synced number sent.
        hubController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        texts = TestBackend.texts(hub.getWindow().getDecorView());
        assertTrue(texts, texts.contains("ऑफलाइन - 0\nऑनलाइन - 1\n"));
        assertTrue(texts, texts.contains("ऑफलाइन - 1\nऑनलाइन - " + synced + "\n"));
    }
}
