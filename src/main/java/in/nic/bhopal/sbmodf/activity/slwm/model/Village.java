package in.nic.bhopal.sbmodf.activity.slwm.model;

import d8.c_2;
import lombok.Data;

import java.io.Serializable;

@Data
public class Village implements Serializable {


    @c_2(value = "VillageID", alternate = "VWID")
    private int VillageID;
    @c_2(value = "VillageName", alternate = "VillageNameEn")
    private String VillageName;
    private int GPID;
    @c_2(value = "GPName", alternate = "GPNameEn")
    private String GPName;
    @c_2(value = "Selection_Date", alternate = "LockedOn")
    private String Selection_Date;
    private String LockStatus;
    private String VillageNameHi;
    private String GPNameHi;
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
    @c_2(value = "SWM_AP_Total_Cost_Action_Plan", alternate = "SWM_Cost_Action_Plan")
    private long SWM_AP_Total_Cost_Action_Plan;
    @c_2(value = "LWM_AP_Total_Cost_Action_Plan", alternate = "LWM_Cost_Action_Plan")
    private long LWM_AP_Total_Cost_Action_Plan;

    /**
     * Lombok skips its generated toString because this one exists, so the text is VillageName
     * alone, null when unset.
     */
    @Override
    public String toString() {
        return this.VillageName;
    }
}
