/*
 * Loads advertisements for the coordinator's publish screens. PublishListLoader gets the publish
 * and unpublish list URLs, the owner, section, page, search, date range and filter type, and
 * parses each row as an Advertisement.
 */
package task;

import android.content.Context;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import masterdata.PublishListLoader;

public class FetchApproveAdvertisementsTask extends PublishListLoader<Advertisement> {

    public FetchApproveAdvertisementsTask(Context context, long ownerId, long sectionId, int page, Object search, String from, String to,
            int filterType) {
        super(context, ApiUrls.getAdvertisementListForPublishUrl, ApiUrls.getAdvertisementListForUnPublishUrl, Advertisement.class,
                ownerId, sectionId, page, search, from, to, filterType);
    }
}
