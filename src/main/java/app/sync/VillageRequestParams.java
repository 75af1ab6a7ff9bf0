/*
 * Supplies the village GET request's extras: a bearer Authorization header built from its token,
 * and an empty parameter map because the employee id travels in the URL.
 */
package app.sync;

import android.util.ArrayMap;

import network.RequestData;

import java.util.Map;

class VillageRequestParams implements RequestData.ParamsSource {
    final VillageRepository repository;
    final String token;

    VillageRequestParams(VillageRepository repository, String token) {
        this.repository = repository;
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
        Map<String, Object> params = new ArrayMap<>();
        return params;
    }
}
