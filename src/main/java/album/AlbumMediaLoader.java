/*
 * Loads an album's photos or video links, preferring rows already in CoordinatorDB and falling
 * back to the server. load stores the callback and, by mediaType, reads the stored rows for
 * albumId; a non-empty result goes straight to onSuccess. Otherwise, when online, it gets a token
 * via LoginHelper.refreshSession and sends a Volley GET. AlbumMediaResponseHandler processes the
 * reply through this object's photos, videos, database, userId, localId and callback. When nothing
 * is stored and there is no network, load ends in the no_internet error.
 */
package album;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.util.List;
import java.util.Map;

import masterdata.LoadCallback;

import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

public class AlbumMediaLoader {
    /**
     * The request path appends userId, albumId and mediaType to this URL.
     */
    private String baseUrl = ApiUrls.getPhotoVideoGalleryUrl;
    List<AlbumPhoto> photos;
    List<AlbumVideoLink> videos;
    Context context;
    long userId;
    private long albumId;
    /**
     * 1 means photos; every other value is treated as video links, both for the stored rows and
     * for the handler.
     */
    int mediaType;
    /**
     * Kept as a string. The response handler parses it with Long.valueOf to re-read stored rows
     * after a server load, so a non-numeric value sends that load into onError.
     */
    String localId;
    CoordinatorDB database;
    LoadCallback callback;

    public AlbumMediaLoader(Context context,long albumId, long userId,String localId, int mediaType) {
        this.context = context;
        this.albumId=albumId;
        this.userId = userId;
        this.localId=localId;
        this.mediaType = mediaType;
        this.database=CoordinatorDB.getInstance(context);
    }
    private void fetchWithToken() {
        LoginHelper.refreshSession(
                context,
                token -> sendRequest(token)
        );
    }
    private List<AlbumPhoto> loadLocalPhotos(){
        return database.albumPhotoDao().getByAlbumId(albumId);
    }
    /**
     * Example: userId 7, albumId 12 and mediaType 1 give baseUrl + "/7/12/1".
     */
    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                baseUrl + "/" + userId+"/"+albumId+"/"+mediaType,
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

    private List<AlbumVideoLink> loadLocalVideos(){
        return database.albumVideoLinkDao().getByAlbumId(albumId);
    }
    private void sendRequest(String token) {

        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                context,
                buildRequest(token),
                new AlbumMediaResponseHandler(this)
        ).call();
    }
    public void load(LoadCallback callback){
        this.callback=callback;
        // Locally stored media is served first; the server is asked only when none is stored
        if(mediaType==1){
            // Stored photos for albumId. If there are any, they are returned without contacting
            // the server, even when online.
            photos=loadLocalPhotos();
            if(!ListUtils.isListEmpty(photos)){
                // Stored rows are checked and returned by albumId.
                photos=database.albumPhotoDao().getByAlbumId(albumId);
                callback.onSuccess(photos);
                return;
            }
            if(NetworkUtils.isNetworkAvailable(context)){
                fetchWithToken();
                return;
            }

        }else{
            // Video branch, taken for any mediaType other than 1, with the same local-then-server
            // order as photos.
            videos=loadLocalVideos();
            if(!ListUtils.isListEmpty(videos)){
                videos=database.albumVideoLinkDao().getByAlbumId(albumId);
                callback.onSuccess(videos);
                return;
            }
            if(NetworkUtils.isNetworkAvailable(context)){
                fetchWithToken();
                return;
            }

        }


        // Reached only when nothing is stored for the chosen media type and no network is
        // available.
        callback.onError(context.getString(R.string.no_internet));

    }
}
