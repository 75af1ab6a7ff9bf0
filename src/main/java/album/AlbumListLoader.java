/*
 * Keeps one owner's albums of one album type: readStored reads them from CoordinatorDB, download
 * fetches them through the signed-in request of StoredListLoader, and store writes what arrives.
 * For owner 7 and type 3 the request goes to getAlbumListUrl followed by "/7/3".
 */
package album;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The albums of one type a coordinator entered, served from the coordinator database and downloaded
 * only when none are stored, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class AlbumListLoader extends StoredListLoader<Album> {
    private final CoordinatorDB database;
    private final long ownerId;
    private final long albumTypeId;

    public AlbumListLoader(Context context, long ownerId, long albumTypeId) {
        super(context, ApiUrls.getAlbumListUrl + "/" + ownerId + "/" + albumTypeId);
        this.ownerId = ownerId;
        this.albumTypeId = albumTypeId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<Album> readStored() {
        // The album type id is narrowed to int for the DAO query, while the owner id stays long.
        return database.albumDao().getAlbums((int) albumTypeId, ownerId);
    }

    /**
     * Replaces this owner's uploaded albums of this type; what the server sends is uploaded. Other
     * types and owners, and the albums not yet uploaded, are kept so that they can still be sent.
     */
    @Override
    protected void store(String rows) {
        List<Album> albums = ListTypeToken.fromJsonList(rows, Album.class);
        for (Album album : albums)
            album.setUploaded(true);
        // Delete and insert share one transaction, so a failing insert leaves the earlier uploaded
        // rows in place; an empty reply clears this owner and type's uploaded rows and adds none.
        database.runInTransaction(() -> {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Album WHERE Album_Type_ID = ? AND Insert_By = ? AND uploaded = 1",
                    new Object[]{albumTypeId, ownerId});
            database.albumDao().insertAll(albums);
        });
    }

    @Override
    protected void download(LoadCallback<List<Album>> callback) {
        downloadSignedIn(callback);
    }
}
