package workshop.data;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.util.List;
import java.util.Map;

/**
 * Serves workshops from CoordinatorDB when any exist for parentId and sessionId; otherwise downloads
 * them and stores them through WorkshopSyncCallback.
 */
public class WorkshopRepository {
    private Context context;
    /**
     * parentId and sessionId (the office asked for) are package-private so WorkshopSyncCallback
     * can reload stored rows by them.
     */
    long parentId;
    long sessionId;
    private String baseUrl = ApiUrls.getTrainingWorkshopListUrl;
    CoordinatorDB database;
    LoadCallback callback;
    List<TrainingWorkshop> workshops;

    public WorkshopRepository(Context context, long parentId, long sessionId) {
        this.context = context;
        this.parentId = parentId;
        this.sessionId = sessionId;
        this.database = CoordinatorDB.getInstance(context);
    }

    /* ---------------- Local Access ---------------- */

    private List<TrainingWorkshop> loadLocalWorkshops() {
        // Looked up by both parts of the request's URL, so rows stored for another office don't
        // stand in for this one's.
        return database.trainingWorkshopDao().getByInsertByAndOfficeId(parentId, sessionId);
    }

    /* ---------------- Token Handling ---------------- */

    private void fetchWithToken() {
        LoginHelper.refreshSession(
                context,
                this::requestWorkshops
        );
    }

    /* ---------------- Request Builder ---------------- */

    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                baseUrl + "/"+parentId+"/"+ sessionId,
                RequestData.HttpMethod.GET,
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
                }
        );
    }

    /* ---------------- Network Call ---------------- */

    private void requestWorkshops(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                context,
                buildRequest(token),
                new WorkshopSyncCallback(this)
        ).call();
    }

    /* ---------------- Public API ---------------- */

    public void loadWorkshops(LoadCallback callback) {
        this.callback = callback;
        // Stored before the check so the local list is what gets delivered.
        workshops = loadLocalWorkshops();

        // Any stored workshop for parentId and sessionId skips the network.
        if (!ListUtils.isListEmpty(workshops)) {
            callback.onSuccess(workshops);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchWithToken();
        } else {
            // Offline with nothing stored: the no_internet string is reported.
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
