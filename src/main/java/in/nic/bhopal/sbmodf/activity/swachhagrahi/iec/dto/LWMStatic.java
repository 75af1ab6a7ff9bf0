/*
 * Holds offline and online counts for action plans and IEC entries, and totals only the offline
 * ones.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto;

import lombok.Data;

@Data
public class LWMStatic {

    private int actionPlanOfflineCount;
    private int actionPlanOnlineCount;
    private int iecOfflineCount;
    private int iecOnlineCount;

    public int getTotalOfflineCount() {
        return iecOfflineCount + actionPlanOfflineCount;
    }

}
