/*
 * Carries one village-to-panchayat record that Gson parses from the server's JSON, plus helpers
 * that put fixed labels before the panchayat and village names for display.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok's equals and hashCode compare all six fields, mappedDate included, so two records for the
 * same village with different mapped dates are unequal.
 */
@Data
public class MappedVillage implements Serializable {
    /**
     * The serialized names must match the server's JSON keys exactly, mixed casing included.
     */
    @SerializedName( "GP_ID")
    @Expose
    private int gPID;

    @SerializedName( "Village_ID")
    @Expose
    private int villageID;

    @SerializedName( "SwachhaGrihiID")
    @Expose
    private int swachhaGrihiID;

    @SerializedName( "GP_Name")
    @Expose
    private String gpName;

    @SerializedName( "Village_Name")
    @Expose
    private String villageName;

    @SerializedName( "mappedDate")
    @Expose
    private String mappedDate;


    public MappedVillage() {

    }

    /**
     * Sets only the village fields. gPID and swachhaGrihiID stay 0 and gpName stays null, so
     * getFormattedGPName() and toString() print "null" for the panchayat.
     */
    public MappedVillage(int villageID, String villageName) {
        this.villageID = villageID;
        this.villageName = villageName;
    }

    public String getFormattedGPName() {
        return  "ग्राम पंचायत - " + gpName;

    }

    public String getFormattedVillageName() {
        return  "ग्राम - " + villageName;

    }


    @Override
    public String toString() {
        // The label's dash is followed directly by the village name: villageName "A" and gpName
        // "B" end as "-A [", then the panchayat label, then ": B ]".
        return  "\u0917\u093e\u0901\u0935 -" + villageName+" [ ग्राम पंचायत: "+gpName+" ]";
    }
}
