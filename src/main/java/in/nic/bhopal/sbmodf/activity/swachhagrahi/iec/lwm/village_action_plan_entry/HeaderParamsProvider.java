/*
 * Supplies the plan download request with one Authorization header, "Bearer " followed by the
 * token from the session refresh, and an empty parameter map. The GET therefore carries only that
 * header and the register id in its path.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.lwm.village_action_plan_entry;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class HeaderParamsProvider implements RequestData.ParamsSource {
    final String token;
    final LWMVillageActionPlanEntriesActivity activity;

    HeaderParamsProvider(LWMVillageActionPlanEntriesActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public Map<String, Object> getHeaders() {
        Map<String, Object> parms = new ArrayMap<>();
        parms.put("Authorization", "Bearer " + token);
        return parms;
    }

    @Override
    public Map<String, Object> getParams() {
        return new ArrayMap<>();
    }
}
