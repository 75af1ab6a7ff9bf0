package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import in.nic.bhopal.sbmodf.activity.training.model.Specialization;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<Specialization> so Gson builds typed elements, not maps.
 */
class SpecializationListTypeToken extends TypeToken<List<Specialization>> {
    // Required for Gson TypeToken
}
