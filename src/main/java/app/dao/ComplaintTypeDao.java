/*
 * Data access for complaint types: inherited inserts, clearing the table, and reading every row.
 */
package app.dao;

import in.nic.bhopal.sbmodf.common_db.model.ComplaintType;

import java.util.List;

import app.callback2.ItemCallback;

public interface ComplaintTypeDao extends ItemCallback<ComplaintType> {

    void deleteAll();

    List<ComplaintType> getAll();
}
