package `in`.nic.bhopal.sbmodf.activity.training.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Trainer's training dashboard: the trainer's id and counts of trainings per status.
 */
data class TrainingDashboard(
    @SerializedName("TrainerId")
    var trainerId: Int = 0,

    @SerializedName("Total")
    var total: Int = 0,

    @SerializedName("Draft")
    var draft: Int = 0,

    @SerializedName("Forwarded")
    var forwarded: Int = 0,

    @SerializedName("ProgressUpdated")
    var progressUpdated: Int = 0,

    @SerializedName("Approved")
    var approved: Int = 0,

    @SerializedName("MarkForCorrection")
    var markForCorrection: Int = 0,

    @SerializedName("Upcoming")
    var upcoming: Int = 0,

    @SerializedName("Completed")
    var completed: Int = 0,

    @SerializedName("InProgress")
    var inProgress: Int = 0
) : Serializable
