/*
 * Storage contract for ActivityLevel rows, adding a clear operation to ItemCallback.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.ActivityLevel;

import app.callback2.ItemCallback;

public interface ActivityLevelDao extends ItemCallback<ActivityLevel> {

    void clear();
}
