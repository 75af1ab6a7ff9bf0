/*
 * Holds one uploaded CSC record as Gson maps it from JSON keys such as CSC_ID, LB_ID and
 * PhotoCount, with every field nullable so that a key absent from the JSON leaves its field null.
 */
package `in`.nic.bhopal.sbmodf.activity.assets.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java Serializable lets the whole record be written as one object. Every field is an Int? or
 * String?, and both types are serializable themselves.
 */
data class UploadedCSCData(
    @SerializedName("CSC_ID")
    var id: Int? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Location")
    var location: String? = null,
    @SerializedName("Latitude")
    var latitude: String? = null,
    @SerializedName("Longitude")
    var longitude: String? = null,
    @SerializedName("DistrictID")
    var dId: Int? = null,
    @SerializedName("LB_ID")
    var lbId: Int? = null,
    @SerializedName("StateName")
    var stateName: String? = null,
    @SerializedName("DistrictName")
    var districtName: String? = null,
    @SerializedName("BlockName")
    var blockName: String? = null,
    @SerializedName("GP")
    var gp: String? = null,
    @SerializedName("Village")
    var village: String? = null,
    @SerializedName("ReportedYear")
    var reportedYear: Int? = null,
    @SerializedName("ReportedMonth")
    var reportedMonth: Int? = null,
    @SerializedName("PhotoCount")
    var photoCount: Int? = null
) :Serializable
