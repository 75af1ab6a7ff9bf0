/*
 * Holds a circular or order record that Gson parses from server replies which name the same data
 * differently, and it is Serializable for Java serialization. Each alternate key lets this one
 * class accept several spellings. For example, the date may arrive as "Circular_Date",
 * "CircularDate", "Date" or "IssueDate". Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class Circular implements Serializable {


    private int id;
    @SerializedName(value = "idOnServer",alternate = {"ID"})
    private String idOnServer;
    @SerializedName(value = "Number",alternate = {"Circular_No","Info_Number"})
    private String Number;
    @SerializedName(value = "Circular_Date",alternate = {"CircularDate","Date","IssueDate"})
    private String Circular_Date;
    @SerializedName(value = "Subject",alternate = {"Subject_English"})
    private String Subject;
    @SerializedName(value = "Subject_Hi",alternate = {"Subject_Hindi"})
    private String Subject_Hi;
    @SerializedName(value = "Doc_Path",alternate = {"PDF"})
    private String Doc_Path;
    /**
     * Gson maps "Issued_ByID" here as a number, while "Issued_By" goes to IssuedByName as text, so
     * these two similar keys fill different fields.
     */
    @SerializedName(value = "IssuedBy",alternate = {"Issued_ByID"})
    private int IssuedBy;
    private int Category_ID;
    private long OfficeID;
    @SerializedName(value = "Insert_By",alternate = {"Uploaded_By"})
    private long Insert_By;
    @SerializedName(value = "Insert_IP",alternate = {"Upload_IP"})
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded,published;
    private String RegisteredBy,RegisteredOn;
    @SerializedName(value = "IssuedByName",alternate = {"Issued_By"})
    private String IssuedByName;
    @SerializedName(value = "OrderCategory",alternate = {"Category_Name"})
    private String OrderCategory;
    /**
     * Without an annotation, Gson matches only the exact key "Publish_Date".
     */
    private String Publish_Date;

    public Circular(long Insert_By, long OfficeID) {
        this.Insert_By = Insert_By;
        this.OfficeID = OfficeID;
    }
}
