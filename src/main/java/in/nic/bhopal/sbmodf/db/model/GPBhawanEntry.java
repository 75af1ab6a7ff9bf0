/*
 * Holds one GP bhawan entry: toilet and waste-disposal answers, location names, server id and
 * upload flag, with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class GPBhawanEntry implements Serializable{
    private int GPId;
    private int VillageId;

    private String gpName;
    private String villageName;
    private String idOnServer;

    private  int id;
    private boolean Is_toilet_available;
    private boolean Is_toilet_usable;
    private int wet_waste_disposal_type_id;
    private int dry_waste_disposal_type_id;
    private int gray_water_disposal_type_id;
    private int black_water_disposal_type_id;
    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;

    private long insertDate;

    public String getFormattedDate() {

        return "";
    }

    public GPBhawanEntry(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }
}
