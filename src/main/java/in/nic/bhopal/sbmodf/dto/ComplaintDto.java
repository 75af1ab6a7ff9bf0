/*
 * Holds one complaint record (category, remark, document path, status, submitter and dates), with
 * Lombok generating getters, setters, equals, hashCode and toString.
 */
package in.nic.bhopal.sbmodf.dto;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class ComplaintDto implements Serializable {

    @Expose
    @SerializedName("CatID")
    private int Cat_Id;
    private String Remark;
    private String CategoryName;
    private String Insert_IP;
    @Expose
    @SerializedName("DocumentPath")
    private String filePath;
    private String IMEI;
    private long CRUD_By;
    private String RegisterDate;
    @Expose
    @SerializedName("ComplaintStatus")
    private String ComplaintStatus;
    private String ActionRemarks;

    /**
     * This is the only constructor, so CRUD_By is always set; every other field starts null or
     * zero.
     */
    public ComplaintDto(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

}
