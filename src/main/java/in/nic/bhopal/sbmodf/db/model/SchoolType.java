/*
 * Gson-mapped school type read from the keys ID and Typehi; toString returns the Typehi text
 * alone.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SchoolType
{
    @Expose
    @SerializedName("ID")
    private  int ID;

    @Expose
    @SerializedName("Typehi")
    private String Typehi;

    @Override
    public String toString() {
        return Typehi;
    }


}
