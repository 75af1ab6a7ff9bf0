package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

import java.io.Serializable

/**
 * Every var feeds the generated equals and hashCode, so changing any field, PhotoCount included,
 * breaks lookup of an instance already used as a HashSet or HashMap key. PhotoCount alone defaults
 * (to 0); all other arguments, non-null Strings included, are required. Property types must stay
 * Serializable.
 */
data class Training(
    @c_2("TrainingId")
    var TrainingId: Int,

    @c_2("Name")
    var Name: String,

    @c_2("Topic")
    var Topic: String,

    @c_2("Categories")
    var categories: String?,

    @c_2("TrainingDays")
    var TrainingDays: Int,

    @c_2("StartDate")
    var StartDate: String,

    @c_2("EndDate")
    var EndDate: String,

    @c_2("Training_Type_Id")
    var TrainingTypeId: Int,

    @c_2("TrainingType")
    var TrainingType: String,

    @c_2("Place")
    var Place: String,

    @c_2("Participants")
    var Participants: Int,

    @c_2("IsLocked")
    var IsLocked: Boolean,

    @c_2("Lock_date")
    var Lock_date: String,

    @c_2("Status")
    var Status: Int,

    @c_2("No_Of_Master_Trainer")
    var NoOfMasterTrainer: Int,

    @c_2("Portal_TrainingId")
    var PortalTrainingId: Int,

    @c_2("Insert_by")
    var InsertById: Int,

    @c_2("TrainerId")
    var TrainerId: Int,

    @c_2("TrainerName")
    var TrainerName: String?,

    @c_2("TrainerEmail")
    var TrainerEmail: String?,

    @c_2("TrainingStatus")
    var TrainingStatus: String?,

    @c_2("Forwarded_On")
    var ForwardedOn: String?,

    @c_2("OpenForReg")
    var IsOpenForReg: Boolean,

    @c_2("DateOpenForReg")
    var DateOpenForReg: String?,

    @c_2("OpenForRegBy")
    var OpenForRegBy: Int,

    @c_2("Coordinator_Name")
    var CoordinatorName: String?,

    @c_2("Coordinator_Mobile")
    var CoordinatorMobile: String?,

    @c_2("Progress_Remark")
    var ProgressRemark: String?,

    @c_2("ReviewedDate")
    var ReviewedDate: String?,

    @c_2("RejectRemark")
    var RejectRemark: String?,

    @c_2("PhotoCount")
    var PhotoCount: Int = 0,
    
) : Serializable
