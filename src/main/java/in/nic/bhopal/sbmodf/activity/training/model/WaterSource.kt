package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

data class WaterSource(@c_2("Id") var Id:Int,
                  @c_2("Name") var Name:String) {
    /**
     * Overrides the data-class form, so the object prints as Name alone, without Id.
     */
    override fun toString(): String {
        return Name
    }
}
