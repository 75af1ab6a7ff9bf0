/*
 * Declares lookup by id, a full listing and a table wipe for CSCOperatedBy records, on top of
 * ItemCallback.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;

import java.util.List;

public interface CscOperatedByDao extends ItemCallback<CSCOperatedBy> {
    CSCOperatedBy get(int id);

    List<CSCOperatedBy> getAll();

    void clearAll();
}
