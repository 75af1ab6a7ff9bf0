/*
 * Provides the photos of an event, preferring the local database and falling back to the server
 * list for an owner and event. load checks cached rows keyed by eventId. When there are none and
 * the device is online, it refreshes the session and sends an authorized GET, handing the response
 * to EventPhotoSyncHandler, which refreshes the cache and reads rows back by serverId. Two ids are
 * kept: the local eventId for the cache check and request path, and serverId for the rows actually
 * returned.
 */
package event.loader;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class EventPhotoRepository {
    private String endpoint = ApiUrls.getAllEventPhotosUrl;

    List<EventPhoto> photos;

    private Context context;
    private long eventId;
    private long ownerId;
    LoadCallback callback;
    String serverId;

    CoordinatorDB db;

    public EventPhotoRepository(Context context, long eventId, long ownerId, String serverId) {
        this.context = context;
        this.eventId = eventId;
        this.ownerId = ownerId;
        this.serverId = serverId;
        this.db = CoordinatorDB.getInstance(context);
    }

    private List<EventPhoto> queryCachedPhotos() {
        return db.eventPhotoDao().getByInsertBy(eventId);
    }

    private void fetchPhotos() {
        LoginHelper.refreshSession(context, this::requestPhotos);
    }

    private RequestData buildRequest(String accessToken) {

        // The owner id comes before the event id in the path; for example ownerId 7 and eventId 15
        // produce endpoint/7/15.
        return RequestData.createWithParams(endpoint + "/" + ownerId + "/" + eventId, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {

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

        RequestCallback callback = new EventPhotoSyncHandler(this);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, requestData, callback).call();
    }

    public void load(LoadCallback callback) {
        this.callback = callback;
        photos = queryCachedPhotos();
        // A non-empty result from the eventId query only decides that the cache is used; the list
        // delivered is re-read by serverId, so it can differ from the rows just checked.
        if (!ListUtils.isListEmpty(photos)) {
            photos = db.eventPhotoDao().getByEventId(serverId);
            callback.onSuccess(photos);
            return;
        }

        if (NetworkUtils.isConnected(context)) {
            fetchPhotos();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
