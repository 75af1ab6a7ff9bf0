package task;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The advertisements a coordinator entered, served from the coordinator database and downloaded only
 * when none are stored for this owner, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class FetchAdvertisementsTask extends StoredListLoader<Advertisement> {
    private final CoordinatorDB database;
    private final long ownerId;

    public FetchAdvertisementsTask(Context context, long ownerId, long officeId) {
        super(context, ApiUrls.getAdListUrl + "/" + ownerId + "/" + officeId);
        this.ownerId = ownerId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<Advertisement> readStored() {
        return database.advertisementDao().getByInsertBy(ownerId);
    }

    /**
     * Replaces the uploaded rows, whoever's; rows not yet uploaded stay. What the server sends is
     * uploaded.
     */
    @Override
    protected void store(String rows) {
        List<Advertisement> items = ListTypeToken.fromJsonList(rows, Advertisement.class);
        for (Advertisement item : items)
            item.setUploaded(true);
        database.runInTransaction(() -> {
            database.advertisementDao().deleteUploaded();
            database.advertisementDao().insertAll(items);
        });
    }

    @Override
    protected void download(LoadCallback<List<Advertisement>> callback) {
        downloadSignedIn(callback);
    }
}
