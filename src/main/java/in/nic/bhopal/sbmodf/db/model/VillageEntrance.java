/*
 * Holds one village survey record: population, household and toilet counts, facility counts and
 * flags, plus device, location and upload details. Lombok @Data generates accessors, equals,
 * hashCode and toString, and Serializable lets the whole record be passed as one object.
 */
package in.nic.bhopal.sbmodf.db.model;

import app.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class VillageEntrance implements Serializable{

    private int GPId, VillageId;
    private String gpName;
    private String villageName;
    private String idOnServer;
    private int No_Of_Village_Ward, Village_Population,
            Number_of_households, Number_of_households_with_Toilet, Number_of_households_without_toilet,
            Number_of_unusable_toilets, Number_of_toilets_with_septic_tank, Number_of_toilets_with_onepit;

    private boolean Is_CSC_constructed;
    private int Number_of_CSC_constructed, Number_of_Schools, Number_of_Anganwadis;
    private boolean Is_GP_Bhawan_exists;
    private int Number_of_hotels_dhabas;
    private boolean Is_Weekly_HaatBazar;
    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private double lat, lon;
    private boolean isUploaded;
    /**
     * Gson maps this field to the JSON key Insert_Date. Other fields use their own names as keys.
     */
    @SerializedName("Insert_Date")
    private long insertDate;

    /**
     * Because this is the only constructor, every instance starts with just CRUD_By set and all
     * other fields at their defaults (0, false, null).
     */
    public VillageEntrance(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

    /**
     * Reads insertDate on each call, so the text always matches the current field value.
     */
    public String getFormattedDate(){
        return DateUtils.formatDateTime(insertDate);
    }

}
