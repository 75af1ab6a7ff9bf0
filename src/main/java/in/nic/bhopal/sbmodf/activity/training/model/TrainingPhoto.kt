/*
 * Holds one training photo's path, read from the key image or Photo_Path, and a flag for whether
 * it has been uploaded.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TrainingPhoto(
    @field:SerializedName(value = "image", alternate = ["Photo_Path"])
    var image: String,
    @field:SerializedName("isUploaded")
    var isUploaded: Boolean
) : Serializable
