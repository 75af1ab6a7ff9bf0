/*
 * Gson maps the JSON keys ID and Type onto id and name, and toString returns only the name.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BuiltInfrastructureType {
    @Expose
    @SerializedName("ID")
    public int id;
    @Expose
    @SerializedName("Type")
    public String name;

    @Override
    public String toString()
    {
        return  name;
    }
}
