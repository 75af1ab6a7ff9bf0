/*
 * Declares ActivityType lookups by type and level ids and by single id, plus deletion of every
 * row.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.ActivityType;

import java.util.List;

public interface ActivityTypeDao extends ItemCallback<ActivityType> {
    List<ActivityType> getByTypeAndLevel(int tid, int lvlid);

    ActivityType get(int id);

    void deleteAll();
}
