/*
 * Holds one map record that Gson parses from JSON, binding each property to the key named in its
 * @SerializedName.
 */
package `in`.nic.bhopal.sbmodf.activity.assets.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates and distance are Doubles here, so Gson fills them from JSON numbers. Every field
 * stays null when its key is absent.
 */
data class CSCMapModel (
    @SerializedName("ID")
    var id: Int?=null,

    @SerializedName("Heading")
    var heading: String?=null,

    @SerializedName("StateName")
    var stateName: String?=null,

    @SerializedName("District")
    var district: String?=null,

    @SerializedName("BlockName")
    var blockName: String?=null,

    @SerializedName("Name")
    var name: String?=null,

    @SerializedName("Latitude")
    var latitude: Double?=null,

    @SerializedName("Longitude")
    var longitude: Double?=null,

    @SerializedName("Distance")
    var distance: Double?=null,

    @SerializedName("marker_id")
    var markerId: String?=null
)
