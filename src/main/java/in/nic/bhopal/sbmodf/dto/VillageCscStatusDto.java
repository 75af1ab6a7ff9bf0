/*
 * Holds one village CSC status record that Gson maps to and from JSON, with each field tied to a
 * fixed JSON key by @SerializedName. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString.
 */
package in.nic.bhopal.sbmodf.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class VillageCscStatusDto implements Serializable {

    @Expose
    @SerializedName("VWID")
    private int VWID;

    @Expose
    @SerializedName("GPID")
    private int GPID;

    @Expose
    @SerializedName("LBID")
    private int LBID;

    @Expose
    @SerializedName("DistrictId")
    private int DistrictId;

    @Expose
    @SerializedName("IMEI")
    private String IMEI;

    @Expose
    @SerializedName("CSCInsertDate")
    private String CSCInsertDate;

    @Expose
    @SerializedName("CSCLocation")
    private String CSCLocation;

    @Expose
    @SerializedName("CSCName")
    private String CSCName;

    @Expose
    @SerializedName("CSCID")
    private int CSCID;

    /**
     * When reading JSON, either "Status" or "CurrentStatus" fills this field, and if both appear
     * the later one wins. When writing, the key is always "Status".
     */
    @Expose
    @SerializedName(value = "Status", alternate = "CurrentStatus")
    private String Status;

    @Expose
    @SerializedName("Village")
    private String Village;

    @Expose
    @SerializedName("GramPanchayt")
    private String GramPanchayt;

    @Expose
    @SerializedName("Localbody")
    private String Localbody;

    @Expose
    @SerializedName("DistrictName")
    private String DistrictName;

    @Expose
    @SerializedName("StatusPhoto1")
    private String StatusPhoto1;

    @Expose
    @SerializedName("StatusPhoto2")
    private String StatusPhoto2;

}
