/*
 * Reads one drop-down list's values from the local table, with no network access.
 */
package masterdata;

import android.content.Context;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.List;

/**
 * The values of one drop-down list (by its DropTypeID), read from the drop-downs that
 * DDValueLoader stores at login.
 */
public class DDValueByIdLoader {
    private final Context context;
    private final int ddlId;

    public DDValueByIdLoader(Context context, int ddlId) {
        this.context = context;
        this.ddlId = ddlId;
    }

    public void load(LoadCallback<List<DDValue>> callback) {
        // Synchronous, and always answered through onSuccess, never onError.
        callback.onSuccess(IECApplicationDB.getInstance(context).ddValueDao().getByDdlId(ddlId));
    }
}
