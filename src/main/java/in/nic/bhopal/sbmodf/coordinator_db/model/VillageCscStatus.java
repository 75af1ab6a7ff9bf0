/*
 * Status of one village's CSC entry. It is built through Lombok's builder or constructors and read
 * from JSON by Gson. Each exposed field takes one fixed key, except CRUD_By, which takes two.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class VillageCscStatus implements Serializable {
    private long id;
    @Expose
    @SerializedName("ID")
    private long idOnServer;
    @Expose
    @SerializedName("DID")
    private int districtId;
    @Expose
    @SerializedName("LBID")
    private int lbId;
    @Expose
    @SerializedName("GP_ID")
    private int gpId;
    @Expose
    @SerializedName("Village_ID")
    private int villageId;
    @Expose
    @SerializedName("CSC_Name")
    private String cscName;
    @Expose
    @SerializedName("CSS_Location")
    private String cscLocation;
    @Expose
    @SerializedName("Current_Status_Id")
    private int cscStatusId;
    @Expose
    @SerializedName(value = "CrudBy", alternate = {"Insert_by"})
    private long CRUD_By;
    private String IMEI;
    private boolean uploaded;
    @Expose
    @SerializedName("Insert_Date")
    private long insertDate;

}
