/*
 * Declares OrderDetail storage operations beside the inherited inserts: listing rows by Insert_By,
 * an update matched on idOnServer, and deleting all rows or only uploaded ones.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

import java.util.List;

public interface OrderDetailDao extends ItemCallback<OrderDetail> {
    List<OrderDetail> getByInsertBy(long oic);

    void update(String Number,String Order_Date, String Subject,String Subject_Hi,String Doc_Path,int IssuedBy,int Category_ID,
                  long OfficeID,String IMEI,String Insert_IP,String idOnServer);

    void deleteAll();

    void deleteUploaded();
}
