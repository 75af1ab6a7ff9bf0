/*
 * Downloads the workshop list for a zone, session, phase and item, optionally limited to a date
 * range, without storing it. loadWorkshops records the callback and picks the published or
 * unpublished list URL by modeType. It then refreshes the session token and sends an authorized
 * Volley GET. WorkshopRequestCallback parses the reply, marks each workshop uploaded and hands the
 * list to callback.
 */
package workshop.data;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.util.List;
import java.util.Map;

public class WorkshopFetcher {
    private Context context;
    private long zoneId;
    private long sessionId;
    private int phase;
    private long itemId;
    private String startDate;
    private String endDate;
    /**
     * Stays null until loadWorkshops sets it, so buildRequest relies on loadWorkshops having run
     * first, which holds because requestWorkshops is reached only through it.
     */
    private String baseUrl;
    private int modeType;
    LoadCallback callback;
    List<TrainingWorkshop> workshops;

    public WorkshopFetcher(
            Context context,
            long zoneId,
            long sessionId,
            int phase,
            long itemId,
            String startDate,
            String endDate,
            int modeType
    ) {
        this.context = context;
        this.zoneId = zoneId;
        this.sessionId = sessionId;
        this.phase = phase;
        this.itemId = itemId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.modeType = modeType;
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
        // With zone 5, session 2, phase 1 and item 9, the URL is the base followed by /5/2/1/9;
        // the dates are appended only when both are non-null, which adds /start/end after that.
        String url = baseUrl
                + "/" + zoneId
                + "/" + sessionId
                + "/" + phase
                + "/" + itemId;

        if (startDate != null && endDate != null) {
            url += "/" + startDate + "/" + endDate;
        }

        return RequestData.createWithParams(
                url,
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
                new WorkshopRequestCallback(this)
        ).call();
    }

    /* ---------------- Public API ---------------- */

    public void loadWorkshops(LoadCallback callback) {
        this.callback = callback;

        if (NetworkUtils.isNetworkAvailable(context)) {
            // modeType 1 selects the published list; every other value, including 0, selects the
            // unpublished one.
            this.baseUrl = modeType==1?
                    ApiUrls.getTrainingWorkshopListForPublishUrl
                    : ApiUrls.getTrainingWorkshopListForUnPublishUrl;
            fetchWithToken();
        } else {
            // With no network, the callback gets the no-internet string, and no token refresh or
            // request takes place.
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
