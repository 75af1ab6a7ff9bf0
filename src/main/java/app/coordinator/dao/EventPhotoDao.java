/*
 * Declares Room queries on the EventPhoto table: two deletes, lookups by Insert_By and by
 * Event_ID, and a count by Event_ID. The element type is passed on to ItemCallback.
 */
package app.coordinator.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.callback2.ItemCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.EventPhoto;

import java.util.List;

@Dao
public interface EventPhotoDao extends ItemCallback<EventPhoto> {

    @Query("DELETE FROM EventPhoto")
    void deleteAll();

    @Query("DELETE FROM EventPhoto WHERE uploaded = 1")
    void deleteUploaded();

    /**
     * Insert_By is compared with the long bharatkosh; when no rows match, the result is an empty
     * list.
     */
    @Query("SELECT * FROM EventPhoto where Insert_By=:bharatkosh")
    List<EventPhoto> getByInsertBy(long bharatkosh);


    /**
     * Gives 0 when no photo has the given Event_ID.
     */
    @Query("SELECT Count(*) FROM EventPhoto where Event_ID=:eventid")
    int countByEventId(String eventid);

    @Query("SELECT * FROM EventPhoto where Event_ID=:eventid")
    List<EventPhoto> getByEventId(String eventid);

}
