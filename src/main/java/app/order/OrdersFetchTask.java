package app.order;

import android.content.Context;

import app.util.ApiUrls;
import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.util.List;

import masterdata.LoadCallback;
import masterdata.StoredListLoader;

/**
 * The orders a coordinator entered, served from the coordinator database and downloaded only
 * when none are stored for this owner, as app.tender.loader.LocalTenderLoader does for tenders.
 */
public class OrdersFetchTask extends StoredListLoader<OrderDetail> {
    private final CoordinatorDB database;
    private final long ownerId;

    public OrdersFetchTask(Context context, long ownerId, long officeId) {
        super(context, ApiUrls.getOrderListUrl + "/" + ownerId + "/" + officeId);
        this.ownerId = ownerId;
        this.database = CoordinatorDB.getInstance(context);
    }

    @Override
    protected List<OrderDetail> readStored() {
        return database.orderDetailDao().getByInsertBy(ownerId);
    }

    /**
     * Replaces the uploaded rows, whoever's; rows not yet uploaded stay. What the server sends is
     * uploaded.
     */
    @Override
    protected void store(String rows) {
        List<OrderDetail> items = ListTypeToken.fromJsonList(rows, OrderDetail.class);
        for (OrderDetail item : items)
            item.setUploaded(true);
        database.runInTransaction(() -> {
            database.orderDetailDao().deleteUploaded();
            database.orderDetailDao().insertAll(items);
        });
    }

    @Override
    protected void download(LoadCallback<List<OrderDetail>> callback) {
        downloadSignedIn(callback);
    }
}
