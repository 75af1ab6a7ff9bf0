/*
 * Serializable record of one CSC status report with two photos, its position and the insert time.
 * Fields with @SerializedName and @Expose map to the server's JSON keys. id, tempCscId and
 * uploaded carry no key or @Expose, so a Gson that requires @Expose leaves them out. Lombok
 * generates the constructors, accessors, builder, equals, hashCode and toString.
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

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class VillageCscStatusWithImage implements Serializable {

    private long id;
    @SerializedName("IdOnServer")
    @Expose
    private long idOnServer;
    @SerializedName("CSCID")
    @Expose
    private long cscId;
    private long tempCscId;
    @SerializedName("StatusID")
    @Expose
    private int cscStatusId;
    @SerializedName("Lat")
    @Expose
    private double lat;
    @SerializedName("Long")
    @Expose
    private double lon;
    @SerializedName("StatusPhoto1")
    @Expose
    private String photo1;
    @SerializedName("StatusPhoto2")
    @Expose
    private String photo2;
    @SerializedName("CrudBy")
    @Expose
    private long CRUD_By;
    @SerializedName("IMEI")
    @Expose
    private String IMEI;
    /**
     * Kept on the device only; it has no server key.
     */
    private boolean uploaded;
    @SerializedName("StatusDate")
    @Expose
    private long insertDate;
}
