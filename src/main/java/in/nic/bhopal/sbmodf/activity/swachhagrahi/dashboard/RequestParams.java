/*
 * Supplies the request data for the dashboard statistic call: a single Authorization header
 * carrying the bearer token and an empty parameter map.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.dashboard;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class RequestParams implements RequestData.ParamsSource {
    final ProgressDashboardActivity activity;
    final String token;

    RequestParams(ProgressDashboardActivity activity, String token ) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public Map<String, Object> getHeaders() {
        Map<String, Object> paramsV = new ArrayMap<>();

        // For example, a token "abc" yields the header value "Bearer abc".
        paramsV.put("Authorization", "Bearer " + token);


        return paramsV;
    }


    @Override
    public Map<String, Object> getParams() {
        return new ArrayMap<>();
    }
}
