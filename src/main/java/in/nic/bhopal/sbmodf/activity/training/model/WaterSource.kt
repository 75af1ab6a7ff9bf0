/*
 * Pairs a water source Id with its Name, read by Gson.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

data class WaterSource(@SerializedName("Id") var Id:Int,
                  @SerializedName("Name") var Name:String) {
    /**
     * Any text built from this object shows just Name.
     */
    override fun toString(): String {
        return Name
    }
}
