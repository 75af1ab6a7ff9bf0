/*
 * Carries the generic List of Specialization type at runtime so Gson can deserialize the data
 * array's elements.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SpecializationListTypeToken extends TypeToken<List<? extends Specialization>> {
    SpecializationListTypeToken() {}
}
