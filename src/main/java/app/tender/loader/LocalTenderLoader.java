/*
 * Loads tenders inserted by one owner, preferring the local database and calling the server only
 * when it holds none for that owner. load stores the callback first, because the server path
 * finishes later in LocalTenderCallback, which reads this object's listener, database, ownerId and
 * tenders fields directly. The server path refreshes the session to get a token and then sends an
 * authenticated GET through Volley. The callback saves the result and reloads the list from the
 * database.
 */
package app.tender.loader;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class LocalTenderLoader {
    private String baseUrl = ApiUrls.getTenderListUrl;
    Context context;
    CoordinatorDB database;
    /**
     * Used both in the request path and to filter database rows, so the fetched list and the
     * cached list refer to the same owner.
     */
    long ownerId;
    private long sectionId;
    List<Tender> tenders;
    LoadCallback listener;

    public LocalTenderLoader(Context context, long ownerId, long sectionId) {
        this.context = context;
        this.ownerId = ownerId;
        this.sectionId = sectionId;
        this.database = CoordinatorDB.getInstance(context);
    }

    private List<Tender> loadFromDatabase() {
        return database.tenderDao().getByInsertBy(ownerId);
    }

    private void fetchFromServer() {
        LoginHelper.refreshSession(context, this::execute);
    }

    private RequestData buildRequest(String token) {
        // Example: ownerId 12 and sectionId 3 give baseUrl + "/12/3".
        String endUrl = baseUrl
                + "/" + ownerId
                + "/" + sectionId;
        return RequestData.createWithParams(endUrl, RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        // The token is the one LoginHelper.refreshSession hands to execute.
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        // No query or body parameters; both ids travel in the path.
                        return null;
                    }
                });
    }

    private void execute(String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context,
                buildRequest(token), new LocalTenderCallback(this)).call();

    }

    /**
     * The result arrives synchronously on a cache hit or when offline, and later through
     * LocalTenderCallback when the server is called.
     */
    public void load(LoadCallback callback) {
        this.listener = callback;
        tenders = loadFromDatabase();
        // A non-empty cache returns at once without touching the network, so the server is
        // contacted only when no rows exist for this owner.
        if (!ListUtils.isListEmpty(tenders))
            callback.onSuccess(tenders);
        else if (NetworkUtils.isNetworkAvailable(context))
            fetchFromServer();
        else
            callback.onError(context.getString(R.string.no_internet));
    }


}
