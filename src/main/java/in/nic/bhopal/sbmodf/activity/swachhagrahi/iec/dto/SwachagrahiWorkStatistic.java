/*
 * Carries one set of integer work counts: villages allocated and profiled, school, anganwadi and
 * gram bhawan registrations, CSC figures, households without toilets, and activity tallies split
 * by ODFSC, SWM and LWM at individual, community and institution level.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto;

import lombok.Data;

/**
 * Lombok builds accessor names from the underscored field names as written, such as
 * getNo_Of_Village_Allocated, and any unset field reads as zero.
 */
@Data
public class SwachagrahiWorkStatistic {
    private int No_Of_Village_Allocated;
    private int No_Of_Village_Profile;
    private int No_Of_School_Register;
    private int No_Of_Anganwadi_Register;
    private int No_Of_Gram_Bhawan_Register;
    private int No_Of_OM_CSC;
    private int No_Of_Household_Without_Toilet;
    private int No_Of_CSC_Request;
    private int Activity_ODFSC_Individual;
    private int Activity_ODFSC_Community;
    private int Activity_ODFSC_Institution;
    private int Activity_SWM_Individual;
    private int Activity_SWM_Community;
    private int Activity_SWM_Institution;
    private int Activity_LWM_Individual;
    private int Activity_LWM_Community;
    private int Activity_LWM_Institution;
    private int Activity_ODFPlus;
    private int Activity_Special;
    private int SHS2024_Activity;
}
