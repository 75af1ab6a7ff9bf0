package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2

data class ToiletUnusedType(
        @c_2("Id") var Id: Int,
        @c_2("Name") var Name: String,
        @c_2("Type") var Type: Int
) {
        /**
         * Rendering this object as a string yields only Name; Id and Type stay hidden.
         */
        override fun toString(): String {
                return Name
        }
}
