/*
 * Holds an ID and Type pair that Gson reads from the keys "ID" and "Type".
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Setter(AccessLevel.PUBLIC)
@NoArgsConstructor
public class CscStatus implements Serializable {

    @Expose
    @SerializedName(value = "ID")
    private int ID;
    @Expose
    @SerializedName(value = "Type")
    private String Type;

    /**
     * Returns only Type, so any view listing items by toString shows just the type text.
     */
    @Override
    public String toString() {
        return Type;
    }
}
