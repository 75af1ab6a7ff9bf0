package loader;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The best practices a coordinator entered, served from the coordinator database and downloaded only
 * when none are stored for this owner, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class BestPracticeLoader extends StoredListLoader<BestPractice> {
    private final CoordinatorDB database;
    private final long ownerId;

    public BestPracticeLoader(Context context, long ownerId, long officeId) {
        super(context, ApiUrls.getBestPracticesUrl + "/" + ownerId + "/" + officeId);
        this.ownerId = ownerId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<BestPractice> readStored() {
        return database.bestPracticeDao().getByInsertBy(ownerId);
    }

    /**
     * Replaces only the table's uploaded rows, so rows not yet uploaded stay, whoever saved them;
     * what the server sends is uploaded.
     */
    @Override
    protected void store(String rows) {
        List<BestPractice> items = ListTypeToken.fromJsonList(rows, BestPractice.class);
        for (BestPractice item : items)
            item.setUploaded(true);
        database.runInTransaction(() -> {
            database.bestPracticeDao().deleteUploaded();
            database.bestPracticeDao().insertAll(items);
        });
    }

    @Override
    protected void download(LoadCallback<List<BestPractice>> callback) {
        downloadSignedIn(callback);
    }
}
