package loader;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The VC minutes a coordinator entered, served from the coordinator database and downloaded only
 * when none are stored for this owner, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class MinutesLoader extends StoredListLoader<VCMinute> {
    private final CoordinatorDB database;
    private final long ownerId;

    public MinutesLoader(Context context, long ownerId) {
        super(context, ApiUrls.getVcListUrl + "/" + ownerId);
        this.ownerId = ownerId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<VCMinute> readStored() {
        return database.vcMinuteDao().getByInsertBy(ownerId);
    }

    /**
     * Replaces only the table's uploaded rows, so rows not yet uploaded stay, whoever saved them;
     * what the server sends is uploaded.
     */
    @Override
    protected void store(String rows) {
        List<VCMinute> items = ListTypeToken.fromJsonList(rows, VCMinute.class);
        for (VCMinute item : items)
            item.setUploaded(true);
        database.runInTransaction(() -> {
            database.vcMinuteDao().deleteUploaded();
            database.vcMinuteDao().insertAll(items);
        });
    }

    @Override
    protected void download(LoadCallback<List<VCMinute>> callback) {
        downloadSignedIn(callback);
    }
}
