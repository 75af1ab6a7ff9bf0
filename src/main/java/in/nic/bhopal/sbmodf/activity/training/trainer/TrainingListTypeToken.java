/*
 * Captures List<? extends Training> so Gson can parse the Data array into trainings.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.Training;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TrainingListTypeToken extends TypeToken<List<? extends Training>> {
    TrainingListTypeToken() {}
}
