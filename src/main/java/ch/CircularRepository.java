package ch;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The circulars a coordinator entered, served from the coordinator database and downloaded only
 * when none are stored for this owner, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class CircularRepository extends StoredListLoader<Circular> {
    private final CoordinatorDB database;
    private final long ownerId;

    public CircularRepository(Context context, long ownerId, long officeId) {
        super(context, ApiUrls.getCircularListUrl + "/" + ownerId + "/" + officeId);
        this.ownerId = ownerId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<Circular> readStored() {
        return database.circularDao().getByInsertBy(ownerId);
    }

    /**
     * Replaces the table's uploaded rows, not just this owner's; rows not yet uploaded stay,
     * whoever saved them. What the server sends is uploaded.
     */
    @Override
    protected void store(String rows) {
        List<Circular> items = ListTypeToken.fromJsonList(rows, Circular.class);
        for (Circular item : items)
            item.setUploaded(true);
        database.runInTransaction(() -> {
            database.circularDao().deleteUploaded();
            database.circularDao().insertAll(items);
        });
    }

    @Override
    protected void download(LoadCallback<List<Circular>> callback) {
        downloadSignedIn(callback);
    }
}
