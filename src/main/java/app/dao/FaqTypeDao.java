/*
 * Data access for FaqType rows: inherited inserts, clearing the table, and listing them by name.
 */
package app.dao;

import in.nic.bhopal.sbmodf.common_db.model.FaqType;

import java.util.List;

import app.callback2.ItemCallback;

public interface FaqTypeDao extends ItemCallback<FaqType> {

    void deleteAll();

    List<FaqType> getAll();
}
