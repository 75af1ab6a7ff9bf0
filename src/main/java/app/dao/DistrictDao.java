/*
 * Data access for districts: inherited inserts, clearing the table, lookup by id, and a list
 * sorted by name.
 */
package app.dao;

import in.nic.bhopal.sbmodf.common_db.model.District;

import java.util.List;

import app.callback2.ItemCallback;

public interface DistrictDao extends ItemCallback<District> {

    void deleteAll();

    District get(int districtId);

    List<District> getAll();
}
