/*
 * Fetches an event list straight from the server with no local cache. load picks the published or
 * unpublished list URL from type, refreshes the login session and, with the access token it
 * yields, sends a bearer-authorized GET. EventListFetchHandler then parses the response back into
 * this object's events and callback fields. The endpoint is assigned only in load, so buildRequest
 * must not run before it.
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
import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class EventListLoader {
    private String endpoint;

    List<Event> events;

    private Context context;
    private long ownerId;
    private long parentId;
    private int level;
    private long itemId;
    private String extraKey;
    private String extraValue;

    LoadCallback callback;
    private int type;

    public EventListLoader(Context context, long ownerId, long parentId, int level, long itemId, String extraKey, String extraValue, int type) {
        this.context = context;
        this.ownerId = ownerId;
        this.parentId = parentId;
        this.level = level;
        this.itemId = itemId;
        this.extraKey = extraKey;
        this.extraValue = extraValue;
        this.type = type;
    }

    private void fetchEvents() {
        LoginHelper.refreshSession(context, this::requestEvents);
    }

    private RequestData buildRequest(String accessToken) {
        // Path segments follow the fixed order owner, parent, level, item; for example ownerId 5,
        // parentId 2, level 3 and itemId 9 give endpoint/5/2/3/9.
        String url = endpoint + "/" + ownerId + "/" + parentId
                + "/" + level + "/" + itemId;

        // Check if extraKey and extraValue are not null
        if (extraKey != null && extraValue != null) {
            // Key and value are added as two further path segments only when both are non-null; if
            // either is missing, neither is sent.
            url += "/" + extraKey + "/" + extraValue;
        }

        return RequestData.createWithParams(
                url,
                RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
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
                }
        );
    }

    private void requestEvents(String accessToken) {
        RequestData requestData = buildRequest(accessToken);

        RequestCallback callback = new EventListFetchHandler(this);

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, requestData, callback).call();
    }

    public void load(LoadCallback callback) {
        this.callback = callback;

        if (NetworkUtils.isConnected(context)) {
            // Type 1 selects the published list; any other value selects the unpublished list.
            endpoint = type == 1 ? ApiUrls.getEventListForPublishUrl : ApiUrls.getEventListForUnPublishUrl;
            fetchEvents();
        } else {
            callback.onError(context.getResources().getString(R.string.no_internet));
        }
    }
}
