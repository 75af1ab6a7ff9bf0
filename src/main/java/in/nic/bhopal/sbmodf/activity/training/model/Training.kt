package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every var feeds the generated equals and hashCode, so changing any field, PhotoCount included,
 * breaks lookup of an instance already used as a HashSet or HashMap key. PhotoCount alone defaults
 * (to 0); all other arguments, non-null Strings included, are required. Property types must stay
 * Serializable.
 */
data class Training(
    @SerializedName("TrainingId")
    var TrainingId: Int,

    @SerializedName("Name")
    var Name: String,

    @SerializedName("Topic")
    var Topic: String,

    @SerializedName("Categories")
    var categories: String?,

    @SerializedName("TrainingDays")
    var TrainingDays: Int,

    @SerializedName("StartDate")
    var StartDate: String,

    @SerializedName("EndDate")
    var EndDate: String,

    @SerializedName("Training_Type_Id")
    var TrainingTypeId: Int,

    @SerializedName("TrainingType")
    var TrainingType: String,

    @SerializedName("Place")
    var Place: String,

    @SerializedName("Participants")
    var Participants: Int,

    @SerializedName("IsLocked")
    var IsLocked: Boolean,

    @SerializedName("Lock_date")
    var Lock_date: String,

    @SerializedName("Status")
    var Status: Int,

    @SerializedName("No_Of_Master_Trainer")
    var NoOfMasterTrainer: Int,

    @SerializedName("Portal_TrainingId")
    var PortalTrainingId: Int,

    @SerializedName("Insert_by")
    var InsertById: Int,

    @SerializedName("TrainerId")
    var TrainerId: Int,

    @SerializedName("TrainerName")
    var TrainerName: String?,

    @SerializedName("TrainerEmail")
    var TrainerEmail: String?,

    @SerializedName("TrainingStatus")
    var TrainingStatus: String?,

    @SerializedName("Forwarded_On")
    var ForwardedOn: String?,

    @SerializedName("OpenForReg")
    var IsOpenForReg: Boolean,

    @SerializedName("DateOpenForReg")
    var DateOpenForReg: String?,

    @SerializedName("OpenForRegBy")
    var OpenForRegBy: Int,

    @SerializedName("Coordinator_Name")
    var CoordinatorName: String?,

    @SerializedName("Coordinator_Mobile")
    var CoordinatorMobile: String?,

    @SerializedName("Progress_Remark")
    var ProgressRemark: String?,

    @SerializedName("ReviewedDate")
    var ReviewedDate: String?,

    @SerializedName("RejectRemark")
    var RejectRemark: String?,

    @SerializedName("PhotoCount")
    var PhotoCount: Int = 0,
    
) : Serializable
