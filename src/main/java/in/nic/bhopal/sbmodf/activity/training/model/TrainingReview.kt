/*
 * Holds one training record as Gson reads it from JSON. It carries the training's details, its
 * review state (status, review date, reject remark), its lock state, who opened it for
 * registration, and its coordinator. The class is Serializable, so a whole record can go through
 * Java serialization.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property reads and writes the JSON key named in its annotation, which can differ from the
 * property name (Training_Type_Id maps to TrainingTypeId). Several parameters have no default, so
 * there is no no-argument constructor. Gson then builds the object without running the
 * constructor. A missing key therefore leaves the field null, false or 0, even where the type is
 * non-null or has a default.
 */
data class TrainingReview(
    @SerializedName("TrainingId") var trainingId: Int? = null,
    @SerializedName("Name") var Name: String? = null,
    @SerializedName("Topic") var Topic: String? = null,
    @SerializedName("Categories") var categories: String,
    @SerializedName("TrainingDays") var TrainingDays: Int? = null,
    @SerializedName("StartDate") var StartDate: String? = null,
    @SerializedName("EndDate") var EndDate: String? = null,
    @SerializedName("Training_Type_Id") var TrainingTypeId: Int? = null,
    @SerializedName("TrainingType") var TrainingType: String? = null,
    @SerializedName("Place") var Place: String? = null,
    @SerializedName("Participants") var Participants: Int? = null,
    @SerializedName("IsLocked") var IsLocked: Boolean? = null,
    @SerializedName("Lock_date") var LockDate: String? = null,
    @SerializedName("Status") var Status: Int? = null,
    @SerializedName("ReviewedDate") var ReviewedDate: String? = null,
    @SerializedName("RejectRemark") var RejectRemark: String? = null,
    @SerializedName("Portal_TrainingId") var PortalTrainingId: Int? = null,

    @SerializedName("ReportedBy") var ReportedBy: String? = null,
    @SerializedName("Trainers") var Trainers: String? = null,

    @SerializedName("OpenForReg") var IsOpenForReg: Boolean,
    @SerializedName("DateOpenForReg") var DateOpenForReg: String?,
    @SerializedName("OpenForRegBy") var OpenForRegBy: Int,
    @SerializedName("Coordinator_Name") var CoordinatorName: String?,
    @SerializedName("Coordinator_Mobile") var CoordinatorMobile: String?,
    @SerializedName("Progress_Remark") var ProgressRemark: String?,
    @SerializedName("TrainingStatus") var TrainingStatus: String?,
    @SerializedName("PhotoCount") var PhotoCount: String?
) : Serializable
