/*
 * Gson-mapped sub-type entry, identified by ID and tied to a Cat_DisposalType_ID.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WasteSubType {
    @SerializedName("Cat_DisposalType_ID")
    @Expose
    private int Cat_DisposalType_ID;
    @SerializedName("Typehi")
    @Expose
    private String Typehi;
    @SerializedName("ID")
    @Expose
    private int ID;

    /**
     * Returns only Typehi, so any display that uses toString shows just that label.
     */
    @Override
    public String toString() {
        return  Typehi;
    }
}
