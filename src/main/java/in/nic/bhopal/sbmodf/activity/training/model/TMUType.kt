package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2
import java.io.Serializable

data class TMUType(
        @c_2("ID") var typeId: Int,
        @c_2("TypeEn") var typeEn: String,
        @c_2("TypeHi") var typeHi: String,
        @c_2("Code") var code: String,
        @c_2("OfficeTypeId") var officeTypeId: Int
) : Serializable {
    /**
     * Replaces the generated data-class text, so anything rendering this object as a string shows
     * typeHi rather than typeEn.
     */
    override fun toString(): String {
        return typeHi
    }
}
