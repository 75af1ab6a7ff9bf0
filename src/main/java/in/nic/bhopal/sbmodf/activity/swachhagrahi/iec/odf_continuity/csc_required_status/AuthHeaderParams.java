/*
 * Supplies headers and parameters for the GET request that syncs CSC entries. Each getHeaders call
 * builds a new map that carries the bearer token, and getParams returns an empty map.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.csc_required_status;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class AuthHeaderParams implements RequestData.ParamsSource {
    final CSCRequiredStatusEntriesActivity owner;
    final String token;

    AuthHeaderParams(CSCRequiredStatusEntriesActivity activity, String token) {
        owner = activity;
        this.token = token;
    }

    @Override
    public Map<String, Object> getHeaders() {
        Map<String, Object> headers = new ArrayMap<>();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    @Override
    public Map<String, Object> getParams() {
        return new ArrayMap<>();
    }
}
