/*
 * Carries the generic List<TrainerModel?> type so Gson can deserialize the trainer array.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import `in`.nic.bhopal.sbmodf.activity.training.model.TrainerModel
import com.google.gson.reflect.TypeToken

internal class TrainerListType : TypeToken<List<TrainerModel?>?>()
