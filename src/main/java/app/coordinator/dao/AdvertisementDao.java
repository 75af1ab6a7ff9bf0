/*
 * Declares the local storage operations for Advertisement rows beside the inherited inserts:
 * listing by Insert_By value, an update matched on idOnServer, and deleting all or uploaded rows.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Advertisement;

import java.util.List;

public interface AdvertisementDao extends ItemCallback<Advertisement> {
    List<Advertisement> getByInsertBy(long oic);

    void update(String Number,String Date,String Title,String Title_Hi, String Subject,String Subject_Hi,String Doc_Path,int IssuedBy,int Category_ID,
                long OfficeID,String IMEI,String Insert_IP,String idOnServer);

    void deleteAll();

    void deleteUploaded();
}
