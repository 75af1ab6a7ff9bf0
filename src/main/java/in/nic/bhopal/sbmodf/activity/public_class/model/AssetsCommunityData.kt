package `in`.nic.bhopal.sbmodf.activity.public_class.model

import d8.c_2
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and any unset field stays null. Facility fields hold String, not numbers. Only String? and Int?
 * properties are used, so Java serialization covers every field.
 */
data class AssetsCommunityData(
    @c_2("ID")
    var ID: Int? = null,
    @c_2("StateName")
    var StateName: String? = null,
    @c_2("DistrictName")
    var DistrictName: String? = null,
    @c_2("BlockName")
    var BlockName: String? = null,
    @c_2("GP")
    var GP: String? = null,
    @c_2("Village")
    var Village: String? = null,
    @c_2("Compost_Pits")
    var CompostPits: String? = null,
    @c_2("Shared_Compost_Pits")
    var SharedCompostPits: String? = null,
    @c_2("Community_Biogas")
    var CommunityBiogas: String? = null,
    @c_2("Vehicle_Collection_Transport")
    var VehicleCollectionTransport: String? = null,
    @c_2("Shared_Vehicle_Transport")
    var SharedVehicleTransport: String? = null,
    @c_2("Segregation_Bins")
    var SegregationBins: String? = null,
    @c_2("Waste_Collection_Segregation")
    var WasteCollectionSegregation: String? = null,
    @c_2("Shared_Segregation_Sheds")
    var SharedSegregationSheds: String? = null,
    @c_2("Compost_Soak_Leach_Pits")
    var CompostSoakLeachPits: String? = null,
    @c_2("Drainage_Facility")
    var DrainageFacility: String? = null,
    @c_2("Grey_Water_Mgmt")
    var GreyWaterMgmt: String? = null,
    @c_2("Shared_Grey_Water_Mgmt")
    var SharedGreyWaterMgmt: String? = null,
    @c_2("DistrictID")
    var DistrictID: Int? = null,
    @c_2("LB_ID")
    var LBID: Int? = null,
    @c_2("GPID")
    var GPID: Int? = null
) : Serializable
