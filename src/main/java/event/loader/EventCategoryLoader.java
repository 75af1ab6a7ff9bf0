/*
 * Loads the list of event categories, serving the local CoordinatorDB table when it has rows and
 * otherwise fetching them from the portal category URL with a GET request. load stores the
 * caller's LoadCallback in a field that the anonymous request callback reads later, so load must
 * run before any fetch result arrives. A successful fetch parses the response envelope, hands the
 * list to the callback and then replaces the cached table, so the next load is served without the
 * network. With no cached rows and no connection, the callback gets the no-internet string.
 */
package event.loader;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListTypeToken;
import app.util.ListUtils;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestCallback;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class EventCategoryLoader {
    private Context context;
    private String endpoint = ApiUrls.portalCategoryUrl;
    List<EventCategory> categories;
    CoordinatorDB db;

    LoadCallback callback;

    public EventCategoryLoader(Context context) {
        this.context = context;
        this.db = CoordinatorDB.getInstance(context);
    }

    private List<EventCategory> getCachedCategories() {
        return db.eventCategoryDao().getAll();
    }

    private void fetchCategories() {
        RequestData requestData = buildRequest();

        RequestCallback callback = new RequestCallback() {
            @Override
            public void onError(String data) {
                EventCategoryLoader.this.callback.onError(data);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    ResponseEntity responseEntity = ListTypeToken.fromJson(data, ResponseEntity.class);

                    // A response flagged unsuccessful reports the server message and leaves the
                    // cached table untouched.
                    if (!responseEntity.isSuccess()) {
                        EventCategoryLoader.this.callback.onError(responseEntity.getMsg());
                        return;
                    }

                    categories = ListTypeToken.fromJsonList(responseEntity.getData().toString(), EventCategory.class);

                    EventCategoryLoader.this.callback.onSuccess(categories);

                    // Runs only after the callback has the list, and deletes every cached category
                    // before inserting, so the table holds only the latest server list.
                    saveCategories(categories);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventCategoryLoader.this.callback.onError(data);
                }
            }
        };

        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context, requestData, callback).call();
    }

    private RequestData buildRequest() {

        // The GET sends an empty parameter map, since the category URL takes no arguments.
        return RequestData.createWithParams(endpoint, RequestData.HttpMethod.GET, new RequestData.ParamsSource() {
            @Override
            public Map<String, Object> getParams() {

                return new ArrayMap<>();
            }
        });
    }

    private void saveCategories(List<EventCategory> categories) {
        db.eventCategoryDao().deleteAll();
        db.eventCategoryDao().insertAll(categories);
    }

    public void load(LoadCallback callback) {
        this.callback = callback;

        // Cache first: any non-empty cached list ends the load without a network call, so the
        // server is consulted only while the table is empty.
        categories = getCachedCategories();
        if (!ListUtils.isListEmpty(categories)) {
            callback.onSuccess(categories);
            return;
        }

        if (NetworkUtils.isConnected(context)) {
            fetchCategories();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
