/*
 * Holds one type entry that Gson reads from the keys ID, TypeEn, TypeHi, Code and OfficeTypeId.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TMUType(
        @SerializedName("ID") var typeId: Int,
        @SerializedName("TypeEn") var typeEn: String,
        @SerializedName("TypeHi") var typeHi: String,
        @SerializedName("Code") var code: String,
        @SerializedName("OfficeTypeId") var officeTypeId: Int
) : Serializable {
    /**
     * Returns typeHi, so toString-based display shows the TypeHi text.
     */
    override fun toString(): String {
        return typeHi
    }
}
