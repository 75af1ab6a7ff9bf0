/*
 * Fetches one owner's albums from the server and hands on those of one type through a
 * LoadCallback. load stores the callback, checks the network, picks the URL and gets a fresh token
 * from LoginHelper.refreshSession. sendRequest then issues a Volley GET with a bearer header, and
 * AlbumResponseHandler fills albums using this object's callback and albumTypeFilter. With no
 * network the callback gets the no_internet message at once and nothing is sent.
 */
package album;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

public class AlbumLoader {
    /**
     * Null until load sets it, so buildRequest must only be reached through load.
     */
    private String url;
    private long ownerId;
    private long parentId;
    private int albumTypeId;
    Context context;
    /**
     * AlbumResponseHandler compares this with each album's Album_Type_ID. It is separate from
     * albumTypeId, which only picks the URL.
     */
    int albumTypeFilter;
    List<Album> albums;
    LoadCallback callback;
    public AlbumLoader(Context context, long ownerId, long parentId,int albumTypeId,int albumTypeFilter){
        this.context=context;
        this.ownerId=ownerId;
        this.parentId=parentId;
        this.albumTypeId=albumTypeId;
        this.albumTypeFilter=albumTypeFilter;
    }
    private void fetchWithToken() {
        LoginHelper.refreshSession(
                context,
                token -> sendRequest(token)
        );
    }
    /**
     * Example: url U, ownerId 5 and parentId 0 give the path "U/5/0". No query parameters are
     * sent, only the Authorization header.
     */
    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                url + "/" + ownerId +"/"+parentId,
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
                new AlbumResponseHandler(this)
        ).call();
    }
    public void load(LoadCallback callback){
        this.callback=callback;
        if(NetworkUtils.isNetworkAvailable(context)){
            // albumTypeId 1 selects the publish URL; any other value, such as 0 or 2, selects the
            // unpublish one.
            this.url= (albumTypeId==1)? ApiUrls.getAlbumForPublishUrl:ApiUrls.getAlbumForUnPublishUrl;
            fetchWithToken();
            return;
        }

        callback.onError(context.getString(R.string.no_internet));

    }
}
