/*
 * Loads districts for a caller through a LoadCallback, serving the local database copy when it
 * holds any rows and otherwise fetching from the server if a network connection is available. The
 * server reply is a wrapped response whose data field is parsed into District objects, sorted by
 * name, written over the cached table and then delivered. The callback field links load to the
 * asynchronous reply, so one callback is active per instance at a time.
 */
package app.lookup;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class DistrictLoader {

    private String url = ApiUrls.districtsUrl;
    private Context context;
    List<District> districts;
    LoadCallback callback;
    CommonApplicationDB db;

    public DistrictLoader(Context context) {
        this.context = context;
        db = CommonApplicationDB.getInstance(context);
    }

    private List<District> getCachedDistricts() {
        return db.districtDao().getAll();
    }

    private void fetchFromServer() {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, buildRequest(), new RequestCallback() {
            @Override
            public void onError(String response) {
                callback.onError(response);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(response, ResponseEntity.class);

                    if (!responseEntity.isSuccess()) {
                        callback.onError(responseEntity.getMsg());
                    } else {

                        districts = ListTypeToken.fromJsonList(responseEntity.getData().toString(), District.class);

                        // String.compareTo is case-sensitive, so "Bhopal" sorts before "agar"
                        // because uppercase letters come first; a district with a null name throws
                        // here and the catch below reports an error instead.
                        Collections.sort(districts, new Comparator<District>() {
                            @Override
                            public int compare(District o1, District o2) {
                                return o1.getName().compareTo(o2.getName());
                            }
                        });

                        // Saving comes before delivery, so if the database write throws, the
                        // caller gets onError with the raw response rather than the list.
                        saveToCache(districts);

                        callback.onSuccess(districts);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(response);
                }
            }
        }).call();
    }

    private RequestData buildRequest() {
        return RequestData.createWithParams(url, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                return new ArrayMap<>();
            }
        });
    }

    /**
     * Clears every stored district before inserting, so the table holds exactly the latest server
     * list.
     */
    private void saveToCache(List<District> data) {
        db.districtDao().deleteAll();
        db.districtDao().insertAll(data);
    }

    public void load(LoadCallback callback) {
        this.callback = callback;

        districts = getCachedDistricts();
        if ((!ListUtils.isListEmpty(districts))) {
            callback.onSuccess(districts);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchFromServer();
        } else {
            // Reached only when the cache is empty and no network is available; the message is the
            // app's localized no_internet string.
            callback.onError(context.getString(R.string.no_internet));
        }
    }

}
