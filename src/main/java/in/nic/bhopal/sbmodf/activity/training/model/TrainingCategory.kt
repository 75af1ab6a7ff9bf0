package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

import java.io.Serializable

data class TrainingCategory(
    @c_2("ID")
    var categoryId: Int,

    @c_2("CategoryHi")
    var categoryHi: String,

    @c_2("CategoryEn")
    var categoryEn: String
): Serializable {
    /**
     * An ArrayAdapter shows this Hindi label, never categoryEn, for each item.
     */
    override fun toString(): String {
        return categoryHi
    }
}
