/*
 * Handles the reply to the training-details request. It hides the progress dialog and checks for
 * the "00" result code. It then copies the parsed training, trainers and photos into the activity
 * and asks it to redraw. Errors go to the activity's alert, which closes the screen when
 * dismissed.
 */
package `in`.nic.bhopal.sbmodf.activity.training.janpad.training

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.network2.ApiCallback
import `in`.nic.bhopal.sbmodf.activity.training.model.TrainingReview
import java.lang.reflect.Type

internal class TrainingFetchCallback(private val activity: UpdateTrainingReviewStatusActivity) :
    ApiCallback {
    override fun onSuccess(result: JsonObject?) {
        Log.e("TAG", "onSuccess: $result")
        activity.hideProgress()
        if (result != null) {
            try {
                val success = result["Result"].asString
                // Other result codes leave the screen unchanged.
                if (success != null && success == "00") {
                    val training = result["Training"].asJsonArray
                    val trainers = result["Trainers"].asJsonArray
                    val images = result["Images"].asJsonArray
                    val gson = Gson()
                    // Only the first element of the Training array is used; an empty array keeps
                    // the training that came in through the intent extras.
                    if (training != null && training.size() > 0) {
                        activity.training = gson.fromJson(
                            training[0],
                            TrainingReview::class.java
                        )
                    }
                    val listType: Type = TrainerListType().type
                    activity.trainerList = gson.fromJson(trainers, listType)
                    val photoListType: Type = TrainingPhotoListType().type
                    activity.trainingImageList = gson.fromJson(images, photoListType)
                    activity.refreshViews()
                }
            } catch (e: Exception) {
                // A missing key or a wrong JSON shape throws from the accessors above and lands
                // here, so refreshViews is skipped.
                Log.e("TAG", "onSuccess: " + e.message)
                e.message?.let { activity.showErrorMessage(it) }
            }
        }
    }

    override fun onFailure(th: Throwable?) {
        activity.hideProgress()
        if (th != null) {
            th.message?.let { activity.showErrorMessage(it) }
        }
        Log.e("TAG", "onSuccess: " + th?.message)
    }
}
