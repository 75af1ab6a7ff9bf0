/*
 * Holds one JSON record of place names, asset fields and numeric IDs, filled by Gson and passable
 * as a Java Serializable object. Each property is bound to its JSON key through SerializedName, so
 * the key text, not the Kotlin name, decides the match.
 */
package `in`.nic.bhopal.sbmodf.activity.public_class.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * For example, the JSON key "Compost_Pits" fills CompostPits. Every property is nullable and
 * defaults to null, so a key absent from the JSON leaves that field null. The asset fields are
 * typed as String and the ID fields as Int. The generated equals, hashCode and copy cover all 21
 * constructor properties.
 */
data class AssetsCommunityData(
    @SerializedName("ID")
    var ID: Int? = null,
    @SerializedName("StateName")
    var StateName: String? = null,
    @SerializedName("DistrictName")
    var DistrictName: String? = null,
    @SerializedName("BlockName")
    var BlockName: String? = null,
    @SerializedName("GP")
    var GP: String? = null,
    @SerializedName("Village")
    var Village: String? = null,
    @SerializedName("Compost_Pits")
    var CompostPits: String? = null,
    @SerializedName("Shared_Compost_Pits")
    var SharedCompostPits: String? = null,
    @SerializedName("Community_Biogas")
    var CommunityBiogas: String? = null,
    @SerializedName("Vehicle_Collection_Transport")
    var VehicleCollectionTransport: String? = null,
    @SerializedName("Shared_Vehicle_Transport")
    var SharedVehicleTransport: String? = null,
    @SerializedName("Segregation_Bins")
    var SegregationBins: String? = null,
    @SerializedName("Waste_Collection_Segregation")
    var WasteCollectionSegregation: String? = null,
    @SerializedName("Shared_Segregation_Sheds")
    var SharedSegregationSheds: String? = null,
    @SerializedName("Compost_Soak_Leach_Pits")
    var CompostSoakLeachPits: String? = null,
    @SerializedName("Drainage_Facility")
    var DrainageFacility: String? = null,
    @SerializedName("Grey_Water_Mgmt")
    var GreyWaterMgmt: String? = null,
    @SerializedName("Shared_Grey_Water_Mgmt")
    var SharedGreyWaterMgmt: String? = null,
    @SerializedName("DistrictID")
    var DistrictID: Int? = null,
    @SerializedName("LB_ID")
    var LBID: Int? = null,
    @SerializedName("GPID")
    var GPID: Int? = null
) : Serializable
