/*
 * Storage contract for ActivityCategory rows, adding a clear operation to ItemCallback.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.ActivityCategory;

import app.callback2.ItemCallback;

public interface ActivityCategoryDao extends ItemCallback<ActivityCategory> {
    void clear();
}
