/*
 * Declares Room queries on LocalBody: a list filtered by DID and a single row looked up by LBID.
 */
package app.coordinator.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.LocalBody;

import java.util.List;

@Dao
public interface LocalBodyDao extends ItemCallback<LocalBody> {

    @Query("select * from LocalBody where DID=:did")
    List<LocalBody> getByDid(int did);


    @Query("select * from LocalBody where LBID=:Id")
    LocalBody get(int Id);

}
