/*
 * Supplies the request data for the school download call: a bearer Authorization header built from
 * the session token, and an empty parameter map.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.sanitation_coverage.school_entry;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class AuthHeaderParams implements RequestData.ParamsSource {

    final SchoolEntriesActivity activity;

    final String token;

    AuthHeaderParams(SchoolEntriesActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public Map<String, Object> getHeaders() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("Authorization", "Bearer " + token);
        return params;
    }

    @Override
    public Map<String, Object> getParams() {
        return new ArrayMap<>();
    }
}
