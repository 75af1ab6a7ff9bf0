/*
 * Activity record that Gson deserializes from keys matching the field names, with Lombok
 * accessors, and equals and hashCode over every field, including id.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RecentIECActivity {
    private int id;
    /**
     * Photo fields hold the strings exactly as received.
     */
    @Expose
    @SerializedName("Photo_2")
    private String Photo_2;
    @Expose
    @SerializedName("Photo_1")
    private String Photo_1;
    @Expose
    @SerializedName("SWGPhoto")
    private String SWGPhoto;
    @Expose
    @SerializedName("SWGName")
    private String SWGName;
    @Expose
    @SerializedName("DistrictName")
    private String DistrictName;
    @Expose
    @SerializedName("LBName")
    private String LBName;
    @Expose
    @SerializedName("GPName")
    private String GPName;
    @Expose
    @SerializedName("VillageName")
    private String VillageName;
    @Expose
    @SerializedName("ActivitySubType")
    private String ActivitySubType;
    @Expose
    @SerializedName("ActivityType")
    private String ActivityType;
    @Expose
    @SerializedName("Activity_Level")
    private String Activity_Level;
    @Expose
    @SerializedName("CategoryType")
    private String CategoryType;
    /**
     * ActivityDate is kept as a raw string and is not parsed.
     */
    @Expose
    @SerializedName("ActivityDate")
    private String ActivityDate;
    /**
     * ActivityId stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("ActivityId")
    private int ActivityId;
}
