/*
 * Holds one fund or budget type record read from JSON by Gson, with Lombok generating accessors,
 * equals and hashCode; toString shows only the budget type text.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class FundType {
    @SerializedName("ActivityID")
    @Expose
    private Integer activityID;
    @SerializedName("BudgetHeadID")
    @Expose
    private Integer budgetHeadID;
    @SerializedName("Activity_Type_En")
    @Expose
    private String activityTypeEn;
    @SerializedName("Activity_Type_Hi")
    @Expose
    private String activityTypeHi;
    @SerializedName("Budget_Type")
    @Expose
    private String budgetType;

    @Override
    public String toString() {
        // Display code that calls toString shows only this value, so it reads "null" when the key
        // was absent.
        return this.budgetType;
    }
}
