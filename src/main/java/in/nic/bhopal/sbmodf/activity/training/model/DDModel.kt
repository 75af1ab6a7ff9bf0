/*
 * Holds a generic ID and name pair that Gson can fill from several kinds of JSON lists.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson takes nameHi from Type_Hi or from any listed alternate key, and nameEn likewise. The
 * English status key is Status_Eng, not Status_En.
 */
data class DDModel(
    @SerializedName("ID")
    var id: Int,

    @SerializedName(value = "Type_Hi", alternate = ["Dept_Hi", "Designation_Hi", "Qualification_Hi", "Status_Hi"])
    var nameHi: String,

    @SerializedName(value = "Type_En", alternate = ["Dept_En", "Designation_En", "Qualification_En", "Status_Eng"])
    var nameEn: String
) : Serializable {
    override fun toString(): String {
        return nameHi
    }
}
