/*
 * Loads the list of complaint types for a caller through a LoadCallback, preferring the local
 * database copy over the network. load reads the cached rows first and answers at once when any
 * exist; an empty cache with a network connection leads to fetchFromServer, which sends a
 * parameterless GET and parses the wrapped response. A successful fetch hands the list to the
 * caller and then replaces the whole cached table, so later loads are served from the database.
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
import in.nic.bhopal.sbmodf.common_db.model.ComplaintType;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class ComplaintTypeLoader {

    private String url = ApiUrls.complaintCategoryUrl;
    private Context context;
    List<ComplaintType> complaintTypes;
    /**
     * Set by load and read later by the asynchronous response handler, so a second load made
     * before the response arrives sends that response to the newer callback.
     */
    LoadCallback callback;
    CommonApplicationDB db;

    public ComplaintTypeLoader(Context context) {
        this.context = context;
        db = CommonApplicationDB.getInstance(context);
    }

    private List<ComplaintType> getCachedTypes() {
        return db.complaintTypeDao().getAll();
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

                        complaintTypes = ListTypeToken.fromJsonList(responseEntity.getData().toString(), ComplaintType.class);

                        // The caller's onSuccess runs before the database write, so the caller is
                        // not held up by saveToCache.
                        callback.onSuccess(complaintTypes);

                        saveToCache(complaintTypes);

                    }
                } catch (Exception e) {
                    // Any parse failure, including a missing data field that makes toString throw,
                    // is reported with the raw response text as the error message.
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
     * Replaces rather than merges: deleteAll first drops every stored type, so entries the server
     * no longer returns do not linger.
     */
    private void saveToCache(List<ComplaintType> data) {
        db.complaintTypeDao().deleteAll();
        db.complaintTypeDao().insertAll(data);
    }

    public void load(LoadCallback callback) {
        this.callback = callback;
        complaintTypes = getCachedTypes();
        if ((!ListUtils.isListEmpty(complaintTypes))) {
            callback.onSuccess(complaintTypes);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchFromServer();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }

}
