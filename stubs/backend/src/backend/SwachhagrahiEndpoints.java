package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for the swachhagrahi home, help desk, dashboard, IEC hub and sanitation coverage
 * (part of the stand-in for the app's web backend, see BackendServer). A swachhagrahi's records carry its
 * RegisterSwachhaGrihiID as "SwachhaGrahiID"; seed rows come from data/swachhagrahi.json.
 */
public class SwachhagrahiEndpoints {

    static void register(BackendServer s) {
        s.route("VillageProfile/GetProgressReportDashboardBySWID", call -> {
            String swid = call.segment(0);
            JsonObject counts = new JsonObject();
            counts.addProperty("No_Of_Village_Allocated", s.where("villages", "SwachhagrahiID", swid).size());
            counts.addProperty("No_Of_Village_Profile", mine(s, "villageEntrances", swid).size());
            counts.addProperty("No_Of_School_Register", mine(s, "schools", swid).size());
            counts.addProperty("No_Of_Anganwadi_Register", mine(s, "anganwadis", swid).size());
            counts.addProperty("No_Of_Gram_Bhawan_Register", mine(s, "gpBhawans", swid).size());
            counts.addProperty("No_Of_OM_CSC", mine(s, "gpCscs", swid).size());
            // IEC activities by Category_ID (1 ODF, 2 SWM, 3 LWM, 4 ODF plus, 5 special, 6 clean campaign) and Level_ID
            String[] categories = {"ODFSC", "SWM", "LWM"};
            String[] levels = {"Individual", "Community", "Institution"};
            for (int c = 0; c < categories.length; c++) {
                for (int l = 0; l < levels.length; l++) {
                    counts.addProperty("Activity_" + categories[c] + "_" + levels[l], activities(s, swid, c + 1, l + 1));
                }
            }
            counts.addProperty("Activity_ODFPlus", activities(s, swid, 4, 0));
            counts.addProperty("Activity_Special", activities(s, swid, 5, 0));
            counts.addProperty("SHS2024_Activity", activities(s, swid, 6, 0));
            JsonArray list = new JsonArray();
            list.add(counts);
            return rows(list);
        });

        // help desk: the user's complaints, newest first, and a new complaint with its PDF or image
        s.authRoute("Complaint/GetComplaintMastersbyUserID", call -> {
            java.util.List<JsonObject> complaints = new java.util.ArrayList<>();
            for (JsonObject complaint : s.collection("complaints")) {
                if (complaint.get("CRUD_By").getAsString().equals(call.segment(0))) {
                    complaints.add(0, complaint);
                }
            }
            return rows(page(complaints, call.segment(1)));
        });
        s.authRoute("Complaint/RegisterComplaint", call -> {
            JsonObject ack = (JsonObject) s.saveTo("complaints").handle(call);
            JsonObject complaint = byKey(s, "complaints", ack.get("KeyID").getAsString());
            complaint.add("CatID", complaint.get("Cat_Id"));
            complaint.add("DocumentPath", complaint.get("Pdf"));
            for (com.google.gson.JsonElement type : s.data().getAsJsonObject("lookups").getAsJsonArray("Complaint/GetComplaintCategory")) {
                if (type.getAsJsonObject().get("Id").getAsString().equals(complaint.get("Cat_Id").getAsString())) {
                    complaint.add("CategoryName", type.getAsJsonObject().get("TypeEn"));
                }
            }
            complaint.addProperty("RegisterDate", BackendServer.formatTime(System.currentTimeMillis()));
            complaint.addProperty("ComplaintStatus", "Pending");
            complaint.addProperty("ActionRemarks", "");
            return ack;
        });

        // training material, a page at a time
        s.authRoute("Portal/GetTrainingMaster", call -> rows(page(s.collection("trainingMaterials"), call.segment(0))));

        // IEC hub: a village's entrance (sanitation profile) and the swachhagrahi's IEC activities, as uploaded
        s.authRoute("VillageProfile/GetVillageProfile", call -> {
            JsonArray entrances = new JsonArray();
            for (JsonObject entrance : s.collection("villageEntrances")) {
                if (entrance.get("VillageId").getAsString().equals(call.param("VWID"))) {
                    entrances.add(served(entrance));
                }
            }
            return rows(entrances);
        });
        s.authRoute("VillageProfile/RegisterVillageProfile", s.saveTo("villageEntrances"));
        s.authRoute("IECActivity/GetActivityDetailsBySWID", call -> rows(named(s, served(mine(s, "iecActivityDetails", call.segment(0))))));
        s.authRoute("IECActivity/Register_IECActivity_Details", call -> {
            JsonObject ack = (JsonObject) s.saveTo("iecActivityDetails").handle(call);
            IecCampaignEndpoints.keepAnswers(byKey(s, "iecActivityDetails", ack.get("KeyID").getAsString()), call.param("XML"));
            return ack;
        });

        // sanitation coverage: schools (1), anganwadis (2) and the GP bhawan (3), the pre-constructed CSCs, as uploaded
        String[] institutions = {"schools", "anganwadis", "gpBhawans"};
        s.authRoute("VillageProfile/GetInstitutionProfileBySWID",
                call -> rows(served(mine(s, institutions[Integer.parseInt(call.segment(1)) - 1], call.segment(0)))));
        s.authRoute("VillageProfile/RegisterSchool", s.saveTo("schools"));
        s.authRoute("VillageProfile/RegisterAnganwadi", s.saveTo("anganwadis"));
        s.authRoute("VillageProfile/RegisterGPBhwan", s.saveTo("gpBhawans"));
        s.route("VillageProfile/GetOMCSCBySWID", call -> rows(served(mine(s, "gpCscs", call.segment(0)))));
        s.authRoute("VillageProfile/RegisterGPCSC", s.saveTo("gpCscs"));
    }

    /**
     * A stored upload in the keys the app's models read: flags sent as 1/0 become booleans, Lat/Long
     * lat/lon, Photo1..3 photo1..3, SwachhaGrahiID swachagrahiId, UpdateAt Insert_Date, KeyID idOnServer.
     */
    static JsonObject served(JsonObject row) {
        JsonObject out = row.deepCopy();
        for (String key : row.keySet()) {
            if (key.startsWith("Is_") && row.get(key).getAsJsonPrimitive().isString()) {
                out.addProperty(key, row.get(key).getAsString().matches("1|true|True"));
            }
        }
        String[][] names = {{"Lat", "lat"}, {"Long", "lon"}, {"Photo1", "photo1"}, {"Photo2", "photo2"}, {"Photo3", "photo3"},
                {"SwachhaGrahiID", "swachagrahiId"}, {"UpdateAt", "Insert_Date"}, {"UpdateAt", "insertDate"}, {"KeyID", "idOnServer"}};
        for (String[] name : names) {
            if (row.has(name[0])) {
                out.add(name[1], row.get(name[0]));
            }
        }
        return out;
    }

    static JsonArray served(JsonArray rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(served(row.getAsJsonObject())));
        return out;
    }

    /** Served rows with their village's name, as the app's lists show it, and the server's id as text ("2", not "2.0"). */
    static JsonArray named(BackendServer s, JsonArray rows) {
        for (com.google.gson.JsonElement row : rows) {
            if (row.getAsJsonObject().has("idOnServer")) {
                row.getAsJsonObject().addProperty("idOnServer", row.getAsJsonObject().get("idOnServer").getAsString());
            }
            JsonArray village = s.where("villages", "VillageID", row.getAsJsonObject().get("VillageId").getAsString());
            if (village.size() > 0) {
                row.getAsJsonObject().add("villageName", village.get(0).getAsJsonObject().get("VillageName"));
            }
        }
        return rows;
    }

    /** Ten rows a page, page 1 first. */
    static JsonArray page(java.util.List<JsonObject> rows, String page) {
        int from = (Integer.parseInt(page) - 1) * 10;
        return BackendServer.array(rows.subList(Math.min(from, rows.size()), Math.min(from + 10, rows.size())));
    }

    /** The record the collection keeps under the KeyID. */
    static JsonObject byKey(BackendServer s, String collection, String key) {
        for (JsonObject row : s.collection(collection)) {
            if (row.get("KeyID").getAsString().equals(key)) {
                return row;
            }
        }
        return null;
    }

    /** The swachhagrahi's IEC activities of the category (and of the level, unless 0). */
    static int activities(BackendServer s, String swid, int category, int level) {
        int count = 0;
        for (com.google.gson.JsonElement row : mine(s, "iecActivityDetails", swid)) {
            JsonObject activity = row.getAsJsonObject();
            if (activity.get("Category_ID").getAsInt() == category && (level == 0 || activity.get("Level_ID").getAsInt() == level)) {
                count++;
            }
        }
        return count;
    }

    /** The collection's records of the swachhagrahi. */
    static JsonArray mine(BackendServer s, String collection, String swid) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : s.collection(collection)) {
            if (row.has("SwachhaGrahiID") && row.get("SwachhaGrahiID").getAsString().equals(swid)) {
                rows.add(row);
            }
        }
        return rows;
    }
}
