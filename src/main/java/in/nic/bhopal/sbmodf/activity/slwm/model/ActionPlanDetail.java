/*
 * Holds one village's action-plan record, filled from JSON by Gson. Lombok's @Data generates
 * accessors, equals, hashCode and toString, and Serializable lets the record be serialized whole.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActionPlanDetail implements Serializable {
    /**
     * Gson fills this from either the VillageID or the VWID key; if both appear, the later one in
     * the input wins.
     */
    @SerializedName(value = "VillageID", alternate = "VWID")
    private int VillageID;
    private int ActionPlanID;
    private String VillageNameEn;
    private String VillageNameHi;
    private int GPID;
    private String GPNameEn;
    private String GPNameHi;
    /**
     * Dates stay as raw strings; nothing here parses them.
     */
    private String AP_Reg_Date;
    private int VillagePopulation;
    private int VillageHouseholds;
    private double AP_Cost_Permitted_SBMG;
    private double AP_Cost_Sanctioned_SBMG;
    private double AP_Cost_Permitted_15FC;
    private double AP_Cost_Sanctioned_15FC;
    private double AP_Cost_NREGS;
    private double AP_Cost_Total;
    private String Action_Plan_GP_Approval_Date;
    private String AP_Status;
    private int AP_Status_ID;
    private int AP_WSP_DeWATS_Status;
    private int MasterVW_Population;
    private int MasterVW_Households;
    private int AP_OfficeID;
    private String AP_Insert_Date;
    private int AP_Insert_By;
    private String AP_Document_Path;
    private String Lock_date;
}
