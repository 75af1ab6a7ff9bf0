/*
 * Plugs the publisher table into StoredListLoader: readStored returns every stored publisher, and
 * store parses the downloaded JSON list and puts it in place of the old rows.
 */
package publisher;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.util.List;

import masterdata.StoredListLoader;

/**
 * The publishers a coordinator picks from when registering or editing content, downloaded once
 * and then served from the coordinator database.
 */
public class PublisherFetchTask extends StoredListLoader<Publisher> {
    private final CoordinatorDB db;

    public PublisherFetchTask(Context context) {
        super(context, ApiUrls.publishersUrl);
        db = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<Publisher> readStored() {
        return db.publisherDao().getAll();
    }

    @Override
    protected void store(String rows) {
        List<Publisher> publishers = ListTypeToken.fromJsonList(rows, Publisher.class);
        // Clearing and inserting in one transaction means readers see either the old list or the
        // new one, never an empty table between them.
        db.runInTransaction(() -> {
            db.publisherDao().deleteAll();
            db.publisherDao().insertAll(publishers);
        });
    }
}
