/*
 * Holds one record that Gson parses from JSON, binding each property to the key in its
 * @SerializedName, with place-name, period and coordinate fields.
 */
package `in`.nic.bhopal.sbmodf.activity.assets.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a missing JSON key leaves it null and a no-argument
 * constructor exists. Serializable lets the object go through Java serialization. Latitude and
 * longitude are Strings and need parsing before numeric use.
 */
data class CSCData(
    @SerializedName("ID")
    var id: Int?=null,

    @SerializedName("StateName")
    var stateName: String?=null,

    @SerializedName("DistrictName")
    var districtName: String?=null,

    @SerializedName("BlockName")
    var blockName: String?=null,

    @SerializedName("GP")
    var gp: String?=null,

    @SerializedName("Village")
    var village: String?=null,

    @SerializedName("ReportedYear")
    var reportedYear: String?=null,

    @SerializedName("ReportedMoth")
    var reportedMoth: String?=null,

    @SerializedName("Name")
    var name: String?=null,

    @SerializedName("Location")
    var location: String?=null,

    @SerializedName("latitude")
    var latitude: String?=null,

    @SerializedName("longitude")
    var longitude: String?=null,

    @SerializedName("DistrictID")
    var districtID: Int?=null,

    @SerializedName("LB_ID")
    var lbId: Int?=null,

    @SerializedName("marker_id")
    var markerId: String?=null
) : Serializable
