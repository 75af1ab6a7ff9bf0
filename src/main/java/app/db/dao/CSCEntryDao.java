/*
 * Declares CSCEntry reads by CRUD_By and by VillageId, plus uploaded and pending counts, on top of
 * ItemCallback.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.CSCEntry;

import java.util.List;

public interface CSCEntryDao extends ItemCallback<CSCEntry> {

    List<CSCEntry> getByCrudBy(long CRUD_By);

    int countUploadedByCrudBy(long CRUD_By);

    int countPendingByCrudBy(long CRUD_By);

    int countByVillageId(int VillageId);

    List<CSCEntry> get(int VillageId);
}
