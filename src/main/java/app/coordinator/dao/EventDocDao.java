/*
 * Declares a lookup of one EventDoc by event id, on top of ItemCallback's members.
 */
package app.coordinator.dao;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventDoc;

import app.callback2.ItemCallback;

public interface EventDocDao extends ItemCallback<EventDoc> {
    EventDoc getByEventId(String eventId);
}
