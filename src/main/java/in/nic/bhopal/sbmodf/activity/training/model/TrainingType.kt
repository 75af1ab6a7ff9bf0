package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

import java.io.Serializable

data class TrainingType(
    @c_2("ID") var typeId: Int,
    @c_2("TypeHi") var typeHi : String,
    @c_2("TypeEn") var typeEn : String
) : Serializable{
    /**
     * Overrides the data-class form, so text built from this object shows only typeHi.
     */
    override fun toString(): String {
        return typeHi
    }
}
