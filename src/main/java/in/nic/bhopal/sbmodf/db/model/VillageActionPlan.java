/*
 * Holds a village action plan record with approval date, PDF path, coordinates and upload
 * bookkeeping. Lombok supplies accessors, equality and a string form over every field, and the
 * constructor fixes CRUD_By.
 */
package in.nic.bhopal.sbmodf.db.model;

import android.widget.TextView;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Setter
@Getter
public class VillageActionPlan {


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
    int Action_Plan_Type;
    private
    String Approval_Date;
    private
    String pdfPath;
    private
    boolean Is_Village_Action_plan_Been_Prepared;
    private
    double lat;
    private
    double lon;
    private
    String Insert_IP;
    private
    long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;

    public VillageActionPlan(long crud_by_emp_master_id) {
        CRUD_By = crud_by_emp_master_id;
    }

    /**
     * Builds one sentence from fixed Hindi fragments and inserts the negating word before the
     * closing phrase only when the plan is not prepared. It then sets the sentence on tv, so a
     * null view throws NullPointerException.
     */
    public static void setActionPlanStatus(TextView tv, boolean isActionPlanPrepared){
        StringBuilder builder = new StringBuilder();
        builder.append("ग्राम की कार्य योजना तैयार ");
        if (!isActionPlanPrepared)builder.append("नहीं ");
        builder.append("की गई है");

        tv.setText(builder.toString());
    }
    public String getFormattedDate() {
        return "";
    }
}
