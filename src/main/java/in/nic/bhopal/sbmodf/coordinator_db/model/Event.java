/*
 * Room entity for table "event" that holds one event's titles, dates, location, participant count
 * and uploaded/published flags. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and Serializable lets whole objects go through Java serialization.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import lombok.Data;

@Entity(tableName = "event")
@Data
public class Event implements Serializable{
    /**
     * If left at 0, Room assigns the next row id on insert; idOnServer is a separate field and is
     * not tied to this key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String idOnServer;
    private String Event_Title_Hi;
    private String Event_Title_En;
    private String Event_FromDate;
    private String Event_ToDate;
    private String Event_Subject;
    private String Event_Subject_Hi;
    private String Location;
    private String Doc_Path;
    private int Number_of_Participants;
    private int Category_ID;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded;
    private boolean published;
    private String RegisteredBy;
    private String RegisteredOn;
    private int TotalEventPhoto;
    private String EventCategory;
    private String PublisherName;
    private String shareURL;
    private String sharePhoto;

    public Event( long Insert_By, long OfficeID) {
        this.Insert_By = Insert_By;
        this.OfficeID = OfficeID;
    }
    public Event(){}
}
