/*
 * Holds one district's id and name as Gson reads them from any of several JSON key spellings.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * A district of the state, as the District table and the districts list hold it.
 */
@Data
public class District implements Serializable {
    @SerializedName(value = "ID", alternate = {"DID", "DistrictID"})
    public int id;
    @SerializedName(value = "Name", alternate = {"DistrictName", "District"})
    public String name;

    @Override
    public String toString() {
        // Lists and spinners that call toString display the district name.
        return name;
    }
}
