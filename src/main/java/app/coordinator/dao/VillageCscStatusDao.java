/*
 * Declares storage for VillageCscStatus records, read and pruned per CRUD_By value.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatus;

import java.util.List;

public interface VillageCscStatusDao extends ItemCallback<VillageCscStatus> {

    List<VillageCscStatus> getByCrudBy(long crudBy);

    void deleteUploadedByCrudBy(long crudBy);
}
