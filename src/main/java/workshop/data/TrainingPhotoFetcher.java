/*
 * Fetches a training photo list from the server without storing it locally. loadPhotos stores the
 * callback and checks the network, then refreshes the session token. It then sends a Volley GET,
 * with a bearer token, to the list URL followed by path. PhotoCallback parses the reply into
 * photos and reports back through callback. Without a network, the callback gets the no-internet
 * string and no request is made.
 */
package workshop.data;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.util.List;
import java.util.Map;

public class TrainingPhotoFetcher {
    private Context context;
    private String baseUrl = ApiUrls.getTrainingPhotoListUrl;
    private String path;
    /**
     * Package-private so PhotoCallback can report through it; loadPhotos sets it before any
     * request, and each later call replaces it.
     */
    LoadCallback callback;
    List<TrainingWorkshopPhoto> photos;

    public TrainingPhotoFetcher(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /* ---------------- Token Handling ---------------- */

    private void fetchWithToken() {
        // The request is built only once refreshSession hands a token to requestPhotos.
        LoginHelper.refreshSession(
                context,
                this::requestPhotos
        );
    }

    /* ---------------- Request Builder ---------------- */

    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                baseUrl + "/" + path,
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
                        // No query parameters; the path segment carries the request's only input.
                        return null;
                    }
                }
        );
    }

    /* ---------------- Network Call ---------------- */

    private void requestPhotos(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                context,
                buildRequest(token),
                new PhotoCallback(this)
        ).call();
    }

    /* ---------------- Public API ---------------- */

    public void loadPhotos(LoadCallback callback) {
        this.callback = callback;

        if (NetworkUtils.isNetworkAvailable(context)) {
            fetchWithToken();
        } else {
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
