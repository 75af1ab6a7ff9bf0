/*
 * Declares reads of VillageCscStatusWithImage records for one CRUD_By value, narrowed further by a
 * range or by an id, and deletion of all records for that value.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.VillageCscStatusWithImage;

import java.util.List;

public interface VillageCscStatusWithImageDao extends ItemCallback<VillageCscStatusWithImage> {

    List<VillageCscStatusWithImage> getWithImageByCrudBy(long crudBy);

    List<VillageCscStatusWithImage> getWithImageByCrudByAndRange(long crudBy, long range);

    void deleteByCrudBy(long crudBy);

    List<VillageCscStatusWithImage> getWithImageByCrudByAndId(long crudBy, long id);
}
