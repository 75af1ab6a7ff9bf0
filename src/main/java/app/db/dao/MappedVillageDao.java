/*
 * Declares a lookup of MappedVillage rows by employee id and a removal of every row;
 * MappedVillageDaoImpl runs both against SQLite.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.MappedVillage;

import java.util.List;

/**
 * The villages mapped to a swachhagrahi, as app.sync.VillageRepository keeps them.
 */
public interface MappedVillageDao extends ItemCallback<MappedVillage> {
    List<MappedVillage> getByEmployeeId(int employeeId);

    void deleteAll();
}
