/*
 * One dropdown entry read by Gson, with JSON keys DropTypeID, DropType, ID and Type filling the
 * fields.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class DDValue {

    @SerializedName("DropTypeID")
    @Expose
    private int ddlId;

    @SerializedName("DropType")
    @Expose
    private String ddlName;

    @SerializedName("ID")
    @Expose
    private int ID;

    @SerializedName("Type")
    @Expose
    private String Typehi;

    /**
     * Overrides Lombok's toString so the object shows as its Typehi text alone.
     */
    @Override
    public String toString() {
        return Typehi;
    }
}
