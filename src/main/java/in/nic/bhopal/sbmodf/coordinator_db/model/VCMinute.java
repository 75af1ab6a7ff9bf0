/*
 * Holds one minute record as plain data. Lombok's @Data supplies getters, setters, equals,
 * hashCode and toString. Gson maps JSON onto the fields and accepts several alternate key names
 * per field, so payloads with different key spellings fill the same property.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class VCMinute implements Serializable {
    /**
     * Fills in only the uploader and the office. Every other field keeps its default (0, false or
     * null) until it is set.
     */
    public VCMinute(long insertBy, long officeID) {
        Insert_By = insertBy;
        OfficeID = officeID;
    }

    public VCMinute() {
    }

    private int id;
    /**
     * A JSON key "ID" fills idOnServer, not id. Because id has no annotation, only a key named
     * exactly "id" reaches it.
     */
    @SerializedName(value = "idOnServer", alternate = "ID")
    private String idOnServer;
    @SerializedName(value = "Number", alternate = {"VC_No", "Info_Number"})
    private String Number;
    /**
     * Any of these five keys fills VC_Date, and if a payload has several of them, Gson keeps the
     * last one it reads. Serialization always writes "VC_Date".
     */
    @SerializedName(value = "VC_Date", alternate = {"Date", "VCDate", "Order_Date", "IssueDate"})
    private String VC_Date;
    @SerializedName(value = "Subject", alternate = "Subject_English")
    private String Subject;
    @SerializedName(value = "Subject_Hi", alternate = "Subject_Hindi")
    private String Subject_Hi;
    @SerializedName(value = "Doc_Path", alternate = "PDF")
    private String Doc_Path;
    @SerializedName(value = "IssuedBy", alternate = "Issued_ByID")
    private int IssuedBy;
    private int Category_ID;
    private long OfficeID;
    @SerializedName(value = "Insert_By", alternate = "Uploaded_By")
    private long Insert_By;
    @SerializedName(value = "Insert_IP", alternate = "Uploaded_IP")
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded;
    private boolean published;
    private String RegisteredBy;
    private String RegisteredOn;
    @SerializedName(value = "IssuedByName", alternate = "Issued_By")
    private String IssuedByName;
    @SerializedName(value = "OrderCategory", alternate = {"Category_Name"})
    private String OrderCategory;
    private String Publish_Date;

}
