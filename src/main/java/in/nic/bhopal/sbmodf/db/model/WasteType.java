/*
 * Gson-mapped pair of ID and Typehi, with public fields that can also be read directly.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WasteType {

    @SerializedName("Typehi") @Expose
    public String Typehi;
    @SerializedName("ID") @Expose
    public int ID;

}
