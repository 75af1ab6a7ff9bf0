/*
 * Declares lookups of ActivitySubType by a type, level and category triple and by id, plus
 * deletion of every row.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.ActivitySubType;

import java.util.List;

public interface ActivitySubTypeDao extends ItemCallback<ActivitySubType> {
    List<ActivitySubType> getSubTypes(int atid, int lvlid, int catid);

    void deleteAll();

    ActivitySubType get(int id);
}
