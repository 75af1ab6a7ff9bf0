/*
 * Holds one training member's record as it is exchanged in JSON. Each @SerializedName maps a
 * server key, such as Member_Name, onto a Kotlin property for Gson. The class is Serializable, so
 * a whole record can be written through Java serialization. Its toString gives the member's name
 * for display.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property except status is nullable and defaults to null, so Kotlin callers must always
 * pass status. Several keys come in pairs of an id and its text, such as Gender_ID with Gender and
 * deptId with DeptName. As a data class of mutable vars, equals and hashCode use all constructor
 * properties, so changing any one of them changes the hash.
 */
data class TrainingMember(
    @SerializedName("ID")
    var memberId: Int? = null,

    @SerializedName("Office_Id")
    var officeId: Int? = null,

    @SerializedName("Member_Name")
    var memberName: String? = null,

    @SerializedName("Gender_ID")
    var genderID: Int? = null,

    @SerializedName("Gender")
    var gender: String? = null,

    @SerializedName("DOB")
    var DOB: String? = null,

    @SerializedName("Mobile_Number")
    var mobileNumber: String? = null,

    @SerializedName("e_Mail")
    var eMail: String? = null,

    @SerializedName("EmploymentTypeId")
    var employmentTypeId: Int? = null,

    @SerializedName("EmploymentType")
    var employmentType: String? = null,

    @SerializedName("deptId")
    var deptId: Int? = null,

    @SerializedName("DeptName")
    var deptName: String? = null,

    @SerializedName("Designation_ID")
    var designationID: Int? = null,

    @SerializedName("DesigName")
    var designationName: String? = null,

    @SerializedName("Work_Place")
    var workPlace: String? = null,

    @SerializedName("QualificationId")
    var qualificationId: Int? = null,

    @SerializedName("Qualification")
    var qualification: String? = null,

    @SerializedName("Member_Code")
    var memberCode: String? = null,

    @SerializedName("RegisterTime")
    var registerTime: String? = null,

    @SerializedName("Status")
    var status: Boolean,

    @SerializedName("PhotoUploadStatus")
    var photoUploadStatus: String? = null,

    @SerializedName("ImagePath")
    var imagePath: String? = null,

    @SerializedName("Ext")
    var extension: String? = null,

    @SerializedName("SpecializationStatus")
    var specializationStatus: String? = null,

    @SerializedName("Specializations")
    var specializations: String? = null,

    @SerializedName("Checked")
    var Checked: Int? = null,
) :
    Serializable {
    // Shows the member's name wherever the object is turned into text. A member with no name
    // is shown as an empty string.
    override fun toString(): String {
        return memberName ?: ""
    }
}
