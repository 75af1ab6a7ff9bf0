/*
 * Holds one institution record tied to a village: student count, toilet flags, disposal type ids
 * and upload state, with Lombok generating accessors, equals, hashCode and toString.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AnganwadiEntry implements Serializable {

    private int GPId, VillageId;
    private String gpName, villageName,idOnServer;
    private int id;
    private String Institution_Name;
    private int No_students;
    private boolean Is_toilet_available, Is_toilet_usable;
    private int wet_waste_disposal_type_id;
    private int dry_waste_disposal_type_id;
    private int gray_water_disposal_type_id;
    private int black_water_disposal_type_id;
    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId, IMEI;
    private boolean isUploaded;
    private long insertDate;

    /**
     * As the only constructor, it forces callers to supply CRUD_By; every other field keeps its
     * Java default (zero, false or null) until a setter runs.
     */
    public AnganwadiEntry(long crud_By) {
        CRUD_By = crud_By;
    }

    // No formatted date is provided for this entry.
    public String getFormattedDate() {
        return "";
    }
}
