package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
