/*
 * Declares reads for VillageEntrance records: one by id, all entrances, those by CRUD_By user, and
 * total and pending counts per user.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;

import java.util.List;

public interface VillageEntranceDao extends ItemCallback<VillageEntrance> {
    VillageEntrance get(int id);

    List<VillageEntrance> getAllEntrances();

    List<VillageEntrance> getByCrudBy(long userId);

    int countByCrudBy(long userId);

    int countPendingByCrudBy(long userId);
}
