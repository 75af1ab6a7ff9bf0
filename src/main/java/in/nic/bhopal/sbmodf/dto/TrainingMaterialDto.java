package in.nic.bhopal.sbmodf.dto;

import d8.Alias;
import d8.Exposed;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrainingMaterialDto implements Serializable {

    @Exposed
    @Alias("DocumentFile")
    private String DocumentFile;

    @Exposed
    @Alias("Title")
    private String Title;

    /**
     * Int counts read 0 when never set, so zero views cannot be told apart from missing.
     */
    @Exposed
    @Alias("TotalView")
    private int TotalView;

    @Exposed
    @Alias("Total_View_Inweb")
    private int Total_View_Inweb;

    /**
     * subject english
     */
    @Exposed
    @Alias("Subject_En")
    private String Subject_En;

    /**
     * subject hindi
     */
    @Exposed
    @Alias("Subject_Hi")
    private String Subject_Hi;

    @Exposed
    @Alias("Upload_Date")
    private String Upload_Date;

    @Exposed
    @Alias("Document_Type")
    private String Document_Type;
    
    @Exposed
    @Alias("ID")
    private int ID;
    
    /**
     * True only when DocumentFile has a non-whitespace character; null, "" and "   " all give
     * false.
     */
    public boolean isDownloadable() {
        return this.DocumentFile != null && this.DocumentFile.trim().length() > 0;
    }
}
