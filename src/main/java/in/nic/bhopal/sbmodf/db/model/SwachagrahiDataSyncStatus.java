/*
 * Holds one flag per tracked data category for a single swachhagrahi id. Lombok generates the
 * no-argument constructor, accessors, equals, hashCode and toString.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class SwachagrahiDataSyncStatus implements Serializable {
    private int swachhagrahiId;
    /**
     * Lombok keeps the "is" prefix on these boolean getters, as in isSCHOOL_SYNC(), and drops it
     * from the setters, as in setSCHOOL_SYNC(boolean).
     */
    private boolean isSCHOOL_SYNC;
    private boolean isANGANWADI_SYNC;
    private boolean isGPBHAWAN_SYNC;
    private boolean isCSCEntry_SYNC;


    private boolean isTOILETLESS_HOUSEHOLD_SYNC;
    private boolean isTOILETLESS_HOUSEHOLD_STATUS_SYNC;

    private boolean isCSC_REQUIRED_STATUS_SYNC;
    private boolean isCSC_PROGRESS_STATUS_SYNC;


    private boolean isVILLAGE_ACTION_PLAN_SYNC;

    private boolean isACTIVITY_DETAIL_SYNC;

}
