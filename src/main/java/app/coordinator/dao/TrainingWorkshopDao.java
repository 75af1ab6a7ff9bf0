/*
 * Declares the storage contract for TrainingWorkshop records on top of ItemCallback: an update
 * keyed by server id, two deletions, and lists by inserter, optionally narrowed to one office.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;

import java.util.List;

public interface TrainingWorkshopDao extends  ItemCallback<TrainingWorkshop> {
    /**
     * The argument order differs from the column order of the UPDATE in TrainingWorkshopDaoImpl,
     * so callers must match arguments by parameter name.
     */
    void  updateWorkshop(String fromdate,String toDate,int number_of_Participants,String location,String subject,String Subject_Hi,int TypeId,long OfficeId,String IMEI,String Insert_IP,String doc,String idOnServer);
    void deleteAll();
    void deleteUploaded();
    List<TrainingWorkshop> getByInsertBy(long insertBy);
    List<TrainingWorkshop> getByInsertByAndOfficeId(long insertBy, long officeId);
}
