/*
 * Room entity for table "eventPhoto" with one photo path per row, linked to its event by the
 * string Event_ID, plus office, inserter, IP, device, coordinates and an uploaded flag.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

@Entity(tableName = "eventPhoto")
@Data
public class EventPhoto {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String Event_ID;
    private String Photo_Path;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private double lat;
    private double lon;
    private boolean uploaded;

    public EventPhoto(String Event_ID) {
        this.Event_ID = Event_ID;
    }

    public EventPhoto() {

    }
}
