/*
 * Holds one advertisement record as Gson maps it from JSON, plus local flags for upload and
 * publish state. Lombok's @Data generates the accessors.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Advertisement implements Serializable {

    private int id;
    private String idOnServer;
    /**
     * Gson reads "Number" or "Advertisement_No" into this field but always writes "Number"; the
     * other alternate names below behave the same way.
     */
    @SerializedName(alternate = "Advertisement_No", value = "Number")
    private String Number;

    @SerializedName(alternate = "AdvertisementDate", value = "Date")
    private String Date;

    @SerializedName(alternate = "Subject1", value = "Title")
    private String Title;
    @SerializedName(alternate = "Subject_Hi1", value = "Title_Hi")
    private String Title_Hi;
    private String Subject;
    private String Subject_Hi;
    private String Doc_Path;
    @SerializedName(alternate = "PublisherID", value = "IssuedBy")
    private int IssuedBy;
    private int Category_ID;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    /**
     * Both flags start false on a new object.
     */
    private boolean uploaded;
    private boolean published;
    private String RegisteredBy;
    private String RegisteredOn;
    private String AdvertisementCategory;
    private String PublisherName;

    public Advertisement() {

    }

    /**
     * Sets only the inserting user and office ids; every other field keeps its default of null,
     * zero or false.
     */
    public Advertisement(long insert_By, long officeID) {
        Insert_By = insert_By;
        OfficeID = officeID;
    }
}
