/*
 * A loader that serves stored rows first: load serves the stored school types and downloads only
 * when there are none.
 */
package masterdata;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.SchoolType;

import java.util.List;

/**
 * The school types of the school entry form, downloaded once and then served from the database.
 */
public class SchoolTypeLoader extends StoredListLoader<SchoolType> {
    private final IECApplicationDB db;

    public SchoolTypeLoader(Context context) {
        super(context, ApiUrls.schoolTypeUrl);
        db = IECApplicationDB.getInstance(context);
    }

    @Override
    protected List<SchoolType> readStored() {
        return db.schoolTypeDao().getAll();
    }

    @Override
    protected void store(String rows) {
        List<SchoolType> types = ListTypeToken.fromJsonList(rows, SchoolType.class);
        // The delete and insert share one transaction. An empty download leaves the table empty,
        // so the next load downloads again.
        db.runInTransaction(() -> {
            db.schoolTypeDao().deleteAll();
            db.schoolTypeDao().insertAll(types);
        });
    }
}
