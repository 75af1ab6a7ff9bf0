package in.nic.bhopal.sbmodf.activity.slwm.model;

import d8.a_2;
import d8.c_2;
import lombok.Data;

@Data
public class ActivitySubType {


    @a_2
    @c_2("ActivityID")
    private Integer activityID;
    @a_2
    @c_2("SubActivityID")
    private Integer subActivityID;
    @a_2
    @c_2("Activity_Type_En")
    private String activityTypeEn;
    @a_2
    @c_2("Activity_Type_Hi")
    private String activityTypeHi;
    /**
     * Typed Object, unlike its Hindi counterpart, so callers must cast or convert it before use.
     */
    @a_2
    @c_2("SubActivity_En")
    private Object subActivityEn;
    @a_2
    @c_2("SubActivity_Hi")
    private String subActivityHi;

    /**
     * Prints only the Hindi sub-activity name, overriding Lombok's version.
     */
    public String toString() {
        return subActivityHi;
    }
}
