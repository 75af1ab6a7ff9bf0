/*
 * Extends iText's DrawInterface with a draw overload that takes a top margin as a sixth argument.
 */
package app.drawing;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.draw.DrawInterface;

public interface Drawer extends DrawInterface {
    public void draw(PdfContentByte pdfcs, float x, float y, float x2, float y2, float topMargin);
}
