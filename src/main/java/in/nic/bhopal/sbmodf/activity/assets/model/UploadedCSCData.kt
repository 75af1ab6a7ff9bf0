package `in`.nic.bhopal.sbmodf.activity.assets.model

import d8.c_2
import java.io.Serializable

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor. Serializable
 * lets an instance travel as an Intent or Bundle extra. Coordinates stay as text.
 */
data class UploadedCSCData(
    @c_2("CSC_ID")
    var id: Int? = null,
    @c_2("Name")
    var name: String? = null,
    @c_2("Location")
    var location: String? = null,
    @c_2("Latitude")
    var latitude: String? = null,
    @c_2("Longitude")
    var longitude: String? = null,
    @c_2("DistrictID")
    var dId: Int? = null,
    @c_2("LB_ID")
    var lbId: Int? = null,
    @c_2("StateName")
    var stateName: String? = null,
    @c_2("DistrictName")
    var districtName: String? = null,
    @c_2("BlockName")
    var blockName: String? = null,
    @c_2("GP")
    var gp: String? = null,
    @c_2("Village")
    var village: String? = null,
    @c_2("ReportedYear")
    var reportedYear: Int? = null,
    @c_2("ReportedMonth")
    var reportedMonth: Int? = null,
    @c_2("PhotoCount")
    var photoCount: Int? = null
) :Serializable
