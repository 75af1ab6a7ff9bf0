/*
 * Holds offline and online counts for five kinds of entries, with Lombok generating the accessors.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto;

import lombok.Data;

@Data
public class ODFContinuityStatic {

    private int toiletlessFamilyOfflineCount;
    private int toiletlessFamilyOnlineCount;

    private int toiletConstuctionProgressOfflineCount;
    private int toiletConstuctionProgressOnlineCount;

    private int cscEntryOfflineCount;
    private int cscEntryOnlineCount;

    private int cscProgressOfflineCount;
    private int cscProgressOnlineCount;

    private int odfIECOfflineCount;
    private int odfIECOnlineCount;

    /**
     * Sums only the five offline counts, so online counts never enter the total; for example, 1,
     * 2, 0, 3 and 4 give 10.
     */
    public int getTotalOfflineCount() {
        return toiletlessFamilyOfflineCount +
                toiletConstuctionProgressOfflineCount +
                cscEntryOfflineCount +
                cscProgressOfflineCount +
                odfIECOfflineCount;
    }
}
