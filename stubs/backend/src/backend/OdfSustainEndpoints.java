/*
 * Appends each odfSustainIecDropDown table onto the same-named array of the first
 * GetIECActivityDropDown master.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend replacement's endpoints for IEC ODF sustain activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer). Their uploads and sync are the shared
 * IECActivity routes of SwachhagrahiEndpoints; this class adds the ODF sustain masters of data/odf-sustain.json
 * to the IEC activity lookup, which other parts fill too
 * (activity types are one table: the types 1, 2, 6 and 7 that ODF sustain maps keep the names SWM gives them).
 */
public class OdfSustainEndpoints {

    static void register(BackendServer s) {
        JsonObject lookups = s.data().getAsJsonObject("lookups");
        JsonObject iecMasters = lookups.getAsJsonArray("MastersApi/GetIECActivityDropDown").get(0).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : s.data().getAsJsonObject("odfSustainIecDropDown").entrySet()) {
            iecMasters.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
        }
    }
}
