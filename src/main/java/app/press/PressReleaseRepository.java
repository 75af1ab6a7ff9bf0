/*
 * Loads a list of press releases from the server for one zone, circle, level and area. load stores
 * the callback, checks the network, picks the list URL by mode, then refreshes the login session;
 * the refreshed token goes to sendRequest, which builds a GET request and hands the reply to
 * PressReleaseResponseHandler. That handler writes PressReleases back into this object and reports
 * through callback.
 */
package app.press;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

import java.util.List;
import java.util.Map;

public class PressReleaseRepository {

    private Context context;
    private long zoneId, circleId, areaId;
    private int levelId;

    private String extraKey, extraValue;

    /**
     * A mode of 1 selects the publish list URL in load; any other value selects the unpublish
     * list.
     */
    private int mode;

    private String basePath;

    /**
     * Read by PressReleaseResponseHandler, so load must set it before a request goes out.
     */
    LoadCallback callback;

    /**
     * Filled only by the response handler after a successful parse; it stays null until then.
     */
    List<PressRelease> PressReleases;

    public PressReleaseRepository(Context context,
                                  long zoneId, long circleId, int levelId, long areaId,
                                  String extraKey, String extraValue, int mode) {
        this.context = context;
        this.zoneId = zoneId;
        this.circleId = circleId;
        this.levelId = levelId;
        this.areaId = areaId;
        this.extraKey = extraKey;
        this.extraValue = extraValue;
        this.mode = mode;
    }

    /**
     * Builds the path from the ids in constructor order; for example, zoneId 3, circleId 7,
     * levelId 2, areaId 15 with extraKey "ward" and extraValue "9" gives basePath +
     * "/3/7/2/15/ward/9". The extra pair is appended only when both parts are non-null.
     */
    private RequestData buildRequest(String token) {
        String url = basePath + "/" + zoneId + "/" + circleId + "/" + levelId + "/" + areaId;
        if (extraKey != null && extraValue != null) {
            url += "/" + extraKey + "/" + extraValue;
        }

        return RequestData.createWithParams(url,
                RequestData.HttpMethod.GET, new RequestData.ParamsSource() {

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map<String, Object> headers = new ArrayMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }

                    @Override
                    public Map<String, Object> getParams() {
                        // A GET sends no body parameters, so no parameter map is given.
                        return null;
                    }

                });
    }

    /**
     * The handler is passed this repository so it can write the parsed list and reach the stored
     * callback.
     */
    private void sendRequest(String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context,
                // Pass request data
                buildRequest(token),
                // pass callback
                new PressReleaseResponseHandler(this)).call();
    }

    private void fetch() {
        // The request is sent only once the session refresh hands back a token.
        LoginHelper.refreshSession(context, this::sendRequest);
    }

    public void load(LoadCallback cb) {
        this.callback = cb;
        if (NetworkUtils.isOnline(context)) {
            // basePath must be set here, before fetch, because buildRequest reads it when the
            // token arrives.
            basePath = mode == 1 ?
                    ApiUrls.getPressReleaseListForPublishUrl :
                    ApiUrls.getPressReleaseListForUnPublishUrl;
            fetch();
        } else {
            // Offline, no request is made and the error goes straight to the caller.
            cb.onError(context.getString(R.string.no_internet));
        }
    }
}
