/*
 * Declares local Event storage: reading the events stored under one insertBy value, updating an
 * event found by its server id, and deleting either all events or only uploaded ones.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Event;

import java.util.List;

public interface EventDao extends ItemCallback<Event> {

    List<Event> getByInsertBy(long insertBy);

    void update(String evnNameEn, String evnNameHi, String filePath, String evnStartDate,
                String evnEndDate, String evnIMEI, String evnAddress, String evnAddressHi, int categoryId, int evnStageId, long officeId,
                String idOnServer);

    void deleteAll();

    void deleteUploaded();
}
