/*
 * Declares ToiletConstructionProgress queries and counts keyed by a timestamp, alone or together
 * with an id, on top of the item operations inherited from ItemCallback.
 */
package app.db.dao;

import in.nic.bhopal.sbmodf.db.model.ToiletConstructionProgress;

import java.util.List;

import app.callback2.ItemCallback;

public interface ToiletConstructionProgressDao extends ItemCallback<ToiletConstructionProgress> {

    List<ToiletConstructionProgress> getByTimestamp(long crudBy);

    int countByIdAndTimestamp(int id, long lastSyncTimestamp);

    int countSinceTimestamp(long timestamp);

    int countUntilTimestamp(long timestamp);

    List<ToiletConstructionProgress> getByIdAndTimestamp(int id, long lastSyncTimestamp);
}
