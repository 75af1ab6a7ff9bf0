/*
 * Supplies the request settings for the CSC image download: an Authorization header of "Bearer "
 * plus the token given at construction, and an empty parameter map, because the user id travels in
 * the URL.
 */
package app.masterdata;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class CscImageTokenHeaders implements RequestData.ParamsSource {
    final MasterDataActivity activity;
    final String token;

    CscImageTokenHeaders(MasterDataActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public Map<String, Object> getHeaders() {
        Map<String,Object> headers = new ArrayMap<>();
        headers.put("Authorization", "Bearer " + token);
        return headers;
    }

    @Override
    public Map<String, Object> getParams() {
        return new ArrayMap<>();
    }
}
