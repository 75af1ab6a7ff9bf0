/*
 * Holds one trainer record as Gson reads it from JSON, with each property bound to a fixed key by
 * its SerializedName annotation; implementing Serializable lets a whole record go through Java
 * serialization.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id is read from either "TrainerID" or "ID" but always written back as "TrainerID". Equality
 * and hashing cover every constructor property, so records differing only in checked or profile
 * are unequal. A key missing from the JSON leaves the JVM default (null, 0 or false), not the
 * defaults declared here.
 */
data class TrainerModel(
    @SerializedName(value = "TrainerID", alternate = ["ID"])
    var id: Int,
    @SerializedName("Office_Id")
    var officeId: Int,
    @SerializedName("Trainer_Name")
    var trainerName: String,
    @SerializedName("Gender_ID")
    var genderId: Int,
    @SerializedName("Gender")
    var gender: String,
    @SerializedName("DOB")
    var DOB: String,
    @SerializedName("Mobile_Number")
    var mobileNumber: String,
    @SerializedName("e_Mail")
    var eMail: String,
    @SerializedName("EmploymentTypeId")
    var employmentTypeId: Int,
    @SerializedName("EmploymentType")
    var employmentType: String,
    @SerializedName("deptId")
    var deptId: Int,
    @SerializedName("DeptName")
    var deptName: String,
    @SerializedName("Designation_ID")
    var designationId: Int,
    @SerializedName("DesigName")
    var desigName: String,
    @SerializedName("Work_Place")
    var workPlace: String,
    @SerializedName("QualificationId")
    var qualificationId: Int,
    @SerializedName("Qualification")
    var qualification: String,
    @SerializedName("Trainer_Code")
    var trainerCode: String,
    @SerializedName("RegisterTime")
    var registerTime: String,
    @SerializedName("ImagePath")
    var imagePath: String? = null,
    @SerializedName("Ext")
    var ext: String,
    @SerializedName("Photo")
    var photo: String,
    @SerializedName("Status")
    var status: Boolean,
    @SerializedName("PhotoUploadStatus")
    var photoUploadStatus: String,
    @SerializedName("Specializations")
    var specializations: String? = null,
    @SerializedName("Checked")
    var checked: Int = 0,
    @SerializedName("Profile")
    var profile: Int = 0) : Serializable
