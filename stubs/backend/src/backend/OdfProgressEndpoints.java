package backend;

import static backend.BackendServer.rows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The backend replacement's endpoints for IEC ODF continuity toilet construction progress and its upload hub
 * (part of the stand-in for the app's web backend, see BackendServer). Seed rows come from data/odf-progress.json;
 * uploads are kept under the swachhagrahi's "SwachhaGrahiID" and served back by the sync read, with the family's
 * head name and the village name joined in.
 */
public class OdfProgressEndpoints {

    static void register(BackendServer s) {
        s.authRoute("VillageProfile/GethouseHoldsToiletsStatusBySWID", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : SwachhagrahiEndpoints.mine(s, "householdsToiletsStatus", call.segment(0))) {
                JsonObject progress = SwachhagrahiEndpoints.served(row.getAsJsonObject());
                for (String flag : new String[] {"IMIS", "Manufactured", "Geo_tagging"}) {
                    progress.addProperty(flag, progress.get(flag).getAsString().matches("1|true|True"));
                }
                for (JsonObject family : s.collection("householdsWithoutToilets")) {
                    if (family.get("Samagra_Family_ID").getAsString().equals(progress.get("Samagra_Family_ID").getAsString())) {
                        progress.add("Head_Name", family.get("Head_Name"));
                    }
                }
                for (JsonElement village : s.where("villages", "VillageID", progress.get("VillageId").getAsString())) {
                    progress.add("villageName", village.getAsJsonObject().get("VillageName"));
                }
                out.add(progress);
            }
            return rows(out);
        });
        s.authRoute("VillageProfile/UpdateStatushouseholdsToilets", s.saveTo("householdsToiletsStatus"));
    }
}
