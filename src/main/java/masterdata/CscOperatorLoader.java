/*
 * A loader that serves stored rows first: load serves whatever operators the table holds and
 * downloads only when it holds none.
 */
package masterdata;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;

import java.util.List;

/**
 * Who may operate a community sanitary complex, downloaded once and then served from the database.
 */
public class CscOperatorLoader extends StoredListLoader<CSCOperatedBy> {
    private final IECApplicationDB db;

    public CscOperatorLoader(Context context) {
        super(context, ApiUrls.cscOperatedUrl);
        db = IECApplicationDB.getInstance(context);
    }

    @Override
    protected List<CSCOperatedBy> readStored() {
        return db.cscOperatedByDao().getAll();
    }

    @Override
    protected void store(String rows) {
        List<CSCOperatedBy> operators = ListTypeToken.fromJsonList(rows, CSCOperatedBy.class);
        // The delete and insert share one transaction. An empty download leaves the table empty,
        // so the next load downloads again.
        db.runInTransaction(() -> {
            db.cscOperatedByDao().clearAll();
            db.cscOperatedByDao().insertAll(operators);
        });
    }
}
