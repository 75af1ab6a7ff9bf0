/*
 * Toilet construction progress record for one household, holding location, family, status flags,
 * payment amount, coordinates and upload state; Lombok @Data supplies accessors, equals, hashCode
 * and toString.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class ToiletConstructionProgress implements Serializable {
    private int GPId;
    private int VillageId;
    private String gpName;
    private String villageName;
    private String idOnServer;
    private int id;
    private long Samagra_Family_ID;
    private String Head_Name;
    private String benefPhotoPath;
    private boolean IMIS;
    private boolean Manufactured;
    private boolean Geo_tagging;
    private boolean Is_Payment_Beneficiary_Agency;
    private double Amount_to_be_paid_to_Swachhagrahi;
    private double lat;
    private double lon;
    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;

    /**
     * Because this constructor is declared, callers must supply CRUD_By; every other field starts
     * at its Java default of 0, false or null.
     */
    public ToiletConstructionProgress(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

    public String getFormattedDate() {

        return "";
    }




}
