/*
 * Holds one local body record that Gson fills from JSON, with its id, a type text and the DID
 * number. equals and hashCode use all three fields, and toString shows only the Type text.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocalBody implements Serializable {
    /**
     * Gson reads this from "ID" or, failing that, "LBID", and always writes it as "ID".
     */
    @Expose
    @SerializedName(value = "ID", alternate = "LBID")
    public int LBID;
    @Expose
    @SerializedName(value = "Type", alternate = "TypeName")
    public String Type;
    @Expose
    @SerializedName("DID")
    public int DID;


    /**
     * Checked on the other object in equals, so that equality stays symmetric if a subclass
     * narrows it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LocalBody;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LocalBody)) return false;
        LocalBody other = (LocalBody) o;
        if (!other.canEqual(this)) return false;
        if (this.getLBID() != other.getLBID()) return false;
        if (this.getDID() != other.getDID()) return false;
        Object this$Type = this.getType();
        Object other$Type = other.getType();
        return this$Type == null ? other$Type == null : this$Type.equals(other$Type);
    }

    public int getDID() {
        return this.DID;
    }

    public int getLBID() {
        return this.LBID;
    }

    public String getType() {
        return this.Type;
    }

    /**
     * Mirrors equals. For LBID 5, DID 7 and a null Type: 1*59+5 = 64, then 64*59+7 = 3783, then
     * 3783*59+43 = 223240.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getLBID();
        result = result * 59 + this.getDID();
        Object $Type = this.getType();
        return result * 59 + ($Type == null ? 43 : $Type.hashCode());
    }

    public void setDID(int DID) {
        this.DID = DID;
    }

    public void setLBID(int LBID) {
        this.LBID = LBID;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * Returns Type unchanged, which is null when no type was read.
     */
    @Override
    public String toString() {
        return this.Type;
    }
}
