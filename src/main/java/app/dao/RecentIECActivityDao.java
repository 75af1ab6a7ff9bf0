/*
 * Declares RecentIECActivity data access: clearing all stored activities and reading every one
 * back.
 */
package app.dao;

import app.callback2.ItemCallback;
import in.nic.bhopal.sbmodf.common_db.model.RecentIECActivity;

import java.util.List;

public interface RecentIECActivityDao extends ItemCallback<RecentIECActivity> {
    void deleteAll();

    List<RecentIECActivity> getAll();
}
