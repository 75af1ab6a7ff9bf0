/*
 * Captures the List of TrainingMember type for Gson, which erased generics would otherwise lose.
 */
package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MemberListTypeToken extends TypeToken<List<TrainingMember>> {
}
