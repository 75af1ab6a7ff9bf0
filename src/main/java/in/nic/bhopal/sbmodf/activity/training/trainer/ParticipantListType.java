package in.nic.bhopal.sbmodf.activity.training.trainer;

import in.nic.bhopal.sbmodf.activity.training.model.Participant;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic list type for Gson deserialization.
public final class ParticipantListType extends TypeToken<List<? extends Participant>> {
}
