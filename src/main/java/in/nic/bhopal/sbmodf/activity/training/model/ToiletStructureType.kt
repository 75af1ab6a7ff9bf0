/*
 * Holds an id and label pair that Gson fills from the keys Id and Name.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

data class ToiletStructureType(
        @SerializedName("Id") var Id: Int,
        @SerializedName("Name") var Name: String
) {
        /**
         * Returns Name, so toString-based display shows only the label.
         */
        override fun toString(): String {
                return Name
        }
}
