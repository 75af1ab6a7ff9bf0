/*
 * Records whether a village needs CSC construction and how many, with location names and upload
 * bookkeeping; Lombok supplies the accessors.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CSCRequiredStatus implements Serializable {
    private int GPId;

    private int VillageId;

    private String gpName;

    private String villageName;

    private String idOnServer;

    private int id;

    private boolean Is_village_Need_CSC;
    private int No_Of_CSC;

    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;

    /**
     * With this constructor declared, Lombok adds no no-argument one, so CRUD_By is always given
     * at creation.
     */
    public CSCRequiredStatus(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

    /**
     * The sentence ends in "है" when Is_village_Need_CSC is true and in "नहीं है" otherwise;
     * No_Of_CSC is not included.
     */
    public String getCSCRequiredStatus() {
        String data = "ग्राम में सामुदायिक स्वच्छता परिसर (CSC) के निर्माण की आवाश्यकता " + (Is_village_Need_CSC ? "है" : "नहीं है");

        return data;
    }


}
