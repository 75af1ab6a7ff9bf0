/*
 * Declares reads for CSCProgressEntry records: lists and counts by CRUD_By user, a pending count
 * per user, and a lookup and count by village.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.CSCProgressEntry;

import java.util.List;

public interface CscProgressEntryDao extends ItemCallback<CSCProgressEntry> {
    List<CSCProgressEntry> getByCrudBy(long userId);

    int countByCrudBy(long userId);

    int countPendingByCrudBy(long userId);

    List<CSCProgressEntry> get(int VillageId);

    int countByVillage(int VillageId);
}
