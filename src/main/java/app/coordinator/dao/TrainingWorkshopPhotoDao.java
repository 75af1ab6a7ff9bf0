package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;

import java.util.List;

/**
 * Inserts come from ItemCallback. This interface adds lookups by inserter and by workshop, plus a
 * full delete and a delete of the uploaded rows.
 */
public interface TrainingWorkshopPhotoDao extends ItemCallback<TrainingWorkshopPhoto> {

    List<TrainingWorkshopPhoto> getByInsertBy(long userId);

    int countByWorkshopId(String id);

    List<TrainingWorkshopPhoto> getByWorkshopId(String id);

    void deleteAll();

    void deleteUploaded();

}
