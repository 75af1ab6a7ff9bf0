/*
 * A PublishListLoader for orders. filterType picks the publish or unpublish URL, and each load
 * fetches one filtered page with the user's token without storing anything.
 */
package loader;

import android.content.Context;

import app.util.ApiUrls;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import masterdata.PublishListLoader;

public class OrderListLoader extends PublishListLoader<OrderDetail> {

    public OrderListLoader(Context context, long ownerId, long sectionId, int page, Object search, String from, String to,
            int filterType) {
        super(context, ApiUrls.getOrderListForPublishUrl, ApiUrls.getOrderListForUnPublishUrl, OrderDetail.class,
                ownerId, sectionId, page, search, from, to, filterType);
    }
}
