/*
 * Holds one participant row that Gson maps from the JSON keys in the annotations. trainingId links
 * the row to a training by its ID.
 */
package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * insertDate is kept as the raw string from the JSON. mobileNumber is also a String, so no number
 * parsing is done.
 */
data class Participant(
    @SerializedName("ID")
    var id: Int,

    @SerializedName("Training_Id")
    var trainingId: Int,

    @SerializedName("Participant_Name")
    var participantName: String,

    @SerializedName("Age")
    var Age: Int,

    @SerializedName("Mobile_Number")
    var mobileNumber: String,

    @SerializedName("Address")
    var address: String,

    @SerializedName("Insert_date")
    var insertDate: String
) : Serializable
