/*
 * Holds an id, label and Type value that Gson fills from same-named JSON keys.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

data class ToiletUnusedType(
        @SerializedName("Id") var Id: Int,
        @SerializedName("Name") var Name: String,
        @SerializedName("Type") var Type: Int
) {
        /**
         * Returns only Name, so Id and Type stay out of any toString-based display.
         */
        override fun toString(): String {
                return Name
        }
}
