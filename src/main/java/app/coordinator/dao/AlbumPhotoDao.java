/*
 * Declares AlbumPhoto storage operations: clearing all or only uploaded rows, and listing or
 * counting rows by album id or by insert-by value.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;

import java.util.List;

public interface AlbumPhotoDao extends ItemCallback<AlbumPhoto> {

    void deleteAll();

    void deleteUploaded();

    List<AlbumPhoto> getByAlbumId(long albumId);

    int countByAlbumId(long albumId);

    List<AlbumPhoto> getByInsertBy(long insertBy);
}
