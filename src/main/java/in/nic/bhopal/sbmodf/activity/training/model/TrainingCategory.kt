/*
 * Maps one category from the JSON keys ID, CategoryHi and CategoryEn, and is Serializable.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TrainingCategory(
    @SerializedName("ID")
    var categoryId: Int,

    @SerializedName("CategoryHi")
    var categoryHi: String,

    @SerializedName("CategoryEn")
    var categoryEn: String
): Serializable {
    /**
     * Anything that renders a category through toString shows its Hindi label.
     */
    override fun toString(): String {
        return categoryHi
    }
}
