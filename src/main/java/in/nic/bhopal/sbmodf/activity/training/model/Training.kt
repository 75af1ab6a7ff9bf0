/*
 * Holds one training record decoded from JSON by Gson, with each property bound to its
 * @SerializedName key rather than its Kotlin name, so keys such as Training_Type_Id and Lock_date
 * must match exactly. Dates stay as raw strings, and nullable properties mark keys that may be
 * absent or null. It implements Serializable so whole records can pass through Java serialization.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson builds instances without running this constructor, so a key missing from the JSON leaves an
 * Int at 0, a Boolean at false and a String at null even where the type is non-null, and the
 * photoCount default is not applied that way. As a data class, equality and hashCode cover every
 * constructor property.
 */
data class Training(
    @SerializedName("TrainingId")
    var trainingId: Int,

    @SerializedName("Name")
    var name: String,

    @SerializedName("Topic")
    var topic: String,

    @SerializedName("Categories")
    var categories: String?,

    @SerializedName("TrainingDays")
    var trainingDays: Int,

    @SerializedName("StartDate")
    var startDate: String,

    @SerializedName("EndDate")
    var endDate: String,

    @SerializedName("Training_Type_Id")
    var trainingTypeId: Int,

    @SerializedName("TrainingType")
    var trainingType: String,

    @SerializedName("Place")
    var place: String,

    @SerializedName("Participants")
    var participants: Int,

    @SerializedName("IsLocked")
    var IsLocked: Boolean,

    @SerializedName("Lock_date")
    var lock_date: String,

    @SerializedName("Status")
    var status: Int,

    @SerializedName("No_Of_Master_Trainer")
    var noOfMasterTrainer: Int,

    @SerializedName("Portal_TrainingId")
    var portalTrainingId: Int,

    @SerializedName("Insert_by")
    var insertById: Int,

    @SerializedName("TrainerId")
    var trainerId: Int,

    @SerializedName("TrainerName")
    var trainerName: String?,

    @SerializedName("TrainerEmail")
    var trainerEmail: String?,

    @SerializedName("TrainingStatus")
    var trainingStatus: String?,

    @SerializedName("Forwarded_On")
    var forwardedOn: String?,

    @SerializedName("OpenForReg")
    var IsOpenForReg: Boolean,

    @SerializedName("DateOpenForReg")
    var dateOpenForReg: String?,

    @SerializedName("OpenForRegBy")
    var openForRegBy: Int,

    @SerializedName("Coordinator_Name")
    var coordinatorName: String?,

    @SerializedName("Coordinator_Mobile")
    var coordinatorMobile: String?,

    @SerializedName("Progress_Remark")
    var progressRemark: String?,

    @SerializedName("ReviewedDate")
    var reviewedDate: String?,

    @SerializedName("RejectRemark")
    var rejectRemark: String?,

    @SerializedName("PhotoCount")
    var photoCount: Int = 0,
    
) : Serializable
