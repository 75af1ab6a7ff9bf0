package in.nic.bhopal.sbmodf.activity.slwm.model;

import d8.a_2;
import d8.c_2;
import lombok.Data;

@Data
public class FundType {
    @c_2("ActivityID")
    @a_2
    private Integer activityID;
    @c_2("BudgetHeadID")
    @a_2
    private Integer budgetHeadID;
    @c_2("Activity_Type_En")
    @a_2
    private String activityTypeEn;
    @c_2("Activity_Type_Hi")
    @a_2
    private String activityTypeHi;
    @c_2("Budget_Type")
    @a_2
    private String budgetType;

    @Override
    public String toString() {
        return this.budgetType;
    }
}
