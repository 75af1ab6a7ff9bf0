/*
 * Declares ToiletlessFamily counts by CRUD_By and upload state, plus per-village count and list,
 * on top of ItemCallback.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.ToiletlessFamily;

import java.util.List;

public interface ToiletlessFamilyDao extends ItemCallback<ToiletlessFamily> {

    int countUploadedByCrudBy(long CRUD_By);

    int countPendingByCrudBy(long CRUD_By);

    int countByVillageId(int VillageId);

    List<ToiletlessFamily> get(int VillageId);
}
