package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps the list's element type readable at runtime for parsing.
 */
public final class MemberListTypeToken extends TypeToken<List<? extends TrainingMember>> {
    MemberListTypeToken() {
    }
}
