/*
 * Declares VCMinute reads by inserting user, an update of rows matched by idOnServer, and deletes
 * of all rows or only the uploaded ones.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;

import java.util.List;

public interface VCMinuteDao extends ItemCallback<VCMinute> {

    List<VCMinute> getByInsertBy(long userId);

    void updateByIdOnServer(String orderNo, String vc_date, String vc_time, String vc_type, String doc_path,
                            int DistrictID, int otherId, long officeID, String insert_ip, String imei, String idOnServer);

    void deleteAll();

    void deleteUploaded();

}
