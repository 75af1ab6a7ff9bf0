/*
 * Declares a lookup of the SwachagrahiDataSyncStatus record for one swcid value.
 */
package app.db.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.db.model.SwachagrahiDataSyncStatus;

public interface SwachagrahiDataSyncStatusDao extends ItemCallback<SwachagrahiDataSyncStatus> {
    SwachagrahiDataSyncStatus getSyncStatus(int swcid);
}
