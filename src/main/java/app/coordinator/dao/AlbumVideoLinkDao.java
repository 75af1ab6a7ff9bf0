/*
 * Declares lookups, a count and deletes for AlbumVideoLink rows, on top of the item operations
 * inherited from ItemCallback.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;

import java.util.List;

public interface AlbumVideoLinkDao extends ItemCallback<AlbumVideoLink> {

    List<AlbumVideoLink> getByOwner(long officeId);

    List<AlbumVideoLink> getByAlbumId(long officeId);

    void deleteAll();

    void deleteUploaded();

    int countByAlbumId(long id);
}
