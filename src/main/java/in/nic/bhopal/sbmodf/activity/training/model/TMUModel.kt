package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2
import java.io.Serializable

/**
 * Serializable, so every constructor property must stay serializable; Int, String and Boolean
 * already are. Equality and hashCode compare all sixteen properties, so two rows differing only in
 * lockDate or TotalMembers are not equal.
 */
data class TMUModel(@c_2("ID") var tmuId: Int,
                    @c_2("TMU_Type_ID") var tmuTypeId: Int,
                    @c_2("TMU_Type") var tmuType: String,
                    @c_2("OfficeId") var officeId: Int,
                    @c_2("Office") var office: String,
                    @c_2("DistrictId") var districtId: Int,
                    @c_2("District") var district: String,
                    @c_2("LBId") var lbId: Int,
                    @c_2("LBName") var lbName: String,
                    @c_2("ClusterId") var clusterId: Int,
                    @c_2("ClusterName") var clusterName: String,
                    @c_2("TMUCode") var tmuCode: String,
                    @c_2("MembersTobeRegistered") var MembersTobeRegistered: Int,
                    @c_2("IsLocked") var isLocked: Boolean,
                    @c_2("LockDate") var lockDate: String,
                    @c_2("TotalMembers") var TotalMembers: Int
) : Serializable
