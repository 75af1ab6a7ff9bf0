/*
 * Fetches photos or video links straight from the server for a type string and a media type, with
 * no local storage. load stores the callback and, when online, gets a token via
 * LoginHelper.refreshSession. sendRequest then sends a Volley GET with a bearer header, and
 * AlbumMediaRemoteHandler parses the reply into this object's photos or videos before calling
 * callback. Offline, the callback gets no_internet and no request is made.
 */
package album;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

public class AlbumMediaRemoteLoader {
    private String baseUrl = ApiUrls.getPhotoVideoGalleryByAlbumIdUrl;
    List<AlbumPhoto> photos;
    List<AlbumVideoLink> videos;
    /**
     * Sent as the last path segment. In the handler, 1 selects photos and any other value selects
     * video links.
     */
    int mediaType;
    private Context context;
    private  String type;
    LoadCallback callback;
    public AlbumMediaRemoteLoader(Context context, String type, int mediaType){
        this.context=context;
        this.type=type;
        this.mediaType=mediaType;
    }
    public void load(LoadCallback callback){
        // Set before the network check because both the offline error below and the handler read
        // it.
        this.callback=callback;
        if(NetworkUtils.isNetworkAvailable(context)){

            fetchWithToken();
            return;
        }
        callback.onError(context.getString(R.string.no_internet));

    }
    private void fetchWithToken() {
        LoginHelper.refreshSession(
                context,
                token -> sendRequest(token)
        );
    }

    /**
     * Example: type "T" and mediaType 2 give baseUrl + "/T/2".
     */
    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                baseUrl + "/" + type +"/"+mediaType,
                RequestData.HttpMethod.GET,
                new RequestData.ParamsSource() {
                    @Override
                    public Map<String, Object> getParams() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getHeaders() {
                        Map headers=new ArrayMap<>();
                        headers.put("Authorization","Bearer "+ token);

                        return headers;
                    }
                }

        );
    }
    private void sendRequest(String token) {

        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                context,
                buildRequest(token),
                new AlbumMediaRemoteHandler(this)
        ).call();
    }
}
