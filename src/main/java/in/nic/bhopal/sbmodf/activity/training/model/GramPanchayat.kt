/*
 * Holds a gram panchayat's ID with its English and Hindi names, parsed by Gson.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GramPanchayat(
    @SerializedName("GPID")
    var GPID: Int,

    @SerializedName("GPNameEn")
    var GPNameEn: String,

    @SerializedName("GPNameHi")
    var GPNameHi: String
): Serializable {
    /**
     * Text display uses the Hindi name only.
     */
    override fun toString(): String {
        return GPNameHi
    }
}
