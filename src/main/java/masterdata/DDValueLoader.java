/*
 * Replaces the whole drop-down table on every load and hands back exactly the values that were
 * just downloaded, rather than rereading the table.
 */
package masterdata;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.List;

/**
 * Downloads every drop-down list of the swachhagrahi forms at login and stores them for
 * DDValueByIdLoader; delivers all stored values.
 */
public class DDValueLoader extends StoredListLoader<DDValue> {
    private final IECApplicationDB db;
    /**
     * Null until a download has been stored, and send reads it only after store has set it.
     */
    private List<DDValue> downloaded;

    public DDValueLoader(Context context) {
        super(context, ApiUrls.allDropDownUrl);
        db = IECApplicationDB.getInstance(context);
    }

    /**
     * The values of the last download; the lists are read from the table one by one.
     */
    @Override
    protected List<DDValue> readStored() {
        return downloaded;
    }

    @Override
    protected void store(String rows) {
        List<DDValue> values = ListTypeToken.fromJsonList(rows, DDValue.class);
        db.runInTransaction(() -> {
            db.ddValueDao().deleteAll();
            db.ddValueDao().insertAll(values);
        });
        // Set after the transaction commits, so a failed write keeps the previous list.
        downloaded = values;
    }

    /**
     * Always downloads, so each login refreshes the lists.
     */
    @Override
    public void load(LoadCallback<List<DDValue>> callback) {
        // Also skips the network check, so an offline failure comes through the request's onError.
        download(callback);
    }
}
