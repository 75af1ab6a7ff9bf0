/*
 * Describes one training document from JSON: file, title, English and Hindi subjects, view counts,
 * upload date, type and ID.
 */
package in.nic.bhopal.sbmodf.dto;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrainingMaterialDto implements Serializable {

    @Expose
    @SerializedName("DocumentFile")
    private String DocumentFile;

    @Expose
    @SerializedName("Title")
    private String Title;

    @Expose
    @SerializedName("TotalView")
    private int TotalView;

    @Expose
    @SerializedName("Total_View_Inweb")
    private int Total_View_Inweb;

    /**
     * subject english
     */
    @Expose
    @SerializedName("Subject_En")
    private String Subject_En;

    /**
     * subject hindi
     */
    @Expose
    @SerializedName("Subject_Hi")
    private String Subject_Hi;

    @Expose
    @SerializedName("Upload_Date")
    private String Upload_Date;

    @Expose
    @SerializedName("Document_Type")
    private String Document_Type;
    
    @Expose
    @SerializedName("ID")
    private int ID;
    
    /**
     * A blank value counts as no file: "  " trims to length 0 and returns false, and null also
     * returns false.
     */
    public boolean isDownloadable() {
        return this.DocumentFile != null && this.DocumentFile.trim().length() > 0;
    }
}
