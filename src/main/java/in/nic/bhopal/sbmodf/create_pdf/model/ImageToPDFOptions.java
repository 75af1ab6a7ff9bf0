/*
 * A mutable settings holder that is filled through Lombok setters and read through the matching
 * getters.
 */
package in.nic.bhopal.sbmodf.create_pdf.model;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/** What PdfCreationTask makes: which images (file paths), on what page, at what JPEG quality, under what name. */
@Getter
@Setter
public class ImageToPDFOptions {
    private ArrayList<String> imagesUri;
    private String pageSize;
    private String qualityString;
    private int borderWidth;
    private boolean passwordProtected;
    private boolean watermarkAdded;
    private String imageScaleType;
    private String pageNumStyle;
    private String masterPwd;
    private int pageColor;
    private String outFileName;
    private int marginTop;
    private int marginBottom;
    private int marginRight;
    private int marginLeft;

    /**
     * The arguments go top, bottom, right, left, which is not clockwise order. For example,
     * setMargins(10, 20, 30, 40) gives top 10, bottom 20, right 30 and left 40.
     */
    public void setMargins(int top, int bottom, int right, int left) {
        marginTop = top;
        marginBottom = bottom;
        marginRight = right;
        marginLeft = left;
    }
}
