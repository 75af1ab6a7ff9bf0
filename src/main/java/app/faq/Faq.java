/*
 * Holds one FAQ entry with Hindi and English titles and descriptions, an id and a category id,
 * filled by Gson from the JSON keys named in each SerializedName. Lombok's @Data supplies the
 * accessors, and Serializable lets FaqDetailFragment pass it through an argument bundle.
 */
package app.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Faq implements Serializable {
    @SerializedName("FAQ_DescriptionHI")
    @Expose
    private String faqDescriptionHi;
    @SerializedName("FAQ_DescriptionEn")
    @Expose
    private String faqDescriptionEn;
    @SerializedName("TitleHi")
    @Expose
    private String titleHi;
    @SerializedName("TitleEn")
    @Expose
    private String titleEn;
    @SerializedName("FAQID")
    @Expose
    private int faqId;
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;

    // Labels follow the serialized JSON keys
    @Override
    public String toString() {
        // Lombok skips its own toString when one is written, so this version is the one used.
        return "Faq(FAQ_DescriptionHI=" + getFaqDescriptionHi() + ", FAQ_DescriptionEn=" + getFaqDescriptionEn()
                + ", TitleHi=" + getTitleHi() + ", TitleEn=" + getTitleEn()
                + ", FAQID=" + getFaqId() + ", CategoryId=" + getCategoryId() + ")";
    }
}
