/*
 * Declares Room lookups on GramPanchayat: a list by DID, one row by GPID, and a list by LBID.
 */
package app.coordinator.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;

import java.util.List;

@Dao
public interface GramPanchayatDao extends ItemCallback<GramPanchayat> {

    @Query("SELECT * FROM GramPanchayat where DID=:did")
    List<GramPanchayat> getByDid(int did);

    @Query("SELECT * FROM GramPanchayat where GPID=:Id")
    GramPanchayat get(int Id);

    @Query("SELECT * FROM GramPanchayat where LBID=:Id")
    List<GramPanchayat> getByLbid(int Id);
}
