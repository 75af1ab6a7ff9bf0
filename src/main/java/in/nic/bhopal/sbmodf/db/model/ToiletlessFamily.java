/*
 * Holds one family's survey record (identity, head, category codes, incentive eligibility) plus
 * village location and upload bookkeeping, with Lombok generating accessors, field-wise equality
 * and a string form. The only constructor takes the creating user's id, so CRUD_By is set and
 * every other field stays at its default until a setter fills it.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ToiletlessFamily implements Serializable {

    private
    int GPId;
    private
    int VillageId;
    private
    String gpName;
    private
    String villageName;
    private
    String idOnServer;

    private
    int id;

    /**
     * A long, so identifiers beyond the int range still fit.
     */
    private
    long Samagra_Family_ID;
    private
    String Head_Name;
    private
    String Aadhar_Number;
    private
    int Gender;
    private
    int Card_Category;
    private
    int Cast_Category;
    private
    boolean Is_Household_Eligible_For_Incentive_Amount;
    private
    String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;

    public ToiletlessFamily(long crud_by_emp_master_id) {
        CRUD_By = crud_by_emp_master_id;
    }

    public String getFormattedDate() {
        return "";
    }
}
