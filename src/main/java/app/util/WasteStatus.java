/*
 * Value holder for one question's found flag and responsible group. Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package app.util;

import lombok.Data;

@Data
public class WasteStatus {
    private int Activity_Question_Id;
    private boolean Is_Found;
    private int Responsible_Group_Id;

    public WasteStatus(int activityQuestionId, boolean isFound, int responsibleGroupId) {
        this.Activity_Question_Id = activityQuestionId;
        this.Is_Found = isFound;
        this.Responsible_Group_Id = responsibleGroupId;
    }
}
