package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend replacement's endpoints for IEC solid waste management activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer). The activities are uploaded and synced through the
 * shared IECActivity routes (SwachhagrahiEndpoints); this part adds the SWM activity masters and drop-down values of
 * data/swm-iec.json to the lookups the app downloads at login.
 */
public class SwmIecEndpoints {

    static void register(BackendServer s) {
        JsonObject lookups = s.data().getAsJsonObject("lookups");
        JsonObject masters = lookups.getAsJsonArray("MastersApi/GetIECActivityDropDown").get(0).getAsJsonObject();
        for (JsonElement part : s.table("swmIecMasters")) {
            for (Map.Entry<String, JsonElement> table : part.getAsJsonObject().entrySet()) {
                masters.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
            }
        }
        JsonArray dropDowns = lookups.getAsJsonArray("MastersApi/GetAllDropDownDetailForMobileApp");
        dropDowns.addAll(s.table("swmIecDropDowns"));
    }
}
