/*
 * Pairs a village id with a reason id; the empty constructor lets callers fill both fields later
 * through Lombok setters.
 */
package in.nic.bhopal.sbmodf.db.model;

import lombok.Data;

@Data
public class CSCRequiredReason {

    private int VillageId;

    public CSCRequiredReason() {
    }

    private int Reason_ID;


    public CSCRequiredReason(int VillageId, int Reason_ID) {
        this.VillageId = VillageId;
        this.Reason_ID = Reason_ID;
    }


}
