/*
 * Declares reading all SchoolType rows and deleting every row.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.SchoolType;

import java.util.List;

public interface SchoolTypeDao extends ItemCallback<SchoolType> {
    List<SchoolType> getAll();

    void deleteAll();
}
