/*
 * Declares AnganwadiEntry lookups and counts by timestamp and by village, alongside the item
 * operations it inherits from ItemCallback.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.AnganwadiEntry;

import java.util.List;

import app.callback2.ItemCallback;

public interface AnganwadiEntryDao extends ItemCallback<AnganwadiEntry> {

    List<AnganwadiEntry> getByTimestamp(long CRUD_By);

    int countSinceTimestamp(long currentTimestamp);

    int countUntilTimestamp(long currentTimestamp);

    int countByVillageId(int villageId);

    List<AnganwadiEntry> get(int villageId);
}
