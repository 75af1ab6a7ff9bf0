/*
 * Declares lookups and counts for CSCRequiredStatus rows, keyed by village or by CRUD_By, on top
 * of the ItemCallback contract.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.CSCRequiredStatus;

import java.util.List;

import app.callback2.ItemCallback;

public interface CSCRequiredStatusDao extends ItemCallback<CSCRequiredStatus> {

    List<CSCRequiredStatus> get(int villageId);

    int countByVillageId(int villageId);

    int countCompletedByVillageId(int villageId);

    int countUploadedByCrudBy(long crudBy);

    int countPendingByCrudBy(long crudBy);

    List<CSCRequiredStatus> getByCrudBy(long crudBy);

}
