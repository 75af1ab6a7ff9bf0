package app.util;

/**
 * Getters only; nothing in this class assigns the fields.
 */
public class Circular2 {
    @d8.a_2
    @d8.c_2("ID")
    private int itemId;
    @d8.a_2
    @d8.c_2("PDF")
    private String pdf;
    @d8.a_2
    @d8.c_2("Publish_Date")
    private String publishDate;
    @d8.a_2
    @d8.c_2("Subject_English")
    private String subjectEnglish;
    @d8.a_2
    @d8.c_2("Category_Name")
    private String categoryName;
    @d8.a_2
    @d8.c_2("Issued_By")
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
     * Whitespace-only counts as no PDF: "  " gives false, as does null.
     */
    public boolean hasPdf() {
        return pdf != null && pdf.trim().length() > 0;
    }
}
