/*
 * Holds one circular record read by Gson. Each field maps to the JSON key named in
 * @SerializedName, and @Expose keeps the field when Gson is set to skip unannotated fields. The
 * class has getters only, plus hasPdf to tell whether a PDF reference is present.
 */
package app.util;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Circular2 {
    @Expose
    @SerializedName("ID")
    private int itemId;
    @Expose
    @SerializedName("PDF")
    private String pdf;
    @Expose
    @SerializedName("Publish_Date")
    private String publishDate;
    @Expose
    @SerializedName("Subject_English")
    private String subjectEnglish;
    @Expose
    @SerializedName("Category_Name")
    private String categoryName;
    @Expose
    @SerializedName("Issued_By")
    private String issuedBy;

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubjectEnglish() {
        return subjectEnglish;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getPdf() {
        return pdf;
    }

    /**
     * True only for non-blank text. Null, "" and "   " all give false.
     */
    public boolean hasPdf() {
        return pdf != null && pdf.trim().length() > 0;
    }
}
