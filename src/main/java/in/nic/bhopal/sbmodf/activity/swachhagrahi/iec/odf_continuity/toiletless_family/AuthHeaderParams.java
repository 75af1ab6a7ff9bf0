/*
 * Supplies the request pieces for an authenticated download call. It sends no body parameters and
 * a single Authorization header that carries the session token as a Bearer value.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.odf_continuity.toiletless_family;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class AuthHeaderParams implements RequestData.ParamsSource {

    final ToiletlessFamilyEntriesActivity activity;
    /**
     * The token comes from LoginHelper.refreshSession, and getHeaders builds a new map around it
     * on each call.
     */
    final String token;

    AuthHeaderParams(ToiletlessFamilyEntriesActivity activity,
                     String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public Map<String, Object> getParams() {
        return new ArrayMap<>();
    }

    @Override
    public Map<String, Object> getHeaders() {

        Map<String, Object> headers = new ArrayMap<>();

        headers.put(
                "Authorization",
                "Bearer " + token);

        return headers;
    }
}
