/*
 * Holds one gram panchayat record that Gson fills from JSON, with its own id, a type text and the
 * DID and LBID numbers. equals and hashCode both use all four fields, and toString returns only
 * the Type text.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GramPanchayat implements Serializable {
    /**
     * Gson fills this field from the key "ID" or, failing that, "GPID", and always writes it back
     * as "ID".
     */
    @Expose
    @SerializedName(value = "ID", alternate = "GPID")
    public int GPID;


    /**
     * Gson accepts "Type" or "TypeName" on input and writes "Type" on output.
     */
    @Expose
    @SerializedName(value = "Type", alternate = "TypeName")
    public String Type;

    @Expose
    @SerializedName("DID")
    public int DID;

    @Expose
    @SerializedName("LBID")
    public int LBID;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with a plain GramPanchayat and keep equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GramPanchayat;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GramPanchayat)) return false;
        GramPanchayat other = (GramPanchayat) o;
        if (!other.canEqual(this)) return false;
        if (this.getGPID() != other.getGPID()) return false;
        if (this.getLBID() != other.getLBID()) return false;
        if (this.getDID() != other.getDID()) return false;
        Object this$Type = this.getType();
        return this$Type == null ? other.getType() == null : this$Type.equals(other.getType());
    }

    public int getDID() {
        return this.DID;
    }

    public int getGPID() {
        return this.GPID;
    }

    public int getLBID() {
        return this.LBID;
    }

    public String getType() {
        return this.Type;
    }

    /**
     * Uses the same fields as equals, with multiplier 59 and 43 for a null Type. For GPID 1, LBID
     * 2, DID 3 and a null Type: 60, then 3542, then 208981, then 208981*59+43 = 12329922.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getGPID();
        result = result * 59 + this.getLBID();
        result = result * 59 + this.getDID();
        Object $Type = this.getType();
        return result * 59 + ($Type == null ? 43 : $Type.hashCode());
    }

    public void setDID(int DID) {
        this.DID = DID;
    }

    public void setGPID(int GPID) {
        this.GPID = GPID;
    }

    public void setLBID(int LBID) {
        this.LBID = LBID;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * Returns the raw Type, so an unset Type prints as null rather than as a class name.
     */
    public String toString() {
        return this.Type;
    }
}
