/*
 * Holds one activity row linked to an action plan, village and GPID, with its status, sub-activity
 * and fund head details; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivityDetail implements Serializable {

    private int ActivityDetailsID;
    private int ActionPlanID;
    private int VillageID;
    private int GPID;
    private int ActivityType_ID;
    private int ActionPlan_TypeID;
    private String ActivityType;
    private int StatusID;
    private String Status;
    private String InsertDate;
    private int MaxUnitAllowed;
    private String SubActivityID;
    private String SubActivityType_En;
    private String SubActivityType_Hi;
    private String FundHeadID;
    private String FundHeadType;
    /**
     * Work unit and the cost values are kept as text, so any arithmetic has to parse them first.
     */
    private String WorkUnit;
    private String UnitCost;
    private String TotalCost;
    private String FundDetailsStatus;
}
