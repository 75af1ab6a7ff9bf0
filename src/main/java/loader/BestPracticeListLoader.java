/*
 * A PublishListLoader for best practices. filterType picks the publish or unpublish URL, and each
 * load asks the server for one filtered page with the user's token, keeping nothing in the
 * database.
 */
package loader;

import android.content.Context;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;

import masterdata.PublishListLoader;

public class BestPracticeListLoader extends PublishListLoader<BestPractice> {

    public BestPracticeListLoader(Context context, long ownerId, long sectionId, int page, Object search, String from, String to,
            int filterType) {
        super(context, ApiUrls.getBestPracticesForPublishUrl, ApiUrls.getBestPracticesForUnPublishUrl, BestPractice.class,
                ownerId, sectionId, page, search, from, to, filterType);
    }
}
