/*
 * Holds one activity type with its group ID and English and Hindi names.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivityMaster implements Serializable {
    private int ActivityTypeID;
    private int Group_ID;
    private String ActivityTypeEn;
    private String ActivityTypeHi;
    private int AP_Type;

    private String otherValue;
    private String groupName;

    /**
     * Replaces Lombok's toString, so the Hindi name is shown, or null if unset.
     */
    public String toString() {
        return ActivityTypeHi;
    }
}
