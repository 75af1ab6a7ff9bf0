/*
 * Gson model of one user-manual document: server id, file path, Hindi and English titles and
 * descriptions, and release date. Each @SerializedName maps a JSON key, @Expose includes the field
 * when Gson filters by exposure, and Lombok @Data adds the accessors.
 */
package in.nic.bhopal.sbmodf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserManual {


    @SerializedName("idOnServer")
    @Expose
    private String idOnServer;

    @SerializedName("DocumentFilePath")
    @Expose
    private String DocumentFilePath;

    @SerializedName("DescriptionHi")
    @Expose
    private String DescriptionHi;

    @SerializedName("DescriptionEn")
    @Expose
    private String DescriptionEn;

    @SerializedName("DocumentTitleHi")
    @Expose
    private String DocumentTitleHi;

    @SerializedName("DocumentTitleEn")
    @Expose
    private String DocumentTitleEn;

    /**
     * The release date stays as the raw string; nothing here parses it.
     */
    @SerializedName("DocumentReleaseDate")
    @Expose
    private String DocumentReleaseDate;
}
