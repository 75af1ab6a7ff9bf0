/*
 * Loads the latest activities into memory only. Every load downloads, and nothing is written to a
 * table.
 */
package masterdata;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

import java.util.List;

/**
 * The latest IEC activities for the public home's slider, always downloaded; the home stores what
 * it shows.
 */
public class RecentActivityLoader extends StoredListLoader<RecentIECActivity> {
    private List<RecentIECActivity> downloaded;

    public RecentActivityLoader(Context context) {
        super(context, ApiUrls.getRecentIecActivityUrl);
    }

    @Override
    protected List<RecentIECActivity> readStored() {
        // Null until the first successful download, and send calls this only after store.
        return downloaded;
    }

    @Override
    protected void store(String rows) {
        downloaded = ListTypeToken.fromJsonList(rows, RecentIECActivity.class);
    }

    @Override
    public void load(LoadCallback<List<RecentIECActivity>> callback) {
        download(callback);
    }
}
