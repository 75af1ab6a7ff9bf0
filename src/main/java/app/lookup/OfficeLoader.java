/*
 * Supplies the offices belonging to one parent id, read from the local database by
 * getOfficesByDid. When no cached office matches that id and a network is available, it downloads
 * the full office list with a GET that carries no parent id, replaces the entire office table with
 * it, and then queries the table again for the parent id. The caller therefore receives a
 * database-filtered list in both the cached and fetched paths, never the raw server list.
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
import in.nic.bhopal.sbmodf.common_db.model.Office;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class OfficeLoader {

    private String url = ApiUrls.officesUrl;
    private Context context;
    private int parentId;
    private List<Office> offices;
    private CommonApplicationDB db;

    private LoadCallback callback;

    public OfficeLoader(Context context, int updatedParentId) {
        this.context = context;
        this.parentId = updatedParentId;
        db = CommonApplicationDB.getInstance(context);
    }

    private List<Office> getCachedOffices() {
        return db.officeDao().getOfficesByDid(parentId);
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

                        offices = ListTypeToken.fromJsonList(responseEntity.getData(), Office.class);

                        saveToCache(offices);

                        // Querying again narrows the freshly stored full list to this parent id;
                        // the result may be empty if the server returned no office for it, and
                        // onSuccess is still called.
                        offices = db.officeDao().getOfficesByDid(parentId);

                        callback.onSuccess(offices);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(response);
                }
            }
        }).call();
    }

    private RequestData buildRequest() {
        // No parent id in the URL: the server list covers all parents, and filtering happens in
        // the database.
        return RequestData.createWithParams(url, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                return new ArrayMap<>();
            }
        });
    }

    private void saveToCache(List<Office> offices) {
        // deleteAll removes the offices of every parent id, not just this one, before the whole
        // server list is inserted.
        db.officeDao().deleteAll();
        db.officeDao().insertAll(offices);
    }

    public void load(LoadCallback callback) {
        this.callback = callback;
        offices = getCachedOffices();
        if ((!ListUtils.isListEmpty(offices))) {
            callback.onSuccess(offices);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchFromServer();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }

}
