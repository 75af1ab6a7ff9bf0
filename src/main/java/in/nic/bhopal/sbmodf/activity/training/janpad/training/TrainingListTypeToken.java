package in.nic.bhopal.sbmodf.activity.training.janpad.training;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Helper Class for TrainingList Gson Parsing
 *
 */

final class TrainingListTypeToken extends TypeToken<List<TrainingReview>> {
};
