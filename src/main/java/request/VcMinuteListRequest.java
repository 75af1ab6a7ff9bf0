/*
 * Binds the VC minutes lists to PublishListLoader by passing its publish and unpublish URLs and
 * VCMinute as the row type; the owner, section, page, search, date range and filter arguments are
 * passed on unchanged.
 */
package request;

import android.content.Context;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import masterdata.PublishListLoader;

public class VcMinuteListRequest extends PublishListLoader<VCMinute> {

    public VcMinuteListRequest(Context context, long ownerId, long sectionId, int page, Object search, String from, String to,
            int filterType) {
        super(context, ApiUrls.getVcMinutesListForPublishUrl, ApiUrls.getVcMinutesListForUnPublishUrl, VCMinute.class,
                ownerId, sectionId, page, search, from, to, filterType);
    }
}
