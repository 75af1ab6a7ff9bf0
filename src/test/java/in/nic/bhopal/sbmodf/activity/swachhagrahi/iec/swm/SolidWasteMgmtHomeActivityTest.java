/*
 * Runs the solid waste management home screen under Robolectric, from the IEC hub's card to a
 * village action plan that is kept on the phone while offline and later uploaded from its list
 * row. Robolectric only records the screens a tap starts, so each step builds the next activity
 * from the intent the previous one recorded, and the clicks must happen in this order. The test
 * backend's collections show what reached the server. IECApplicationDB shows the phone's copy of
 * the plan and whether it is marked uploaded.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.LWMHomeActivityTest;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.village_action_plan_entry.SWMVillageActionPlanEntriesActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.swm.village_action_plan_entry.SWMVillageActionPlanEntryActivity;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

@RunWith(RobolectricTestRunner.class)
public class SolidWasteMgmtHomeActivityTest {

    /** The hub's cards; the plans synced down; a prepared plan kept on the phone offline, then sent from the list with its PDF. */
    @Test
    public void actionPlanKeptOfflineIsUploadedFromTheList() throws Exception {
        // The hub is opened the same way the liquid waste tests open it, so both share one setup
        // path.
        IECHomeActivity hub = LWMHomeActivityTest.openIecHub();
        hub.findViewById(R.id.solidWasteMgmtActivity).performClick();
        // getNextStartedActivity hands back the intent the card's click recorded; building from it
        // passes along any extras the home screen reads.
        SolidWasteMgmtHomeActivity home = Robolectric.buildActivity(SolidWasteMgmtHomeActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().visible().get();
        // All texts on the screen are joined into one string, so contains finds each card's label
        // whatever its position.
        String texts = TestBackend.texts(home.getWindow().getDecorView());
        for (int text : new int[] {R.string.iw_village_action_plan, R.string.iw_iec_activities, R.string.iw_upload_data}) {
            assertTrue(texts.contains(home.getString(text)));
        }
        // A width above zero shows the card was laid out on a visible window, not only inflated.
        assertTrue(home.findViewById(R.id.villageActionPlanEntryForSWM).getWidth() > 0);

        home.findViewById(R.id.villageActionPlanEntryForSWM).performClick();
        // The controller is kept so the list can be paused and resumed later, which makes it read
        // the database again.
        ActivityController<SWMVillageActionPlanEntriesActivity> listController = Robolectric.buildActivity(
                SWMVillageActionPlanEntriesActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible();
        SWMVillageActionPlanEntriesActivity list = listController.get();
        RecyclerView plans = list.findViewById(R.id.recyclerView);
        // The list fills in the background, so the test polls until it holds exactly one plan: the
        // one the sync brought down.
        TestBackend.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1);
        IECApplicationDB db = IECApplicationDB.getInstance(list);
        // A plan that came from the server is marked uploaded on the phone.
        assertTrue(db.villageActionPlanDao().getByVillageAndType(50001, 1).get(0).isUploaded());

        list.findViewById(R.id.addNewEntry).performClick();
        SWMVillageActionPlanEntryActivity form = Robolectric.buildActivity(SWMVillageActionPlanEntryActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        AutoCompleteTextView prepared = form.findViewById(R.id.actionPlanStatus);
        // Setting the text with filtering off keeps the dropdown from opening; the item click is
        // then fired by hand, because setText alone does not tell the form that position 0 was
        // chosen.
        prepared.setText(prepared.getAdapter().getItem(0).toString(), false);
        prepared.getOnItemClickListener().onItemClick(null, prepared, 0, 0);
        ((TextView) form.findViewById(R.id.actionPlanApprovalDate)).setText("14/01/2026");
        // The first save, with no PDF chosen yet, leaves the form open and the PDF field's label
        // on screen.
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(form.getWindow().getDecorView()).contains(form.getString(R.string.gramSabhaActionDetailInPDFFormat)));
        form.findViewById(R.id.btnSelectPDF).performClick();
        // The helper answers the file picker the form started for a result, returning a file named
        // swm-plan.pdf.
        LWMHomeActivityTest.pickedPdf(form, shadowOf(form).getNextStartedActivityForResult().intent, "swm-plan.pdf");
        // The PDF field shows text only after the picked file has been handled, so the test waits
        // for that before saving.
        TestBackend.await(() -> ((TextView) form.findViewById(R.id.gramSabhaActionDetailInPDFFormat)).getText().length() > 0);
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // This is a disconnected Wi-Fi network. Both the active network and the per-type entry are
        // replaced, so the app sees no connection whichever of the two it queries.
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(offline);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, offline);
        // The server's count before the offline save; it must not change.
        int stored = TestBackend.start().collection("villageActionPlans").size();
        form.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        assertEquals(stored, TestBackend.start().collection("villageActionPlans").size());
        // The phone's row for this village and plan type is now the kept plan, and it is not
        // marked uploaded.
        assertFalse(db.villageActionPlanDao().getByVillageAndType(50001, 1).get(0).isUploaded());

        // Restoring the saved network info brings the connection back before the list is resumed
        // and reloads.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        listController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the kept plan is listed, the add button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.addNewEntry).getVisibility());
        assertTrue(TestBackend.texts(plans).contains(list.getString(R.string.entry_not_uploaded)));
        // The row's upload icon sends the kept plan.
        plans.getChildAt(0).findViewById(R.id.entryUpload).performClick();
        TestBackend.await(() -> db.villageActionPlanDao().getByVillageAndType(50001, 1).get(0).isUploaded());
        List<JsonObject> sent = TestBackend.start().collection("villageActionPlans");
        // The last record the server holds is the plan just sent.
        JsonObject plan = sent.get(sent.size() - 1);
        assertEquals("1", plan.get("Action_Plan_Type").getAsString());
        assertEquals("1", plan.get("Is_Village_Action_plan_Been_Prepared").getAsString());
        assertEquals("14/01/2026", plan.get("Approval_Date").getAsString());
        // The server must hold exactly the bytes of the picked file, so the PDF is uploaded
        // unchanged and not merely named.
        assertArrayEquals("%PDF-1.4\n%%EOF\n".getBytes(), TestBackend.start().storedFile(plan.get("PdfDoc").getAsString()));
        VillageActionPlan saved = db.villageActionPlanDao().getByVillageAndType(50001, 1).get(0);
        // The server's KeyID is written back to the phone's row as its server id.
        assertEquals(plan.get("KeyID").getAsString(), saved.getIdOnServer());
        // Idling lets the adapter redraw the row with the uploaded label.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.texts(plans).contains(list.getString(R.string.entry_uploaded)));
    }
}
