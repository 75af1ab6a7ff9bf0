/*
 * Serves one waste category's disposal types from the local database through StoredListLoader:
 * readStored answers from the stored rows, and store replaces them with a downloaded JSON list.
 * The constructor's categoryId is used only to filter reads, never the download.
 */
package masterdata;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.WasteSubType;

import java.util.List;

/**
 * The disposal types of one waste category (1 wet, 2 dry, 3 grey water, 4 black water), downloaded
 * for all categories the first time one is asked for.
 */
public class WasteSubTypeLoader extends StoredListLoader<WasteSubType> {
    private final IECApplicationDB db;
    private final int categoryId;

    public WasteSubTypeLoader(Context context, int categoryId) {
        super(context, ApiUrls.wasteDisposalTypeUrl);
        this.categoryId = categoryId;
        db = IECApplicationDB.getInstance(context);
    }

    @Override
    protected List<WasteSubType> readStored() {
        return db.wasteSubTypeDao().getByCategoryId(categoryId);
    }

    @Override
    protected void store(String rows) {
        List<WasteSubType> types = ListTypeToken.fromJsonList(rows, WasteSubType.class);
        // Delete and insert run in one transaction, so a reader never sees the table emptied
        // between the two steps.
        db.runInTransaction(() -> {
            db.wasteSubTypeDao().deleteAll();
            db.wasteSubTypeDao().insertAll(types);
        });
    }
}
