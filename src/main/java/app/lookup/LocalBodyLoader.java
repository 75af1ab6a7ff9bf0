/*
 * Fetches the local bodies under one parent id from the server and passes them to a LoadCallback,
 * holding the result only in this instance's field. load answers from that field when it already
 * has entries, requests from the server when the network is available, and otherwise reports the
 * no_internet string. The parent id is set once in the constructor, so a different parent needs a
 * new loader.
 */
package app.lookup;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

public class LocalBodyLoader {

    private String url = ApiUrls.localBodyUrl;
    private Context context;
    private int parentId;
    /**
     * Set only after a successful fetch; repeated load calls on the same instance reuse it instead
     * of requesting again.
     */
    List<LocalBody> localBodies;

    LoadCallback callback;

    public LocalBodyLoader(Context context, int updatedParentId) {
        this.context = context;
        this.parentId = updatedParentId;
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

                        // Unlike the string form used for gram panchayats, the data object is
                        // handed to fromJsonList as getData returns it.
                        localBodies = ListTypeToken.fromJsonList(responseEntity.getData(), LocalBody.class);

                        callback.onSuccess(localBodies);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(response);
                }
            }
        }).call();
    }

    private RequestData buildRequest() {
        // The parent id becomes a trailing path segment, so parentId 7 requests the base URL
        // followed by "/7".
        return RequestData.createWithParams(url + "/" + parentId, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {
                return new ArrayMap<>();
            }
        });
    }

    public void load(LoadCallback callback) {
        this.callback = callback;
        if ((!ListUtils.isListEmpty(localBodies))) {
            callback.onSuccess(localBodies);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchFromServer();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }

}
