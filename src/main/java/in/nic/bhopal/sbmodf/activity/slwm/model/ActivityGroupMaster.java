/*
 * Holds one activity group with its English and Hindi names.
 */
package in.nic.bhopal.sbmodf.activity.slwm.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivityGroupMaster implements Serializable {
    private int ID;
    private String GroupNameEn;
    private String GroupNameHi;

    /**
     * Replaces Lombok's toString so the Hindi name is shown.
     */
    public String toString() {
        return GroupNameHi;
    }

}
