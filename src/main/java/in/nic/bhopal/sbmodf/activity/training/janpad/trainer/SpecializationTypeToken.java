package in.nic.bhopal.sbmodf.activity.training.janpad.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken for specialization list
 */
public final class SpecializationTypeToken extends TypeToken<List<? extends Specialization>> {
}
