/*
 * Declares read and delete operations on Publisher records, alongside those inherited from
 * ItemCallback.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Publisher;

import java.util.List;

public interface PublisherDao extends ItemCallback<Publisher> {

    List<Publisher> getAll();

    Publisher get(int id);

    void deleteAll();
}
