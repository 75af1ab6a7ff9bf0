/*
 * Holds offline and online counts for five kinds of site; Lombok's @Data generates the accessors,
 * equals and hashCode.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto;

import lombok.Data;

@Data
public class SanitationCoverageStatic {

    private int villageEntranceOfflineCount;
    private int villageEntranceOnlineCount;
    private int schoolOfflineCount;
    private int schoolOnlineCount;
    private int anganwadiOfflineCount;
    private int anganwadiOnlineCount;
    private int gpBhawanOfflineCount;
    private int gpBhawanOnlineCount;
    private int cscOfflineCount;
    private int cscOnlineCount;

    /**
     * Adds only the five offline counts, so 1+2+3+4+5 gives 15; online counts are ignored, and an
     * int sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public int getTotalOfflineCount() {
        return this.villageEntranceOfflineCount + this.schoolOfflineCount + this.anganwadiOfflineCount + this.gpBhawanOfflineCount + this.cscOfflineCount;
    }

}
