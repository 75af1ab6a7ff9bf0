package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend replacement's endpoints for IEC liquid waste management activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer). The activities themselves go through the shared
 * IECActivity routes (SwachhagrahiEndpoints); this adds the masters their forms read: data/lwm-iec.json's
 * "lwmIecLookups" rows join the lookups the login downloads (the IEC activity tables; activity types are one table, so the
 * types the code names by id (1, 2, 6, 7, 13) keep the names SWM gives them, and the drop-downs 3, 15 and 16 are SWM's).
 */
public class LwmIecEndpoints {

    static void register(BackendServer s) {
        JsonObject lookups = s.data().getAsJsonObject("lookups");
        JsonObject mine = s.data().getAsJsonObject("lwmIecLookups");
        for (String path : mine.keySet()) {
            JsonArray have = lookups.getAsJsonArray(path);
            JsonArray rows = mine.getAsJsonArray(path);
            if (path.equals("MastersApi/GetIECActivityDropDown")) {
                // one row holding a list per table: each list joins the table's list
                JsonObject tables = have.get(0).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : rows.get(0).getAsJsonObject().entrySet()) {
                    tables.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
                }
            } else {
                have.addAll(rows);
            }
        }
    }
}
