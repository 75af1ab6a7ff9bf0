package masterdata;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;
import java.util.Map;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

/**
 * Serves a master list from its table and downloads it only when the table holds none of it, the
 * way app.lookup.DistrictLoader does: the downloaded rows replace the table's and are then served
 * from it.
 */
public abstract class StoredListLoader<T> {
    protected final Context context;
    private final String url;

    protected StoredListLoader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** The rows this loader serves, as the table holds them now. */
    protected abstract List<T> readStored();

    /** Stores the Rows of a successful download in place of the table's rows, or its uploaded ones. */
    protected abstract void store(String rows);

    public void load(LoadCallback<List<T>> callback) {
        List<T> stored = readStored();
        if (!ListUtils.isListEmpty(stored)) {
            callback.onSuccess(stored);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            download(callback);
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }

    protected void download(LoadCallback<List<T>> callback) {
        send(RequestData.create(url, RequestData.HttpMethod.GET), callback);
    }

    /**
     * Downloads with the signed-in user's token, for the lists only a coordinator may read.
     */
    protected void downloadSignedIn(LoadCallback<List<T>> callback) {
        LoginHelper.refreshSession(context, token -> send(RequestData.createWithParams(url, RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        return null;
                    }
                }), callback));
    }

    private void send(RequestData request, LoadCallback<List<T>> callback) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, request, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    ResponseEntity entity = ListTypeToken.fromJson(response, ResponseEntity.class);
                    if (!entity.isSuccess()) {
                        callback.onError(entity.getMsg());
                        return;
                    }
                    store(entity.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(response);
                    return;
                }
                callback.onSuccess(readStored());
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        }).call();
    }
}
