package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

data class ToiletStructureType(
        @c_2("Id") var Id: Int,
        @c_2("Name") var Name: String
) {
        /**
         * Rendering this object as a string yields only Name; Id never appears.
         */
        override fun toString(): String {
                return Name
        }
}
