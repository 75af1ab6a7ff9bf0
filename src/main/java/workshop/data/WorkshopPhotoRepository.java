/*
 * Loads a workshop's photos, preferring the local database over the server. loadPhotos first
 * checks stored rows by workshopId. If any exist, it delivers the stored rows for code. Otherwise
 * it refreshes the session token and sends an authorized Volley GET to the photo URL with parentId
 * and workshopId, and PhotoSyncCallback stores the result and delivers the rows for code. The
 * callback, database, photos and code fields are package-private because that callback reads and
 * writes them.
 */
package workshop.data;

import android.content.Context;
import android.util.ArrayMap;

import app.util.ApiUrls;
import app.util.ListUtils;
import app.util.LoginHelper;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

import masterdata.LoadCallback;
import network.BaseRequest;
import network.RequestData;
import network.RequestFactory;

import java.util.List;
import java.util.Map;

public class WorkshopPhotoRepository {
    private Context context;
    private long workshopId;
    private long parentId;
    private String baseUrl = ApiUrls.getAllPhotoTrainingUrl;
    CoordinatorDB database;
    LoadCallback callback;
    List<TrainingWorkshopPhoto> photos;
    /**
     * code selects which stored rows are delivered, both on the local path and after a download.
     */
    String code;

    public WorkshopPhotoRepository(Context context, long workshopId, long parentId, String code) {
        this.context = context;
        this.workshopId = workshopId;
        this.parentId = parentId;
        this.code = code;
        // The database handle is obtained once at construction and shared with PhotoSyncCallback.
        this.database = CoordinatorDB.getInstance(context);
    }

    /* ---------------- Local Access ---------------- */

    private List<TrainingWorkshopPhoto> loadLocalPhotos() {
        // This lookup only decides whether the network is skipped; its rows are not what
        // loadPhotos delivers.
        return database.trainingWorkshopPhotoDao().getByInsertBy(workshopId);
    }

    /* ---------------- Token Handling ---------------- */

    private void fetchWithToken() {
        LoginHelper.refreshSession(
                context,
                this::requestPhotos
        );
    }

    /* ---------------- Request Builder ---------------- */

    private RequestData buildRequest(String token) {
        return RequestData.createWithParams(
                baseUrl + "/"+parentId+"/"+ workshopId,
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

    private void requestPhotos(String token) {
        RequestFactory.createWithCallback(
                BaseRequest.HttpLibrary.Volley,
                context,
                buildRequest(token),
                new PhotoSyncCallback(this)
        ).call();
    }

    /* ---------------- Public API ---------------- */

    public void loadPhotos(LoadCallback callback) {
        this.callback = callback;
        photos = loadLocalPhotos();

        if (!ListUtils.isListEmpty(photos)) {
            // Photos are stored locally: deliver the stored list for this code
            photos = database.trainingWorkshopPhotoDao().getByWorkshopId(code);
            callback.onSuccess(photos);
        } else if (NetworkUtils.isNetworkAvailable(context)) {
            fetchWithToken();
        } else {
            // When offline with nothing stored, the callback gets the no-internet string.
            callback.onError(context.getString(R.string.no_internet));
        }
    }
}
