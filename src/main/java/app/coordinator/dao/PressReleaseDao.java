/*
 * Declares PressRelease storage operations beside the inherited inserts; its update takes
 * Insert_IP before IMEI, the reverse of the Advertisement and OrderDetail update signatures.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;

import java.util.List;

public interface PressReleaseDao extends ItemCallback<PressRelease> {
    List<PressRelease> getByInsertBy(long oic);

    void update(String Date, String Title, String Title_Hi, String Subject,String Subject_Hi,String Doc_Path,int IssuedBy,int Category_ID,
                  long OfficeID,String Insert_IP,String IMEI,String idOnServer);

    void deleteAll();

    void deleteUploaded();
}
