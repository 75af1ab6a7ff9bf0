/*
 * Loads the photos of one event directly from the server by appending the event id to the
 * photo-list URL, with no cache. load records the callback, then refreshes the session and sends a
 * bearer-authorized GET. EventPhotoFetchHandler fills photos and reports back through the same
 * callback field.
 */
package event.loader;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class EventPhotoLoader {
    private String endpoint = ApiUrls.getEventPhotoListByEventIdUrl;

    List<EventPhoto> photos;

    private Context context;
    LoadCallback callback;
    private String eventId;

    public EventPhotoLoader(Context context, String eventId) {
        this.context = context;
        this.eventId = eventId;
    }

    private void fetchPhotos() {
        LoginHelper.refreshSession(context, this::requestPhotos);
    }

    private RequestData buildRequest(String accessToken) {

        // The event id string becomes the last path segment; for example id 42 gives endpoint/42.
        return RequestData.createWithParams(endpoint + "/" + eventId, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {

                // Returning null means no query or form parameters, so only the Authorization
                // header carries data.
                return null;
            }

            @Override
            public Map<String, Object> getHeaders() {
                Map<String, Object> headers = new ArrayMap<>();

                headers.put("Authorization", "Bearer " + accessToken);

                return headers;
            }
        });
    }

    private void requestPhotos(String accessToken) {
        RequestData requestData = buildRequest(accessToken);

        RequestCallback callback = new EventPhotoFetchHandler(this);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, requestData, callback).call();
    }

    public void load(LoadCallback callback) {
        this.callback = callback;

        // Offline, the callback receives the no-internet string at once and no session refresh
        // happens.
        if (NetworkUtils.isConnected(context)) {
            fetchPhotos();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
