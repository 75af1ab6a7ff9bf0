/*
 * Holds one tender record as a serializable bean whose getters, setters, equals, hashCode and
 * toString come from Lombok's @Data, while Gson maps JSON keys onto its fields and accepts
 * alternate spellings for many of them.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Tender implements Serializable {
    private int id;
    private String idOnServer;
    private String Number;
    /**
     * Gson writes the value name and reads either name, so "Title_HI" fills the same field.
     */
    @SerializedName(value = "Title_Hi", alternate = "Title_HI")
    private String Title_Hi;
    @SerializedName(value = "Title_En", alternate = "Title_EN")
    private String Title_En;
    /**
     * The date arrives as text under either key and is stored without parsing.
     */
    @SerializedName(value = "FromDate", alternate = {"TenderDate"})
    private String FromDate;
    @SerializedName(value = "ToDate", alternate = {"TenderExpiryDate"})
    private String ToDate;

    @SerializedName(value = "Subject", alternate = {"Work_Description"})
    private String Subject;
    @SerializedName(value = "Subject_Hi", alternate = {"Work_Description1", "Work_Description_Hi"})
    private String Subject_Hi;

    private String Contact_Person;
    private String Email;
    @SerializedName(value = "Phone", alternate = "Phone_Number")
    private String Phone;
    @SerializedName(value = "Mobile", alternate = "Mobile_Number")
    private String Mobile;
    private String Address;
    private String Doc_Path;
    /**
     * Fields without an annotation match only a JSON key spelled exactly like the field name.
     */
    private double Tender_Value;
    @SerializedName(value = "Tender_EMD", alternate = "Emd")
    private double Tender_EMD;
    @SerializedName(value = "Tender_Document_Cost", alternate = {"Document_Cost", "Document_Cost1"})
    private double Tender_Document_Cost;
    private int Category_ID;
    @SerializedName(value = "IssuedBy", alternate = "Issued_ByID")
    private int IssuedBy;
    private long OfficeID;
    @SerializedName(value = "Insert_By", alternate = "Upload_ByID")
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded;
    private boolean published;
    private String RegisteredBy;
    private String RegisteredOn;
    private String Upload_By;
    private String IssuedByName;
    private String OrderCategory;

    public Tender() {
    }

    /**
     * Only creator and office are set; strings stay null, numbers zero, and uploaded and published
     * false.
     */
    public Tender(long insertBy, long officeID) {
        Insert_By = insertBy;
        OfficeID = officeID;
    }

}
