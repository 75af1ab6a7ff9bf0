/*
 * Holds one cluster record, filled by Gson from the JSON keys named in each annotation. It is
 * Serializable, so it can be passed in serialized form.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cluster(

    @SerializedName("ID")
    var ClusterId: Int,

    @SerializedName("NameHi")
    var NameHi: String,

    @SerializedName("NameEn")
    var NameEn: String,

    @SerializedName("InsertById")
    var InsertById: Int,

    @SerializedName("GPId")
    var GPId: Int,

    @SerializedName("GPName")
    var GPName: String,

    @SerializedName("Locked")
    var Locked: Boolean,

    @SerializedName("LBID")
    var LBID: Int,

    @SerializedName("OfficeId")
    var OfficeId: Int
) : Serializable {
    /**
     * Returns only NameHi, so anything that shows a Cluster as text shows its Hindi name, and two
     * clusters with equal NameHi look the same.
     */
    override fun toString(): String {
        return NameHi
    }
}
