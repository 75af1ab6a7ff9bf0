/*
 * Declares Album storage operations beside the inherited inserts: a list query, an update, and
 * deleting every row.
 */
package app.coordinator.dao;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.Album;

import java.util.List;

public interface AlbumDao extends ItemCallback<Album> {
    List<Album> getAlbums(int today, long oic);

    void update(String Theme,String Theme_Hi, String Location,String Location_Hi,long Insert_By,String IMEI);

    void deleteAll();
}
