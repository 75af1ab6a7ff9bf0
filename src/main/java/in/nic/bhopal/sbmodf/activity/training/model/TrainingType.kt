/*
 * Holds a training type from Gson: a numeric ID plus Hindi and English labels.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TrainingType(
    @SerializedName("ID") var typeId: Int,
    @SerializedName("TypeHi") var typeHi : String,
    @SerializedName("TypeEn") var typeEn : String
) : Serializable{
    /**
     * Text built from this object shows only the Hindi label.
     */
    override fun toString(): String {
        return typeHi
    }
}
