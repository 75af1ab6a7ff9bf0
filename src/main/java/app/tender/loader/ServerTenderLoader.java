/*
 * Fetches tenders from the server only, filtered by owner, section, status code, stage and an
 * optional sub key and value, with no local cache. load picks the publish or unpublish list URL
 * from filterType, then refreshes the session for a token and sends an authenticated GET.
 * ServerTenderCallback fills the tenders field and calls the callback. Without a network the
 * callback gets the no_internet error at once.
 */
package app.tender.loader;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

public class ServerTenderLoader {
    List<Tender> tenders;
    private Context context;

    private int statusCode, filterType;
    /**
     * Null until load runs; buildRequest relies on load having set it before fetchFromServer is
     * called.
     */
    private String urlPrefix;
    private long ownerId, sectionId;
    private String stage, subKey, subValue;
    LoadCallback callback;

    public ServerTenderLoader(Context context, long ownerId, long sectionId,
                              int statusCode, String stage, String subKey, String subValue,int filterType) {
        this.context = context;
        this.ownerId = ownerId;
        this.sectionId = sectionId;
        this.statusCode = statusCode;
        this.stage = stage;
        this.subKey = subKey;
        this.subValue = subValue;
        this.filterType=filterType;
    }

    private void fetchFromServer() {
        LoginHelper.refreshSession(context, this::execute);
    }

    private RequestData buildRequest(String token) {
        // Example: owner 12, section 3, status 1, stage "A" and no sub pair give prefix +
        // "/12/3/1/A".
        String endUrl = urlPrefix
                + "/" + ownerId
                + "/" + sectionId
                + "/" + statusCode
                + "/" + stage;
        // Both parts must be non-null; if either is null, the pair is left out entirely. With
        // subKey "k" and subValue "v" the example path becomes ".../A/k/v".
        if (subKey != null && subValue != null)
            endUrl = endUrl + "/" + subKey + "/" + subValue;
        return RequestData.createWithParams(endUrl, RequestData.HttpMethod.GET,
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
                });
    }

    private void execute(String token) {
        RequestFactory.createWithCallback(BaseRequest.HttpLibrary.Volley, context,
                buildRequest(token), new ServerTenderCallback(this)).call();

    }

    public void load(LoadCallback callback) {
        this.callback = callback;
        if (NetworkUtils.isNetworkAvailable(context)) {
            // filterType 1 chooses the publish list URL; any other value, including 0, chooses the
            // unpublish one.
            urlPrefix=filterType==1?
                    ApiUrls.getTenderListForPublishUrl:ApiUrls.getTenderListForUnPublishUrl;
            fetchFromServer();
        } else
            callback.onError(context.getString(R.string.no_internet));
    }


}
