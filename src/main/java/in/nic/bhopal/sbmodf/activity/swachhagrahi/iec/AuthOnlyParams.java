/*
 * Gives a request only a bearer Authorization header built from the given token, plus an empty
 * parameter map; it is used for the activity-detail GET.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec;

import android.util.ArrayMap;

import java.util.Map;

import network.RequestData;

class AuthOnlyParams implements RequestData.ParamsSource {
    AuthOnlyParams(IECHomeActivity activity, String token) { this.activity=activity;this.token=token; }

    final IECHomeActivity activity;
    final String token;
    @Override public Map<String, Object> getHeaders() { Map<String,Object> h=new ArrayMap<>(); h.put("Authorization","Bearer "+token); return h; }
    @Override public Map<String, Object> getParams() { return new ArrayMap<>(); }
}
