/*
 * Storage contract for ActivityCategoryLevelMapping rows, adding a clear operation to
 * ItemCallback.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.ActivityCategoryLevelMapping;

import app.callback2.ItemCallback;

public interface ActivityCategoryLevelMappingDao extends ItemCallback<ActivityCategoryLevelMapping> {

    void clear();


}
