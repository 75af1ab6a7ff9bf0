/*
 * Holds one record read from JSON by Gson, with place names, amounts per fund source, facility
 * details, plastic disposal counts, completion year and month, villages covered, coordinates and
 * identifiers. Each property is nullable and defaults to null, so any JSON key that is absent
 * leaves its field null. Latitude and longitude stay strings and must be parsed before any numeric
 * use.
 */
package `in`.nic.bhopal.sbmodf.activity.public_class.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetsPWMUData(
    @SerializedName("ID")
    var id: Int? = null,
    @SerializedName("StateName")
    var stateName: String? = null,
    @SerializedName("DistrictName")
    var districtName: String? = null,
    @SerializedName("BlockName")
    var blockName: String? = null,
    @SerializedName("SBMFund")
    var SBMFund: Int? = null,
    @SerializedName("FCFFund")
    var FCFFund: Int? = null,
    @SerializedName("MNregaFund")
    var MNregaFund: Int? = null,
    @SerializedName("StateFund")
    var StateFund: Int? = null,
    @SerializedName("MP_MLA_Fund")
    var MP_MLA_Fund: Int? = null,
    @SerializedName("CSR_NGO_Fund")
    var CSR_NGO_Fund: Int? = null,
    @SerializedName("GPFund")
    var GPFund: Int? = null,
    @SerializedName("OtherFund")
    var OtherFund: Int? = null,
    @SerializedName("FacilityType")
    var FacilityType: String? = null,
    @SerializedName("IsBlockCluster")
    var IsBlockCluster: String? = null,
    @SerializedName("NoOfMappedBlock")
    var NoOfMappedBlock: Int? = null,
    @SerializedName("PlasticSoldRecyclers")
    var PlasticSoldRecyclers: Int? = null,
    @SerializedName("PlasticDisposedCementKilns")
    var PlasticDisposedCementKilns: Int? = null,
    @SerializedName("PlasticDisposedRoadConstruction")
    var PlasticDisposedRoadConstruction: Int? = null,
    @SerializedName("PlasticDisposedOther")
    var PlasticDisposedOther: Int? = null,
    @SerializedName("CompletionYear")
    var CompletionYear: Int? = null,
    @SerializedName("CompletionMonth")
    var CompletionMonth: Int? = null,
    @SerializedName("NoOfVillageCovered")
    var NoOfVillageCovered: Int? = null,

    @SerializedName("Latitude")
    var latitude: String? = null,
    @SerializedName("Longitude")
    var longitude: String? = null,
    @SerializedName("DistrictID")
    var districtId: Int? = null,
    @SerializedName("LB_ID")
    var ldId: Int? = null,
    @SerializedName("marker_id")
    var markerId: String? = null,


    ) : Serializable
