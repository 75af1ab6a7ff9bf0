/*
 * Runs the SLWM action plan screens end to end against a test backend under Robolectric. Each step
 * clicks a view, takes the intent the app started and builds that activity from it with open, then
 * fills or checks the screen. The helpers find content by text rather than by position. bilkhiriya
 * picks the gram panchayat and waits for its village row, row polls a RecyclerView's laid-out
 * children, and withText searches a view tree. The single test runs in a fixed order: it chooses
 * the village, adds the LWM plan (whose population the SWM form then shows), adds the SWM plan,
 * locks the LWM plan and finally views it.
 */
package in.nic.bhopal.sbmodf.activity.slwm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorScreens;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.ActionPlanMgmtHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.AddWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.LockWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.VillageSelectionForWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.ViewWorkPlanActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.WorkPlanDetailActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan.LWMUpdateActivity;
import in.nic.bhopal.sbmodf.activity.slwm.action_plan_mgmt.update_work_plan.SWMUpdateActivity;

@RunWith(RobolectricTestRunner.class)
public class ActionPlanJobTest {

    /** Opens the screen the view starts. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        // The click must start an activity; if it starts none, getNextStartedActivity returns null
        // and the next line fails with a NullPointerException instead of an assertion.
        view.performClick();
        // Robolectric removes the intent it returns from the queue of started activities, so each
        // call sees only what the latest click started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the app's own intent keeps its extras, and setup plus visible run the
        // activity through resume and attach its window so views get laid out.
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** Picks the gram panchayat Bilkhiriya and returns the row of the village Bilkhiriya. */
    static View bilkhiriya(Activity screen) {
        AutoCompleteTextView gps = screen.findViewById(R.id.gpDDL);
        // The dropdown is filled asynchronously, so the wait holds until its adapter exists and
        // has exactly two items; Bilkhiriya is expected at index 1.
        TestBackend.await(() -> gps.getAdapter() != null && gps.getAdapter().getCount() == 2);
        assertEquals("Bilkhiriya", gps.getAdapter().getItem(1).toString());
        // Calls the listener directly with position 1 and id 1, passing null for the parent and
        // view, so the listener is expected to use only the position or id.
        gps.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // Selecting the panchayat loads its villages into the screen's recycler view, which row
        // then waits for.
        return row(screen.findViewById(R.id.recyclerView), "Bilkhiriya");
    }

    /**
     * Returns the first laid-out child of the list whose texts contain the name, waiting until one
     * appears and the list is visible; only children currently laid out are searched, not every
     * adapter item.
     */
    static View row(RecyclerView list, String name) {
        // A one-element array lets the polling lambda hand the found row back, since locals
        // captured by a lambda must be effectively final.
        View[] found = new View[1];
        TestBackend.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getVisibility() == View.VISIBLE && TestBackend.texts(list.getChildAt(i)).contains(name)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown view whose text is the given one. */
    static View withText(View view, String text) {
        // Only shown text views match, so a hidden button with the same label is skipped; the text
        // must be equal, not just contained.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first in child order: the first match wins, and null comes back when nothing in
        // the tree matches.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A locked village is chosen for the work plan, gets an LWM and an SWM plan with their PDFs;
     * the LWM plan is locked and then shown with its costs on the plan detail.
     */
    @Test
    public void lwmPlanIsAddedLockedAndViewed() throws Exception {
        TestBackend.signIn("jp_phanda");
        BackendServer backend = TestBackend.start();
        SLWMHomeActivity hub = Robolectric.buildActivity(SLWMHomeActivity.class).setup().get();
        ActionPlanMgmtHomeActivity menu = open(hub, hub.findViewById(R.id.actionPlanMgmt), ActionPlanMgmtHomeActivity.class);
        String shown = TestBackend.texts(menu.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Choose villages for work plan") && shown.contains("Lock work plan"));
        // visible() has laid the screen out, so a positive height means the add button is
        // displayed rather than gone.
        assertTrue(menu.findViewById(R.id.addWorkPlan).getHeight() > 0);

        VillageSelectionForWorkPlanActivity choose = open(menu,
                menu.findViewById(R.id.villageSelectionForWorkPlan), VillageSelectionForWorkPlanActivity.class);
        // Ticks the village through its row's clickable area before saving the selection.
        row(choose.findViewById(R.id.recyclerView), "Bilkhiriya").findViewById(R.id.village_CL).performClick();
        choose.findViewById(R.id.save).performClick();
        // Accepts the confirmation dialog that the save button raises.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting for the selection screen to finish makes sure the choice is saved before the add
        // screen lists villages.
        TestBackend.await(choose::isFinishing);

        AddWorkPlanActivity add = open(menu, menu.findViewById(R.id.addWorkPlan), AddWorkPlanActivity.class);
        View village = bilkhiriya(add);
        View addLwm = withText(village, "Add LWM plan");
        LWMUpdateActivity lwm = open(add, addLwm, LWMUpdateActivity.class);
        assertTrue(TestBackend.texts(lwm.findViewById(R.id.villageDetail)).contains("Bilkhiriya"));
        type(lwm, R.id.edtPopulation, "1000");
        type(lwm, R.id.edtTotalHome, "200");
        lwm.findViewById(R.id.next).performClick();
        // With population 1000 and 200 homes, the next step fills the permissible SBM amount as
        // 196000.
        assertEquals("196000", ((EditText) lwm.findViewById(R.id.edtSbmPermissibleAmount)).getText().toString());
        type(lwm, R.id.edtSbmAmount, "150000");
        type(lwm, R.id.edtAmountUtilizedFromFinanceCommission, "80000");
        // Two steps up from the edit text reach its TextInputLayout, which carries the field's
        // error message.
        View fc = (View) lwm.findViewById(R.id.edtAmountUtilizedFromFinanceCommission).getParent().getParent();
        // An amount of 80000 brings up this error; 90000 below clears the way for submitting.
        assertEquals("The sanctioned 15th Finance Commission amount may not be less than the permitted amount",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) fc).getError()));
        type(lwm, R.id.edtAmountUtilizedFromFinanceCommission, "90000");
        type(lwm, R.id.edtManregaAmount, "20000");
        type(lwm, R.id.edtSwmDate, "05/11/2026");
        TextView path = lwm.findViewById(R.id.docInPDFFormatMessage2);
        CoordinatorScreens.pickPdf(lwm, lwm.findViewById(R.id.btnSelectPDF), 2048, () -> path.getText().length() > 0);
        lwm.findViewById(R.id.submit).performClick();
        TestBackend.await(lwm::isFinishing);
        // Village id 50003 is the Bilkhiriya row; at this point the LWM plan is the one expected
        // for it.
        JsonObject plan = backend.collection("slwmActionPlans").stream()
                .filter(p -> "50003".equals(p.get("VillageID").getAsString())).findFirst().get();
        // The LWM plan is stored with type 2 and the SWM plan further down with type 1.
        assertEquals("2", plan.get("Action_Plan_TypeID").getAsString());
        // The cost is the sum of the three amounts entered: 150000 + 90000 + 20000 = 260000.
        assertEquals("260000", plan.get("Cost_Action_Plan").getAsString());
        assertEquals(2048, backend.storedFile(plan.get("AP_Document_Path").getAsString()).length);

        // the same village's SWM plan, its population taken from the LWM plan
        add = open(menu, menu.findViewById(R.id.addWorkPlan), AddWorkPlanActivity.class);
        SWMUpdateActivity swm = open(add, withText(bilkhiriya(add), "Add SWM plan"), SWMUpdateActivity.class);
        // The SWM form opens with 42000 already filled in field6, derived from the LWM plan's
        // data.
        assertEquals("42000", ((EditText) swm.findViewById(R.id.field6)).getText().toString());
        type(swm, R.id.field5, "40000");
        type(swm, R.id.field1, "20000");
        type(swm, R.id.field2, "5000");
        type(swm, R.id.field7, "06/11/2026");
        TextView swmPath = swm.findViewById(R.id.subtitleText);
        CoordinatorScreens.pickPdf(swm, swm.findViewById(R.id.photoView), 1024, () -> swmPath.getText().length() > 0);
        // The button with id cancelButton is what submits this form: the plan is found stored
        // right after the screen finishes.
        swm.findViewById(R.id.cancelButton).performClick();
        TestBackend.await(swm::isFinishing);
        JsonObject swmPlan = backend.collection("slwmActionPlans").stream().filter(p -> "50003".equals(p.get("VillageID").getAsString())
                && "1".equals(p.get("Action_Plan_TypeID").getAsString())).findFirst().get();
        // The SWM cost again sums the entered amounts: 40000 + 20000 + 5000 = 65000.
        assertEquals("65000", swmPlan.get("Cost_Action_Plan").getAsString());

        LockWorkPlanActivity lock = open(menu, menu.findViewById(R.id.lockingVillageForWorkPlan), LockWorkPlanActivity.class);
        TextView lockLwm = bilkhiriya(lock).findViewById(R.id.lwmUpdate);
        assertEquals("Lock LWM", lockLwm.getText().toString());
        // with no network nothing is sent, and the wait dialog doesn't stay over the screen
        ConnectivityManager network = (ConnectivityManager) lock.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored once the offline attempt is
        // checked.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        lockLwm.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the offline path close its wait dialog before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The status stays at 10 because nothing reached the backend; a successful lock turns it
        // into 20.
        assertEquals(10, plan.get("AP_Status").getAsInt());
        shadowOf(network).setActiveNetworkInfo(online);
        lockLwm.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait polls the same JsonObject read earlier, so it relies on the backend changing
        // that stored record in place.
        TestBackend.await(() -> plan.get("AP_Status").getAsInt() == 20);

        ViewWorkPlanActivity view = open(menu, menu.findViewById(R.id.viewWorkPlan), ViewWorkPlanActivity.class);
        // On the view screen the row's lwmUpdate view opens the detail of the LWM plan.
        WorkPlanDetailActivity detail = open(view, bilkhiriya(view).findViewById(R.id.lwmUpdate), WorkPlanDetailActivity.class);
        EditText total = detail.findViewById(R.id.edtTotalAmount);
        // The detail fields are filled asynchronously, so the check waits for the total to appear.
        TestBackend.await(() -> total.getText().length() > 0);
        assertEquals("260000", total.getText().toString());
        String details = TestBackend.texts(detail.findViewById(android.R.id.content));
        assertTrue(details, details.contains("Bilkhiriya") && details.contains("150000") && details.contains("05/11/2026"));
        detail.findViewById(R.id.addPdf).performClick();
        // The PDF button starts an activity whose "url" extra must end with the document path
        // stored for the plan.
        String url = shadowOf(detail).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.endsWith(plan.get("AP_Document_Path").getAsString()));
    }
}
