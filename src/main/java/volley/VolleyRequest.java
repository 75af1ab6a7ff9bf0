/*
 * Builds one Volley request per call() from the RequestData's method, after copying its headers
 * and params into string maps. Every response and every failure ends in the same two private
 * handlers, which pass it on only when a callback is set.
 */
package volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.network.RequestManager;
import multipart.MultipartRequest;
import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;

/**
 * The Volley implementation of BaseRequest: sends the RequestData through RequestManager's queue
 * (GET with the params as query, POST as a form, MULTIPART_POST as multipart/form-data) and
 * reports the response body to onSuccess, a failure to onError.
 */
public class VolleyRequest extends BaseRequest {

    public VolleyRequest(Context context, RequestData request) {
        super(context, request);
    }

    public VolleyRequest(Context context, RequestData request, RequestCallback callback) {
        super(context, request, callback);
    }

    @Override
    public void call() {
        // Both maps are copied once here and captured by the anonymous requests, so changes made
        // to the RequestData later never reach a request already queued.
        Map<String, String> headers = strings(request.getHeaders());
        Map<String, String> params = strings(request.getParams());
        Request<String> volleyRequest;
        switch (request.getMethod()) {
            // getParams hands the params to Volley, which form-encodes them into the body, so the
            // URL carries no query.
            case POST:
                volleyRequest = new StringRequest(Request.Method.POST, request.getUrl(),
                        this::success, this::error) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return headers;
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        return params;
                    }
                };
                break;
            case MULTIPART_POST:
                volleyRequest = new MultipartRequest(request.getUrl(), headers, params,
                        request.getFiles(), this::success, this::error);
                break;
            // Every method other than POST and MULTIPART_POST falls to GET, whose params travel in
            // getFullUrl instead of a body.
            default:
                volleyRequest = new StringRequest(Request.Method.GET, request.getFullUrl(),
                        this::success, this::error) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return headers;
                    }
                };
                break;
        }
        // Volley runs the request off the calling thread and calls success or error later, on the
        // main thread.
        RequestManager.getInstance(context).addToRequestQueue(volleyRequest);
    }

    @Override
    public String getUrl() {
        return request.getUrl();
    }

    private void success(String response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    /**
     * Reports the server's body when it sent one, else the error's own message.
     */
    private void error(VolleyError error) {
        if (callback == null) {
            return;
        }
        // The body is decoded as UTF-8 whatever charset the server named. A timeout, for example,
        // has no networkResponse, so its message is reported, or its toString when the message is
        // null.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            callback.onError(new String(error.networkResponse.data, StandardCharsets.UTF_8));
        } else {
            callback.onError(error.getMessage() != null ? error.getMessage() : error.toString());
        }
    }

    /**
     * A null value becomes an empty string and any other value its String.valueOf, e.g. {page=2,
     * search=null} gives {page="2", search=""}. The input map itself must not be null.
     */
    private static Map<String, String> strings(Map<String, Object> values) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            result.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return result;
    }
}
