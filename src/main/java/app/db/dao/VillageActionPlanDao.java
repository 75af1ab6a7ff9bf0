/*
 * Declares queries for VillageActionPlan records: a list filtered by village and plan type, plus
 * per-user pending and uploaded counts for one type.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.VillageActionPlan;

import java.util.List;

public interface VillageActionPlanDao extends ItemCallback<VillageActionPlan> {
    List<VillageActionPlan> getByVillageAndType(int villageId, int actionPlanType);

    int countPendingByCrudAndType(long userId, int type);

    int countUploadedByCrudAndType(long userId, int type);
}
