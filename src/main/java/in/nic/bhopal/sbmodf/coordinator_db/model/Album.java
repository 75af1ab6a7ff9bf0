/*
 * Plain data holder for an album record. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString. Serializable lets whole instances be serialized.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class Album implements Serializable {
    private int id;
    private String idOnServer;
    private String Title_Hi;
    private String Title_En;
    private String Subject;
    private String Subject_Hi;
    private int Album_Type_ID;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded;
    private boolean published;

    public Album() {
    }

    /**
     * Sets only the inserting user and office. Every other field keeps its Java default of zero,
     * null or false.
     */
    public Album(long Insert_By, long OfficeID) {
        this.Insert_By = Insert_By;
        this.OfficeID = OfficeID;
    }

    private String RegisteredBy;
    private String RegisteredOn;
    private int Total_PhotoOrVideo;
    private int PublishBy;
    private String PublishDate;

}
