package loader;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The press releases a coordinator entered, served from the coordinator database and downloaded only
 * when none are stored for this owner, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class PressReleaseLoader extends StoredListLoader<PressRelease> {
    private final CoordinatorDB database;
    private final long ownerId;

    public PressReleaseLoader(Context context, long ownerId, long officeId) {
        super(context, ApiUrls.getPressReleaseListUrl + "/" + ownerId + "/" + officeId);
        this.ownerId = ownerId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<PressRelease> readStored() {
        return database.pressReleaseDao().getByInsertBy(ownerId);
    }

    /**
     * Replaces only the table's uploaded rows, so rows not yet uploaded stay, whoever saved them;
     * what the server sends is uploaded.
     */
    @Override
    protected void store(String rows) {
        List<PressRelease> items = ListTypeToken.fromJsonList(rows, PressRelease.class);
        for (PressRelease item : items)
            item.setUploaded(true);
        database.runInTransaction(() -> {
            database.pressReleaseDao().deleteUploaded();
            database.pressReleaseDao().insertAll(items);
        });
    }

    @Override
    protected void download(LoadCallback<List<PressRelease>> callback) {
        downloadSignedIn(callback);
    }
}
