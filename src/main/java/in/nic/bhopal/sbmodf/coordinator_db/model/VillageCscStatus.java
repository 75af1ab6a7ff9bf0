package in.nic.bhopal.sbmodf.coordinator_db.model;

import d8.a_2;
import d8.c_2;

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
    /**
     * Local row id, kept apart from idOnServer; the no-argument constructor leaves both at 0.
     */
    private long id;
    @a_2
    @c_2("ID")
    private long idOnServer;
    @a_2
    @c_2("DID")
    private int districtId;
    @a_2
    @c_2("LBID")
    private int lbId;
    @a_2
    @c_2("GP_ID")
    private int gpId;
    @a_2
    @c_2("Village_ID")
    private int villageId;
    @a_2
    @c_2("CSC_Name")
    private String cscName;
    @a_2
    @c_2("CSS_Location")
    private String cscLocation;
    @a_2
    @c_2("Current_Status_Id")
    private int cscStatusId;
    @a_2
    @c_2(value = "CrudBy", alternate = {"Insert_by"})
    private long CRUD_By;
    private String IMEI;
    private boolean uploaded;
    @a_2
    @c_2("Insert_Date")
    private long insertDate;

}
