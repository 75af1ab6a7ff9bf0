/*
 * Captures the generic type List<? extends TrainerModel> so Gson can deserialize the trainer array
 * into it.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.TrainerModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TrainerListTypeToken extends TypeToken<List<? extends TrainerModel>> {

    TrainerListTypeToken() {
    }
}
