/*
 * Holds one record that Gson fills from the JSON keys named in each @SerializedName, so a property
 * can differ from its key ("ID" fills tmuId). Ids sit next to their display names for type,
 * office, district, LB and cluster. Serializable lets the whole record travel through Java
 * serialization.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all sixteen properties, so two records with the
 * same ID but different lockDate are unequal.
 */
data class TMUModel(@SerializedName("ID") var tmuId: Int,
                    @SerializedName("TMU_Type_ID") var tmuTypeId: Int,
                    @SerializedName("TMU_Type") var tmuType: String,
                    @SerializedName("OfficeId") var officeId: Int,
                    @SerializedName("Office") var office: String,
                    @SerializedName("DistrictId") var districtId: Int,
                    @SerializedName("District") var district: String,
                    @SerializedName("LBId") var lbId: Int,
                    @SerializedName("LBName") var lbName: String,
                    @SerializedName("ClusterId") var clusterId: Int,
                    @SerializedName("ClusterName") var clusterName: String,
                    @SerializedName("TMUCode") var tmuCode: String,
                    @SerializedName("MembersTobeRegistered") var MembersTobeRegistered: Int,
                    @SerializedName("IsLocked") var isLocked: Boolean,
                    @SerializedName("LockDate") var lockDate: String,
                    @SerializedName("TotalMembers") var TotalMembers: Int
) : Serializable
