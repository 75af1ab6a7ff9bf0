package `in`.nic.bhopal.sbmodf.activity.training.model

import d8.c_2
import java.io.Serializable

/**
 * Trainer's training dashboard: the trainer's id and counts of trainings per status.
 */
data class TrainingDashboard(
    @c_2("TrainerId")
    var trainerId: Int = 0,

    @c_2("Total")
    var total: Int = 0,

    @c_2("Draft")
    var draft: Int = 0,

    @c_2("Forwarded")
    var forwarded: Int = 0,

    @c_2("ProgressUpdated")
    var progressUpdated: Int = 0,

    @c_2("Approved")
    var approved: Int = 0,

    @c_2("MarkForCorrection")
    var markForCorrection: Int = 0,

    @c_2("Upcoming")
    var upcoming: Int = 0,

    @c_2("Completed")
    var completed: Int = 0,

    @c_2("InProgress")
    var inProgress: Int = 0
) : Serializable
