/*
 * Holds one CSC record tied to a village: public-use and O&M flags, the O&M party id, location,
 * number and upload state, with Lombok generating accessors, equals, hashCode and toString.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CSCEntry implements Serializable {
    private int GPId, VillageId;
    private String gpName, villageName,idOnServer;
    private int id;
    private boolean Is_Being_used_by_public_community_CSC;
    private boolean O_And_M_CSC;
    private int CSC_O_And_M_By;
    private String CSC_Location;
    private String CSC_Number;
    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;

    /**
     * As the only constructor, it makes callers supply CRUD_By up front.
     */
    public CSCEntry(long crud_By) {
        this.CRUD_By = crud_By;
    }

    // No formatted date is provided for this entry.
    public String getFormattedDate() {
        return "";
    }
}
