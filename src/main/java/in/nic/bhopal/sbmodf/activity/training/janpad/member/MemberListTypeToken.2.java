package in.nic.bhopal.sbmodf.activity.training.janpad.member;

import in.nic.bhopal.sbmodf.activity.training.model.TrainingMember;

import j8.a_2;

import java.util.List;

/**
 * Subclassing keeps the list's element type readable at runtime for parsing.
 */
public final class MemberListTypeToken extends a_2<List<? extends TrainingMember>> {
    MemberListTypeToken() {
    }
}
