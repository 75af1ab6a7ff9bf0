/*
 * Maps one sub-activity JSON record for Gson; @SerializedName ties each field to its JSON key.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ActivitySubType {


    /**
     * Boxed Integer fields stay null when a key is absent, instead of defaulting to 0.
     */
    @Expose
    @SerializedName("ActivityID")
    private Integer activityID;
    @Expose
    @SerializedName("SubActivityID")
    private Integer subActivityID;
    @Expose
    @SerializedName("Activity_Type_En")
    private String activityTypeEn;
    @Expose
    @SerializedName("Activity_Type_Hi")
    private String activityTypeHi;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives, such as a String for text or a
     * Double for a number.
     */
    @Expose
    @SerializedName("SubActivity_En")
    private Object subActivityEn;
    @Expose
    @SerializedName("SubActivity_Hi")
    private String subActivityHi;

    /**
     * Returns the Hindi sub-activity name, not Lombok's field dump.
     */
    public String toString() {
        return subActivityHi;
    }
}
