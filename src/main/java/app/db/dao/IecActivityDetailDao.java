/*
 * Declares IECActivityDetail queries beyond ItemCallback: a list by crudBy and village, a list by
 * village plus two further int filters, and uploaded and pending counts per crudBy and village.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

import java.util.List;

import app.callback2.ItemCallback;

public interface IecActivityDetailDao extends ItemCallback<IECActivityDetail> {

    List<IECActivityDetail> findByCrudByAndVillage(long crudBy, int villageId);

    List<IECActivityDetail> findByVillageAndLevels(int villageId, int village, int gpId);

    int countUploadedByCrudAndVillage(long crudBy, int villageId);

    int countPendingByCrudAndVillage(long crudBy, int villageId);
}
