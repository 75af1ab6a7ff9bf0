/*
 * Complaint category that Gson reads from JSON keys matching the field names, with Lombok
 * accessors, equals and hashCode.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ComplaintType {

    @Expose
    @SerializedName("OrderBy")
    private int OrderBy;
    @Expose
    @SerializedName("IsActive")
    private boolean IsActive;

    @Expose
    @SerializedName("Id")
    private int Id;
    @Expose
    @SerializedName("IconPath")
    private String IconPath;

    @Expose
    @SerializedName("TypeEn")
    private String TypeEn;

    @Expose
    @SerializedName("TypeHi")
    private String TypeHi;

    /**
     * The display text is the Hindi name, and it is null if TypeHi was never set.
     */
    @Override
    public String toString() {
        return TypeHi;
    }
}
