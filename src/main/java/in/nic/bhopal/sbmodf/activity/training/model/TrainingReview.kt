package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

import java.io.Serializable

/**
 * categories and every field from OpenForReg on have no default, so each construction must pass
 * them, and IsOpenForReg and OpenForRegBy can never be null. Serializable works because every
 * field is an Int, Boolean or String.
 */
data class TrainingReview(
    @c_2("TrainingId") var TrainingId: Int? = null,
    @c_2("Name") var Name: String? = null,
    @c_2("Topic") var Topic: String? = null,
    @c_2("Categories") var categories: String,
    @c_2("TrainingDays") var TrainingDays: Int? = null,
    @c_2("StartDate") var StartDate: String? = null,
    @c_2("EndDate") var EndDate: String? = null,
    @c_2("Training_Type_Id") var TrainingTypeId: Int? = null,
    @c_2("TrainingType") var TrainingType: String? = null,
    @c_2("Place") var Place: String? = null,
    @c_2("Participants") var Participants: Int? = null,
    @c_2("IsLocked") var IsLocked: Boolean? = null,
    @c_2("Lock_date") var LockDate: String? = null,
    @c_2("Status") var Status: Int? = null,
    @c_2("ReviewedDate") var ReviewedDate: String? = null,
    @c_2("RejectRemark") var RejectRemark: String? = null,
    @c_2("Portal_TrainingId") var PortalTrainingId: Int? = null,

    @c_2("ReportedBy") var ReportedBy: String? = null,
    @c_2("Trainers") var Trainers: String? = null,

    @c_2("OpenForReg") var IsOpenForReg: Boolean,
    @c_2("DateOpenForReg") var DateOpenForReg: String?,
    @c_2("OpenForRegBy") var OpenForRegBy: Int,
    @c_2("Coordinator_Name") var CoordinatorName: String?,
    @c_2("Coordinator_Mobile") var CoordinatorMobile: String?,
    @c_2("Progress_Remark") var ProgressRemark: String?,
    @c_2("TrainingStatus") var TrainingStatus: String?,
    @c_2("PhotoCount") var PhotoCount: String?
) : Serializable
