/*
 * Provides events for an id from the local database when rows exist, otherwise from the server.
 * load serves the rows of the insert-by query for eventId. With none and a connection, it
 * refreshes the session, sends a bearer-authorized GET and leaves EventSyncHandler to replace
 * uploaded rows and read the same query back. The callback and events fields are package-private
 * because that handler writes and reads them.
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
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class EventRepository {
    private String endpoint = ApiUrls.getEventListUrl;

    List<Event> events;

    private Context context;
    private long parentId;
    LoadCallback callback;
    long eventId;

    CoordinatorDB db;

    public EventRepository(Context context, long eventId) {
        this.context = context;
        this.eventId = eventId;
        this.db = CoordinatorDB.getInstance(context);
    }

    private List<Event> queryCachedEvents() {
        return db.eventDao().getByInsertBy(eventId);
    }

    private void fetchEvents() {
        LoginHelper.refreshSession(context, accessToken -> requestEvents(accessToken));
    }

    private RequestData buildRequest(String accessToken) {

        // The request path puts eventId and then parentId after the endpoint.
        return RequestData.createWithParams(endpoint + "/" + eventId + "/" + parentId, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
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

    private void requestEvents(String accessToken) {
        RequestData requestData = buildRequest(accessToken);

        RequestCallback callback = new EventSyncHandler(this);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, requestData, callback).call();
    }

    public void load(LoadCallback callback) {
        this.callback = callback;

        events = queryCachedEvents();
        // Any cached row skips the network, so server changes appear only while the cache for this
        // id is empty.
        if (!ListUtils.isListEmpty(events)) {
            callback.onSuccess(events);
            return;
        }

        if (NetworkUtils.isConnected(context)) {
            fetchEvents();
        } else {
            // Reached only when the cache is empty and there is no connection.
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
