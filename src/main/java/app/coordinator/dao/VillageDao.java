/*
 * Declares Village lookups by tehsil id, by block id and by id, alongside whatever ItemCallback
 * declares.
 */
package app.coordinator.dao;

import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

import app.callback2.ItemCallback;

import java.util.List;

public interface VillageDao extends ItemCallback<Village> {
    List<Village> getVillagesByTehsilId(int tehsilId);

    Village get(int id);

    List<Village> getVillagesByBlockId(int blockId);
}
