package in.nic.bhopal.sbmodf.dto;

import d8.Alias;
import d8.Exposed;

import java.io.Serializable;

import lombok.Data;

@Data
public class ComplaintDto implements Serializable {

    @Exposed
    @Alias("CatID")
    private int Cat_Id;
    private String Remark;
    private String CategoryName;
    private String Insert_IP;
    @Exposed
    @Alias("DocumentPath")
    private String filePath;
    private String IMEI;
    private long CRUD_By;
    private String RegisterDate;
    @Exposed
    @Alias("ComplaintStatus")
    private String ComplaintStatus;
    private String ActionRemarks;

    /**
     * This is the only constructor, so every instance starts with CRUD_By set. Lombok adds no
     * no-arg constructor once one is declared.
     */
    public ComplaintDto(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

}
