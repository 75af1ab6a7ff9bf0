package in.nic.bhopal.sbmodf.activity.training.janpad.training;

import in.nic.bhopal.sbmodf.activity.training.model.DDModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Helper class for DDModelList Gson parsing
 */

final class DDModelListTypeToken extends TypeToken<List<DDModel>> {
};
