/*
 * A serializable data holder for one activity record, with fields for the place, the material
 * used, infrastructure, committee members, photos, violations, location and upload status.
 * Lombok's @Data supplies getters, setters, equals, hashCode and toString for all fields. The only
 * constructor takes CRUD_By. A static helper turns an activity id into display text by reading the
 * app database.
 */
package in.nic.bhopal.sbmodf.db.model;

import android.widget.TextView;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@SuppressWarnings("unused")
@ToString
@Data
public class IECActivityDetail implements Serializable {

    private int GPId;
    private int VillageId;
    private String gpName;
    private String villageName;
    private String idOnServer;
    private int id;
    private int Category_ID;
    private int Level_ID;
    private int Activity_ID;
    private int Sub_Activity_ID;
    private String Activity_DateTime;
    private int Target_Audiance_TypeID;
    private int Target_Audience_Count;
    //activity place details
    private int Activity_Place_Type_ID;
    private String Activity_Place_HOD_Name;
    private int Activity_Place_HOD_Gender_ID;
    private String Activity_Place_HOD_MobileNo;
    //iec material details
    private int Used_IEC_Material_Type_ID;
    /// infra details
    private int Built_Infrastructure_Type_Id;
    private int Built_Infrastructure_Completion_Year;
    private int Built_Infrastructure_Completion_Month;
    //nigrani samiti details
    private int Nigrani_Samiti_Members_count;
    private int Meeting_Group_Type_Id;
    private String Nigrani_Samiti_Member_1_Name;
    private int Nigrani_Samiti_Member_1_Gender_ID;
    private String Nigrani_Samiti_Member_1_MobileNo;
    private String Nigrani_Samiti_Member_2_Name;
    private int Nigrani_Samiti_Member_2_Gender_ID;
    private String Nigrani_Samiti_Member_2_MobileNo;
    //photos
    private String photo1;
    private String photo2;
    private String photo3;
    //gram sabha details
    private String odfCertificatePath;
    private String GramSabha_Date;
    private int IPC_session_organized_With_Whom;
    //violation details
    private boolean isOpenDefecationFound;
    private boolean isDryPlasticFound;
    private boolean isDirtyWaterFound;
    private int OpenDefecation_Responsible;
    private int DryPlastic_Responsible;
    private int DirtyWater_Responsible;
    /// common fields for all types
    private double lat;
    private double lon;
    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;
    private String Activity_Place;
    private String NoTreesPlanted;
    private String SingleUsePlasticCollected;
    private String No_Of_Estimated_participants_ceremony;


    public IECActivityDetail(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

    /**
     * Fetches the ActivityType for activityID through the database singleton reached from the
     * view's context, then shows that object's toString(). The query runs on the calling thread.
     */
    public static void setActivity(TextView textView, int activityID) {
        ActivityType activityType = IECApplicationDB.getInstance(textView.getContext()).activityTypeDao().get(activityID);
        // If no row matches, the TextView keeps its current text instead of being cleared.
        if (activityType != null)
            textView.setText(activityType.toString());
    }
}
