/*
 * Holds a type id and name read by Gson from "ID" and "Name"; toString yields only the name, or
 * null while unset.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * One row of the ActivityType table of the IEC activity masters.
 */
@Data
public class ActivityType implements Serializable {
    @SerializedName("ID")
    public int id;
    @SerializedName("Name")
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
