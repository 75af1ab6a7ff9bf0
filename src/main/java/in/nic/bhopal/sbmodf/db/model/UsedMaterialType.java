/*
 * Gson binds the JSON keys ID and Type to id and name; toString returns only name, which is null
 * if the key was absent.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@EqualsAndHashCode
public class UsedMaterialType {

    @Expose
    @SerializedName("ID")
    public int id;

    @Expose
    @SerializedName("Type")
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
