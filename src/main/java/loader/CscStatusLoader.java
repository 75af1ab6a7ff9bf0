/*
 * Loader for CSC statuses that serves stored rows first. load serves whatever rows the table holds
 * and goes to the network only when it holds none, and each download replaces the full table.
 */
package loader;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus;

import java.util.List;

import masterdata.StoredListLoader;

/**
 * The statuses a community sanitary complex can be given, downloaded once and then served from the
 * coordinator database.
 */
public class CscStatusLoader extends StoredListLoader<CscStatus> {
    private final CoordinatorDB db;

    public CscStatusLoader(Context context) {
        super(context, ApiUrls.cscMsrStatusUrl);
        db = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<CscStatus> readStored() {
        return db.cscStatusDao().getAll();
    }

    @Override
    protected void store(String rows) {
        List<CscStatus> statuses = ListTypeToken.fromJsonList(rows, CscStatus.class);
        // The transaction keeps the delete and insert together. A download with no rows empties
        // the table, so the next load downloads again.
        db.runInTransaction(() -> {
            db.cscStatusDao().deleteAll();
            db.cscStatusDao().insertAll(statuses);
        });
    }
}
