/*
 * FAQ category that Gson maps from the keys Type and ID, and that is Java-serializable.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class FaqType implements Serializable {
    @SerializedName("Type")
    private String name;
    @SerializedName("ID")
    private int id;

    /**
     * The name is the display text, and it is null if Type was absent.
     */
    @Override
    public String toString() {
        return name;
    }
}
