/*
 * Office record that Gson deserializes, with Lombok accessors and with equals and hashCode over
 * all four fields.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Office {
    @Expose
    @SerializedName("OfficeName")
    private String OfficeName;
    @Expose
    @SerializedName("DID")
    private int DID;
    @Expose
    @SerializedName("LBID")
    private int LBID;

    @Expose
    @SerializedName("OfficeID")
    private int OfficeID;

    /**
     * The display text is OfficeName, and it is null when the JSON lacks that key.
     */
    @Override
    public String toString() {
        return OfficeName;
    }
}
