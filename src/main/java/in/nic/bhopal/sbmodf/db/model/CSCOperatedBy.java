/*
 * Gson fills ID and Typehi from JSON keys of the same names; toString returns Typehi, so the
 * object shows as that text.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CSCOperatedBy {
    @Expose
    @SerializedName("ID")
    private int ID;
    @Expose
    @SerializedName("Typehi")
    private String Typehi;

    @Override
    public String toString()
    {
        return  Typehi;
    }
}
