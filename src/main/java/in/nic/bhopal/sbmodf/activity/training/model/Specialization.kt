/*
 * Links a member, by memberId, to a specialization entry identified by spId.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * checked is an Int as sent in the JSON, not a Boolean.
 */
data class Specialization(

    @SerializedName("SP_ID")
    var spId: Int,

    @SerializedName("MemberId")
    var memberId: Int,

    @SerializedName("Specialization")
    var specialization: String,

    @SerializedName("Checked")
    var checked: Int
): Serializable
