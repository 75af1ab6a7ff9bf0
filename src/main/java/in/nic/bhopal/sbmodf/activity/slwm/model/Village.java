/*
 * Holds one village record read from JSON by Gson, with Lombok generating accessors, equals and
 * hashCode; its alternate names let one class parse replies that use different keys.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.io.Serializable;

@Data
public class Village implements Serializable {


    /**
     * Gson fills this from either "VillageID" or "VWID"; if both keys appear, the one read last
     * wins.
     */
    @SerializedName(value = "VillageID", alternate = "VWID")
    private int VillageID;
    @SerializedName(value = "VillageName", alternate = "VillageNameEn")
    private String VillageName;
    /**
     * With no annotation, Gson matches the exact field name, so the key must be "GPID".
     */
    private int GPID;
    @SerializedName(value = "GPName", alternate = "GPNameEn")
    private String GPName;
    @SerializedName(value = "Selection_Date", alternate = "LockedOn")
    private String Selection_Date;
    private String LockStatus;
    private String VillageNameHi;
    private String GPNameHi;
    /**
     * Absent from the JSON, this stays false.
     */
    private boolean selected;
    private int MasterID;
    private int SWM_AP_ID;
    private String SWM_AP_Reg_Date;
    private int SWM_AP_Status;
    private int LWM_AP_ID;
    private String LWM_AP_Reg_Date;
    private int LWM_AP_Status;
    private String VillagePopulation;
    private String VillageHouseholds;
    private long MasterVW_Population;
    private long MasterVW_Households;
    private String SWM_AP_Lock_Date;
    private String LWM_AP_Lock_Date;
    @SerializedName(value = "SWM_AP_Total_Cost_Action_Plan", alternate = "SWM_Cost_Action_Plan")
    private long SWM_AP_Total_Cost_Action_Plan;
    @SerializedName(value = "LWM_AP_Total_Cost_Action_Plan", alternate = "LWM_Cost_Action_Plan")
    private long LWM_AP_Total_Cost_Action_Plan;

    @Override
    public String toString() {
        // Display code that calls toString shows only the village name.
        return this.VillageName;
    }
}
