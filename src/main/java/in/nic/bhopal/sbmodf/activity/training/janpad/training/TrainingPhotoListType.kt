/*
 * Carries the generic List<TrainingPhoto?> type so Gson can deserialize the image array.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingPhoto
import com.google.gson.reflect.TypeToken

internal class TrainingPhotoListType : TypeToken<List<TrainingPhoto?>?>()
