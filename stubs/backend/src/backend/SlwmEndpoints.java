/*
 * Tracks each village through the janpad's waste management steps, using in-memory collections. A
 * selection record in slwmVillageSelections moves a village from "" through Draft to Locked, and
 * villages filters the janpad's villages by that status and by GP ("0" means all). planVillages
 * starts from the locked villages, adds AP_Confirmed and the SWM (type 1) and LWM (type 2) plans
 * that plan finds, and each plan list route differs only in its keep test. savePlan creates a plan
 * at status 10 or overwrites an existing plan, and locking a plan sets its status to 20.
 * Activities and their fund details are then stored against the plan.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.ok;
import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for solid and liquid waste management (janpad user)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class SlwmEndpoints {

    static void register(BackendServer s) {
        // village selection: a village of the janpad is free, in the draft, or locked
        s.route("SLWM/GetVillageListforSelection_ByGPLBID", call -> rows(villages(s, call, "")));
        s.route("SLWM/GetDraftSelectedVillageListForLock_ByGPLBID", call -> rows(villages(s, call, "Draft")));
        s.route("SLWM/GetDraftSelectedVillageListForRemove_ByGPLBID", call -> rows(villages(s, call, "Draft")));
        s.route("SLWM/GetSelectedVillageList_ByGPLBID", call -> rows(villages(s, call, "Locked")));
        s.authRoute("SLWM/VillageSelection_Insert", call -> select(s, call, "Draft", "Villages added to the draft"));
        s.authRoute("SLWM/VillageSelection_Remove", call -> select(s, call, "", "Villages removed from the draft"));
        s.authRoute("SLWM/VillageSelection_Lock", call -> select(s, call, "Locked", "Villages locked"));

        // action plan: a locked village is chosen for the work plan, then gets an SWM (type 1) and
        // an LWM (type 2) plan; a plan is registered (status 10), then locked (status 20)
        s.route("SLWM/GetVillageListforActionPlanConfirmationBy_GPLBID",
                call -> rows(planVillages(s, call, v -> !v.has("AP_Confirmed"))));
        s.authRoute("SLWM/VillageActionPlanConfirmation_Insert", call -> {
            for (JsonObject row : BackendServer.xmlRows(call.param("XML"))) {
                selection(s, row.get("VillageID").getAsString()).addProperty("AP_Confirmed", 1);
            }
            return ok("Villages chosen for the work plan");
        });
        s.route("SLWM/GetVillageListforActionPlanRegistrationByGPLBID",
                call -> rows(planVillages(s, call, v -> v.has("AP_Confirmed"))));
        s.authRoute("SLWM/VillageActionPlanDetails_Insert", call -> savePlan(s, call));
        s.route("SLWM/GetVillageActionPlanDetailsBy_VillageID_APType", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject plan : s.collection("slwmActionPlans")) {
                if (plan.get("VillageID").getAsString().equals(call.segment(0))
                        && plan.get("ID").getAsString().equals(call.segment(1))) {
                    list.add(plan);
                }
            }
            return rows(list);
        });
        s.route("SLWM/GetVillageListforLockingActionPlanDetailsByGPLBID",
                call -> rows(planVillages(s, call, v -> v.get("SWM_AP_ID").getAsInt() + v.get("LWM_AP_ID").getAsInt() > 0)));
        s.authRoute("SLWM/VillageActionPlanDetails_Lock", call -> {
            for (JsonObject plan : s.collection("slwmActionPlans")) {
                if (plan.get("ID").getAsString().equals(call.param("ActionPlanID"))
                        && plan.get("VillageID").getAsString().equals(call.param("VillageID"))) {
                    plan.addProperty("AP_Status", 20);
                    plan.addProperty("AP_Lock_Date", now());
                    return ok("Action plan locked");
                }
            }
            return BackendServer.fail("No such action plan");
        });
        s.route("SLWM/GetGetListofLockedActionPlanDetailsByGPLBID",
                call -> rows(planVillages(s, call, v -> v.get("SWM_AP_Status").getAsInt() == 20
                        || v.get("LWM_AP_Status").getAsInt() == 20)));

        // works: activities are added to a locked plan, then each gets its fund details
        s.route("SLWM/GetActivityGroupMaster", call -> rows(s.table("slwmActivityGroups")));
        s.route("SLWM/GetActivityTypeMaster", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement type : s.where("slwmActivityTypes", "AP_Type", call.segment(1))) {
                if ("0".equals(call.segment(0)) || type.getAsJsonObject().get("Group_ID").getAsString().equals(call.segment(0))) {
                    list.add(type);
                }
            }
            return rows(list);
        });
        s.route("SLWM/GetSubActivityMasterByActID", call -> rows(s.where("slwmSubActivities", "ActivityID", call.segment(0))));
        s.route("SLWM/GetFundHeadsByActID", call -> rows(s.where("slwmFundHeads", "ActivityID", call.segment(0))));
        s.route("SLWM/GetActionPlanActivityDetailsBy_VillageID_APType", call -> planActivities(s, call));
        s.route("SLWM/GetAPActivityFundDetailsByVillageIDAPType", call -> planActivities(s, call));
        s.authRoute("SLWM/VillageActionPlanActivities_Insert", call -> {
            for (JsonObject row : BackendServer.xmlRows(call.param("XML"))) {
                JsonArray types = s.where("slwmActivityTypes", "ActivityTypeID", row.get("Activity_Type_ID").getAsString());
                row.addProperty("ActivityType_ID", row.get("Activity_Type_ID").getAsString());
                row.addProperty("ActivityType", row.get("Activity_Name").getAsString());
                row.addProperty("MaxUnitAllowed", types.size() > 0 ? types.get(0).getAsJsonObject().get("MaxUnitAllowed").getAsInt() : 0);
                row.addProperty("StatusID", 1);
                row.addProperty("Status", "Added");
                row.addProperty("FundDetailsStatus", "Pending");
                row.addProperty("InsertDate", now());
                row.addProperty("ActivityDetailsID", s.save("slwmPlanActivities", row));
            }
            return ok("Activities added to the action plan");
        });
        s.authRoute("SLWM/ActionPlanActivityFundDetails_Insert", call -> {
            JsonObject fund = BackendServer.xmlRows(call.param("XML")).get(0);
            for (JsonObject activity : s.collection("slwmPlanActivities")) {
                if (activity.get("ActivityDetailsID").getAsString().equals(fund.get("ActivityID").getAsString())) {
                    s.save("slwmActivityFunds", fund);
                    JsonArray subs = s.where("slwmSubActivities", "SubActivityID", fund.get("SubActivityID").getAsString());
                    JsonArray heads = s.where("slwmFundHeads", "BudgetHeadID", fund.get("FundHeadID").getAsString());
                    activity.addProperty("SubActivityID", fund.get("SubActivityID").getAsString());
                    activity.addProperty("SubActivityType_En", subs.size() > 0 ? subs.get(0).getAsJsonObject().get("SubActivity_En").getAsString() : "");
                    activity.addProperty("SubActivityType_Hi", subs.size() > 0 ? subs.get(0).getAsJsonObject().get("SubActivity_Hi").getAsString() : "");
                    activity.addProperty("FundHeadID", fund.get("FundHeadID").getAsString());
                    activity.addProperty("FundHeadType", heads.size() > 0 ? heads.get(0).getAsJsonObject().get("Budget_Type").getAsString() : "");
                    activity.addProperty("WorkUnit", fund.get("Unit").getAsString());
                    activity.addProperty("UnitCost", fund.get("UnitCost").getAsString());
                    activity.addProperty("TotalCost", fund.get("TotalCost").getAsString());
                    activity.addProperty("FundDetailsStatus", "Added");
                    return ok("Fund details saved");
                }
            }
            return BackendServer.fail("No such activity");
        });
    }

    /** {"Rows":{"ActionPlanDetails":[the village's plan of the path's type],"ActivityDetails":[its activities]}} */
    static JsonObject planActivities(BackendServer s, BackendServer.Call call) {
        JsonObject plan = plan(s, call.segment(0), Integer.parseInt(call.segment(1)));
        JsonArray plans = new JsonArray();
        JsonArray activities = new JsonArray();
        if (plan != null) {
            JsonObject detail = plan.deepCopy();
            detail.addProperty("ActionPlanID", plan.get("ID").getAsInt());
            detail.addProperty("VillageHouseholds", plan.get("Households_Action_Plan").getAsString());
            detail.addProperty("MasterVW_Households", plan.get("Households_Action_Plan").getAsString());
            detail.addProperty("MasterVW_Population", plan.get("VillagePopulation").getAsString());
            detail.addProperty("AP_Cost_Total", plan.get("Cost_Action_Plan").getAsString());
            JsonArray villages = s.where("villages", "VillageID", call.segment(0));
            if (villages.size() > 0) {
                detail.addProperty("VillageNameEn", villages.get(0).getAsJsonObject().get("VillageName").getAsString());
            }
            plans.add(detail);
            for (JsonObject activity : s.collection("slwmPlanActivities")) {
                if (activity.get("VillageID").getAsString().equals(call.segment(0))
                        && activity.get("ActionPlan_TypeID").getAsString().equals(call.segment(1))) {
                    activities.add(activity);
                }
            }
        }
        JsonObject rows = new JsonObject();
        rows.add("ActionPlanDetails", plans);
        rows.add("ActivityDetails", activities);
        return BackendServer.rows(rows);
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date());
    }

    /** The locked villages of the path's GP and janpad with their SWM and LWM plans, those the test keeps. */
    static JsonArray planVillages(BackendServer s, BackendServer.Call call, java.util.function.Predicate<JsonObject> keep) {
        JsonArray list = new JsonArray();
        for (JsonElement element : villages(s, call, "Locked")) {
            JsonObject village = element.getAsJsonObject();
            JsonObject selection = selection(s, village.get("VillageID").getAsString());
            village.addProperty("MasterID", selection.get("ID").getAsInt());
            if (selection.has("AP_Confirmed")) {
                village.addProperty("AP_Confirmed", 1);
            }
            String[] types = {"SWM", "LWM"};
            for (int type = 1; type <= 2; type++) {
                JsonObject plan = plan(s, village.get("VillageID").getAsString(), type);
                String prefix = types[type - 1] + "_AP_";
                village.addProperty(prefix + "ID", plan == null ? 0 : plan.get("ID").getAsInt());
                village.addProperty(prefix + "Status", plan == null ? 0 : plan.get("AP_Status").getAsInt());
                if (plan != null) {
                    village.addProperty(prefix + "Reg_Date", plan.get("AP_Reg_Date").getAsString());
                    village.addProperty(prefix + "Total_Cost_Action_Plan", plan.get("Cost_Action_Plan").getAsLong());
                    if (plan.has("AP_Lock_Date")) {
                        village.addProperty(prefix + "Lock_Date", plan.get("AP_Lock_Date").getAsString());
                    }
                    village.addProperty("VillagePopulation", plan.get("VillagePopulation").getAsString());
                    village.addProperty("VillageHouseholds", plan.get("Households_Action_Plan").getAsString());
                }
            }
            if (keep.test(village)) {
                list.add(village);
            }
        }
        return list;
    }

    /** The village's plan of the type (1 SWM, 2 LWM), or null. */
    static JsonObject plan(BackendServer s, String villageId, int type) {
        for (JsonObject plan : s.collection("slwmActionPlans")) {
            if (plan.get("VillageID").getAsString().equals(villageId)
                    && plan.get("Action_Plan_TypeID").getAsInt() == type) {
                return plan;
            }
        }
        return null;
    }

    /** Registers a plan from the XML (or updates the one its Action_Plan_ID names) with its PDF. */
    static JsonObject savePlan(BackendServer s, BackendServer.Call call) throws Exception {
        JsonObject row = BackendServer.xmlRows(call.param("XML")).get(0);
        JsonObject plan = plan(s, row.get("VillageID").getAsString(), row.get("Action_Plan_TypeID").getAsInt());
        if (plan == null) {
            plan = new JsonObject();
            plan.addProperty("AP_Reg_Date", now());
            plan.addProperty("AP_Status", 10);
            plan.addProperty("AP_Document_Path", "");
            s.save("slwmActionPlans", plan);
        }
        for (String key : row.keySet()) {
            plan.addProperty(key.startsWith("Cost_") && !key.equals("Cost_Action_Plan") ? "AP_" + key : key,
                    row.get(key).getAsString());
        }
        // the approval date is kept as a date (the form sends day/month/year)
        String approved = row.get("Action_Plan_GP_Approval_Date").getAsString();
        if (approved.matches("\\d{2}/\\d{2}/\\d{4}")) {
            plan.addProperty("Action_Plan_GP_Approval_Date", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .format(new java.text.SimpleDateFormat("dd/MM/yyyy").parse(approved)));
        }
        plan.addProperty("AP_WSP_DeWATS_Status", row.get("WSP_DeWATS_Status").getAsString());
        plan.addProperty("VillagePopulation", row.get("Village_Population_Action_Plan").getAsString());
        if (call.files.containsKey("PdfDoc")) {
            // the document is kept as an upload of its own, served under /ApplicationData/
            s.saveTo("slwmActionPlanDocuments").handle(call);
            List<JsonObject> documents = s.collection("slwmActionPlanDocuments");
            plan.addProperty("AP_Document_Path", documents.get(documents.size() - 1).get("PdfDoc").getAsString());
        }
        return ok("Action plan saved");
    }

    /** The villages of the path's GP (0: all) and janpad whose selection status is the given one ("": none). */
    static JsonArray villages(BackendServer s, BackendServer.Call call, String status) {
        JsonArray list = new JsonArray();
        for (JsonElement element : s.where("villages", "LBID", call.segment(1))) {
            JsonObject village = element.getAsJsonObject();
            String gp = village.get("GPID").getAsString();
            JsonObject selection = selection(s, village.get("VillageID").getAsString());
            String have = selection == null ? "" : selection.get("LockStatus").getAsString();
            if (have.equals(status) && ("0".equals(call.segment(0)) || gp.equals(call.segment(0)))) {
                JsonObject row = village.deepCopy();
                JsonArray gps = s.where("gramPanchayats", "ID", gp);
                row.addProperty("GPName", gps.size() > 0 ? gps.get(0).getAsJsonObject().get("Type").getAsString() : "");
                row.addProperty("LockStatus", status);
                if (selection != null) {
                    row.addProperty("Selection_Date", selection.get("Selection_Date").getAsString());
                }
                list.add(row);
            }
        }
        return list;
    }

    static JsonObject selection(BackendServer s, String villageId) {
        for (JsonObject record : s.collection("slwmVillageSelections")) {
            if (record.get("Village_ID").getAsString().equals(villageId)) {
                return record;
            }
        }
        return null;
    }

    /** Sets the status of each village of the XML's rows ("": back to free). */
    static JsonObject select(BackendServer s, BackendServer.Call call, String status, String message) throws Exception {
        for (JsonObject row : BackendServer.xmlRows(call.param("XML"))) {
            JsonObject record = selection(s, row.get("Village_ID").getAsString());
            if (record == null) {
                record = row;
                s.save("slwmVillageSelections", record);
            }
            record.addProperty("LockStatus", status);
            record.addProperty("Selection_Date", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
        }
        return ok(message);
    }
}
