/*
 * Seeds one locked village selection and one locked LWM action plan for Kolua Khurd, then walks
 * the work-management menu. An activity is picked for that plan, previewed and saved, and a fund
 * line is then entered against it. The koluaKhurd helper serves both village-list screens: it
 * chooses the gram panchayat and finds the village row. Stored records are read back from the
 * backend collections after each save. The seeded records are removed in finally, so later tests
 * see the backend as before.
 */
package in.nic.bhopal.sbmodf.activity.slwm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding.ActivityDetailBinding8;
import app.databinding.VillageFormBinding3;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.SLWMWorkManagementHomeActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry.ActivityEntryActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry.AddFundInActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.activity_entry.SLWMSelectionForActivityEntry;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity.AddSLMWActivity;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity.MasterActivitySelection;
import in.nic.bhopal.sbmodf.activity.slwm.work_mgmt.add_activity.PreviewAddSLMWActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkJobTest {

    /** Picks the gram panchayat Kolua Kalan and returns the row of the village Kolua Khurd. */
    static View koluaKhurd(Activity screen) {
        // The list fills asynchronously, so the wait for exactly two entries must come before
        // index 0 is used.
        AutoCompleteTextView gps = screen.findViewById(R.id.gpDDL);
        TestBackend.await(() -> gps.getAdapter() != null && gps.getAdapter().getCount() == 2);
        // Parent and view are passed as null, so the screen's listener has to work from the
        // position alone.
        gps.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The row is looked up by its text after the pick, so this depends on the village list
        // refreshing for the chosen gram panchayat.
        return ActionPlanJobTest.row(screen.findViewById(R.id.recyclerView), "Kolua Khurd");
    }

    /** An activity is added to a village's locked LWM plan after its preview; its fund is then entered. */
    @Test
    public void activityIsAddedToTheLwmPlanAndGetsItsFund() {
        TestBackend.signIn("jp_phanda");
        BackendServer backend = TestBackend.start();
        // Kolua Khurd's villages are locked with a locked LWM plan, as the action plan job leaves them
        JsonObject selection = new JsonObject();
        // Village_ID 50002 ties both records to one village; the plan's VillageID below carries
        // the same value.
        selection.addProperty("Village_ID", "50002");
        selection.addProperty("LockStatus", "Locked");
        selection.addProperty("Selection_Date", "2026-11-02T10:15:00");
        selection.addProperty("AP_Confirmed", 1);
        JsonObject plan = new JsonObject();
        // The plan is built from name-value pairs, so every field is stored as a string.
        // Cost_Action_Plan 240000 reappears in the entry screen's info block, and
        // AP_Cost_Sanctioned_SBMG 150000 is the count the add screen shows.
        String[][] fields = {{"VillageID", "50002"}, {"GPID", "1001"}, {"Action_Plan_TypeID", "2"}, {"AP_Status", "20"},
                {"AP_Reg_Date", "2026-11-03T10:00:00"}, {"AP_Lock_Date", "2026-11-04T10:00:00"},
                {"VillagePopulation", "800"}, {"Households_Action_Plan", "160"}, {"Cost_Action_Plan", "240000"},
                {"AP_Cost_Permitted_SBMG", "156800"}, {"AP_Cost_Sanctioned_SBMG", "150000"},
                {"AP_Cost_Permitted_15FC", "67200"}, {"AP_Cost_Sanctioned_15FC", "70000"}, {"AP_Cost_NREGS", "20000"},
                {"Action_Plan_GP_Approval_Date", "2026-11-01T00:00:00"}, {"AP_WSP_DeWATS_Status", "0"}, {"AP_Document_Path", ""}};
        for (String[] field : fields) {
            plan.addProperty(field[0], field[1]);
        }
        // Both records are saved before any screen is built, because the screens read them when
        // they load.
        backend.save("slwmVillageSelections", selection);
        backend.save("slwmActionPlans", plan);
        // Everything after the seeding sits in try, so finally removes the seeded records even
        // when an assertion fails.
        try {
            SLWMHomeActivity hub = Robolectric.buildActivity(SLWMHomeActivity.class).setup().get();
            // ActionPlanJobTest.open takes the current screen, the view to use and the expected
            // class, and returns the screen of that class.
            SLWMWorkManagementHomeActivity menu = ActionPlanJobTest.open(hub, hub.findViewById(R.id.workActivityProgress),
                    SLWMWorkManagementHomeActivity.class);
            String shown = TestBackend.texts(menu.findViewById(android.R.id.content));
            assertTrue(shown, shown.contains("Add activities to a plan") && shown.contains("Activity entry and fund"));

            MasterActivitySelection villages = ActionPlanJobTest.open(menu, menu.findViewById(R.id.activity_mgmt_master),
                    MasterActivitySelection.class);
            // The lwmUpdate button in Kolua Khurd's row leads to adding activities to its LWM
            // plan.
            View lwmButton = koluaKhurd(villages).findViewById(R.id.lwmUpdate);
            AddSLMWActivity add = ActionPlanJobTest.open(villages, lwmButton, AddSLMWActivity.class);
            // The form's binding is taken from the first child of the content view, so the layout
            // at that root must be a data-binding layout.
            VillageFormBinding3 form = DataBindingUtil.getBinding(((android.view.ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
            // The count text fills asynchronously; the value it must reach, 150000, equals the
            // seeded AP_Cost_Sanctioned_SBMG.
            TestBackend.await(() -> form.countText.getText().length() > 0);
            assertEquals("150000", form.countText.getText().toString());
            assertTrue(TestBackend.texts(form.getRoot()).contains("Kolua Khurd"));
            // setText with false sets the text without filtering, so no suggestion popup opens;
            // the item listener is then called for position 0 to make the actual choice.
            form.districtDropdown.setText(form.districtDropdown.getAdapter().getItem(0).toString(), false);
            form.districtDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
            // The second dropdown's entries follow from the choice just made, and its first entry
            // is Household soak pit.
            assertEquals("Household soak pit", form.villageDropdown.getAdapter().getItem(0).toString());
            form.villageDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
            form.villageDropdown.setText("Household soak pit", false);
            // Submit and then photo are clicked before the preview intent is taken from the add
            // screen.
            form.submitButton.performClick();
            form.photoButton.performClick();
            Intent previewIntent = shadowOf(add).getNextStartedActivity();
            PreviewAddSLMWActivity preview = Robolectric.buildActivity(PreviewAddSLMWActivity.class, previewIntent).setup().visible().get();
            RecyclerView chosen = preview.findViewById(R.id.recyclerView);
            // row() is called only to require a Household soak pit row in the preview list.
            ActionPlanJobTest.row(chosen, "Household soak pit");
            // Save sets the preview's result. The two screens were built separately, so the test
            // hands that result to the add screen itself with receiveResult.
            preview.findViewById(R.id.save).performClick();
            shadowOf(add).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
            // The add screen finishes once it has stored the activity from the preview's result.
            TestBackend.await(add::isFinishing);
            List<JsonObject> activities = backend.collection("slwmPlanActivities");
            // The new activity is taken as the last in the collection, which holds as long as the
            // backend appends.
            JsonObject activity = activities.get(activities.size() - 1);
            assertEquals("21", activity.get("Activity_Type_ID").getAsString());
            // ActionPlan_TypeID 2 matches the seeded plan's Action_Plan_TypeID.
            assertEquals("2", activity.get("ActionPlan_TypeID").getAsString());

            SLWMSelectionForActivityEntry entries = ActionPlanJobTest.open(menu, menu.findViewById(R.id.activityDetailEntry),
                    SLWMSelectionForActivityEntry.class);
            // koluaKhurd runs again here because the entry screen has its own gram panchayat
            // dropdown and village list.
            ActivityEntryActivity entry = ActionPlanJobTest.open(entries, koluaKhurd(entries).findViewById(R.id.lwmUpdate),
                    ActivityEntryActivity.class);
            View row = ActionPlanJobTest.row(entry.findViewById(R.id.recyclerView), "Household soak pit");
            // 240000 is the seeded Cost_Action_Plan, shown in the plan's info block.
            assertTrue(TestBackend.texts(entry.findViewById(R.id.layoutInfo)).contains("240000"));
            // The row's binding gives logoView, which opens the fund screen for that activity.
            ActivityDetailBinding8 item = DataBindingUtil.getBinding(row);
            AddFundInActivity fund = ActionPlanJobTest.open(entry, item.logoView, AddFundInActivity.class);
            AutoCompleteTextView subActivities = fund.findViewById(R.id.groupDDl);
            AutoCompleteTextView heads = fund.findViewById(R.id.fundTypeDDl);
            // Both dropdowns load asynchronously and are waited on together before the first entry
            // of each is chosen.
            TestBackend.await(() -> heads.getAdapter() != null && subActivities.getAdapter() != null);
            subActivities.setText(subActivities.getAdapter().getItem(0).toString(), false);
            subActivities.getOnItemClickListener().onItemClick(null, null, 0, 0);
            heads.setText(heads.getAdapter().getItem(0).toString(), false);
            heads.getOnItemClickListener().onItemClick(null, null, 0, 0);
            ((EditText) fund.findViewById(R.id.unitCost)).setText("12000");
            ((EditText) fund.findViewById(R.id.noOfItem)).setText("10");
            // With unit cost 12000 and 10 items, the stored TotalCost is 12000 × 10 = 120000,
            // checked below.
            fund.findViewById(R.id.add).performClick();
            TestBackend.await(fund::isFinishing);
            // The fund is matched to the activity by an ActivityID equal to the activity's
            // ActivityDetailsID.
            JsonObject stored = backend.collection("slwmActivityFunds").stream()
                    .filter(f -> f.get("ActivityID").getAsString().equals(activity.get("ActivityDetailsID").getAsString()))
                    .findFirst().get();
            assertEquals("120000", stored.get("TotalCost").getAsString());
            // AP_TypeID carries plan type 2 over from the activity.
            assertEquals("2", stored.get("AP_TypeID").getAsString());

            // The entry screen is opened again from the same village list so it loads afresh and
            // shows the new fund; its row is found by the 120000 total.
            ActivityEntryActivity again = ActionPlanJobTest.open(entries, koluaKhurd(entries).findViewById(R.id.lwmUpdate),
                    ActivityEntryActivity.class);
            String funded = TestBackend.texts(ActionPlanJobTest.row(again.findViewById(R.id.recyclerView), "120000"));
            assertTrue(funded, funded.contains("Soak pit with brick lining") && funded.contains("SBM(G)"));
        } finally {
            // Removal goes by object, so it needs the same JsonObject instances that were saved
            // above.
            backend.collection("slwmVillageSelections").remove(selection);
            backend.collection("slwmActionPlans").remove(plan);
        }
    }
}
