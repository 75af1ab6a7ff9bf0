/*
 * Holds one treatment-facility record as read from JSON by Gson, each property bound to its JSON
 * key through @SerializedName. Every property is nullable and defaults to null, so a key absent
 * from the payload stays null. The class implements java.io.Serializable, so instances can be
 * written with Java serialization.
 */
package `in`.nic.bhopal.sbmodf.activity.public_class.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches on the annotation strings, not on the property names. For example, "LB_ID" fills
 * ldId and "status" is lowercase, so renaming a property is safe, but editing an annotation
 * changes which key is read. Latitude and longitude are kept as strings.
 */
data class AssetsFSTPData(
    @SerializedName("ID")
    var id: Int? = null,

    @SerializedName("FSTPLocation")
    var FSTPLocation: String? = null,

    @SerializedName("StateName")
    var stateName: String? = null,

    @SerializedName("DistrictName")
    var districtName: String? = null,

    @SerializedName("BlockName")
    var blockName: String? = null,

    @SerializedName("GP")
    var gp: String? = null,

    @SerializedName("FacilityID")
    var facilityID: Int? = null,

    @SerializedName("Category")
    var category: String? = null,

    @SerializedName("NoOfVillagesTagged")
    var noOfVillagesTagged: Int? = null,

    @SerializedName("TypeOfTreatmentFacility")
    var typeOfTreatmentFacility: String? = null,

    @SerializedName("NameOfFacility")
    var nameOfFacility: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("Latitude")
    var latitude: String? = null,

    @SerializedName("Longitude")
    var longitude: String? = null,

    @SerializedName("DistrictID")
    var districtId: Int? = null,

    @SerializedName("LB_ID")
    var ldId: Int? = null,

    @SerializedName("marker_id")
    var markerId: String? = null

) : Serializable
