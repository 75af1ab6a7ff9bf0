/*
 * Declares CscStatus reads of all rows or one by record id, and a full delete.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus;

import java.util.List;

public interface CscStatusDao extends ItemCallback<CscStatus> {

    List<CscStatus> getAll();

    CscStatus get(int recordId);

    void deleteAll();

}
