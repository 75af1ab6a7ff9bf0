/*
 * Gson-mapped meeting group type read from the keys ID and Type, whose toString yields only the
 * name.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MeetingGroupType
{
    @Expose
    @SerializedName("ID")
    public int id;

    @Expose
    @SerializedName("Type")
    public String name;

    @Override
    public String toString()
    {
        return name;
    }
}
