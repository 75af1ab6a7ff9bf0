/*
 * Captures the generic type List<? extends DDModel> so Gson can rebuild the status list from a
 * JSON array.
 */
package in.nic.bhopal.sbmodf.activity.training.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.DDModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DDModelListTypeToken extends TypeToken<List<? extends DDModel>> {
    DDModelListTypeToken() {}
}
