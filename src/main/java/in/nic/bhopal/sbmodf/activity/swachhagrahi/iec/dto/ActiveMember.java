/*
 * Serializable holder for a member's name, gender code and mobile number, with Lombok generating
 * the accessors.
 */
package in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.dto;

import android.widget.TextView;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Data
public class ActiveMember implements Serializable {

    private String name;

    private int genderId;

    private String mobile;

    public ActiveMember(String name, int genderId, String mobile) {
        this.name = name;
        this.genderId = genderId;
        this.mobile = mobile;
    }

    /**
     * Shows on the view the toString of the dropdown value found by list 15 and the given gender
     * code, queried on the calling thread.
     */
    public static void setGender(TextView view, int genderCode) {
        view.setText(IECApplicationDB.getInstance(view.getContext()).ddValueDao().getByDdlIdAndId(15, genderCode).toString());
    }

}
