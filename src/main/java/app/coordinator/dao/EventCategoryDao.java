/*
 * Declares reading EventCategory rows, all or one by id, and clearing the whole table.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventCategory;

import java.util.List;

public interface EventCategoryDao extends ItemCallback<EventCategory> {

    List<EventCategory> getAll();

    EventCategory get(int id);

    void deleteAll();
}
