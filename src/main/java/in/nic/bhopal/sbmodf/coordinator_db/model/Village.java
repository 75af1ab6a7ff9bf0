/*
 * Village record parsed by Gson. "ID", "VWID" or "VillageID" all fill VWID.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Village implements Serializable {
    @Expose
    @SerializedName(alternate = {"VWID", "VillageID"}, value = "ID")
    private int VWID;
    @Expose
    @SerializedName("GPID")
    private int GPID;
    @Expose
    @SerializedName(alternate = {"TypeName", "VillageName"}, value = "Type")
    private String Type;
    @Expose
    @SerializedName("LBID")
    private int LBID;
    @Expose
    @SerializedName("GPName")
    private String GPName;
    @Expose
    @SerializedName("DID")
    private int DID;
    private boolean selected;

    /**
     * Returns only Type, which is null when no name key arrived.
     */
    @Override
    public String toString() {
        return Type;
    }
}
