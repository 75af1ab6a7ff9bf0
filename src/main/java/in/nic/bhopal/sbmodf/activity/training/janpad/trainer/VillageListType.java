/*
 * Gson type token that lets the village JSON array be parsed into a list of DDModel entries.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import com.google.gson.reflect.TypeToken;

import in.nic.bhopal.sbmodf.activity.training.model.DDModel;

import java.util.List;

public final class VillageListType extends TypeToken<List<? extends DDModel>> {
    VillageListType() {}
}
