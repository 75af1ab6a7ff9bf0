/*
 * Room entity for table "eventDoc" that ties a document path to an event by the string Event_ID,
 * with coordinates and an uploaded flag.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Entity(tableName = "eventDoc")
@Data
public class EventDoc {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String Event_ID;
    private String Doc_Path;
    private double lat;
    private double lon;
    private boolean uploaded;

}
