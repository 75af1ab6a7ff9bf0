/*
 * Strokes one horizontal line across the span from x to x2 on a PDF content stream. Its length is
 * a percentage of that span, or an absolute width, and alignment places it within the span. draw
 * wraps drawContent in saveState and restoreState, so the line width and stroke colour set here do
 * not carry over to later content. The offset from DrawableBase moves the line up or down.
 */
package app.drawing;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfContentByte;

import java.awt.Color;

public class AlignedLabel extends DrawableBase {

    protected Color lineColor;

    protected float lineWidth = 1f;
    protected float widthPercent = 100f;
    /**
     * ALIGN_BOTTOM is neither left nor right, so by default drawContent centres the line.
     */
    protected int alignment = Element.ALIGN_BOTTOM;


    @Override
    public void draw(PdfContentByte pdfcs, float x, float y, float x2, float y2, float top) {
        pdfcs.saveState();
        drawContent(pdfcs, x, x2, top);
        pdfcs.restoreState();
    }

    public void drawContent(PdfContentByte pdfcs, float x, float x2, float y) {

        float percentage = getWidthPercent();
        float width = 0F;
        // a negative percentage is taken as an absolute width
        if (percentage < 0F) width = -getWidthPercent();
        else width = (x2 - x) * getWidthPercent() / 100F;

        // 0 aligns left, 2 aligns right, any other value centres
        float freeSpace = 0F;
        int alignment = getAlignment();
        if (alignment != Element.ALIGN_LEFT) {
            // Example: span 0 to 200 at 50 percent gives width 100. Centred, freeSpace is
            // (200-100)/2 = 50, so the line runs 50 to 150; right aligned, freeSpace is 100, so it
            // runs 100 to 200.
            freeSpace = x2 - x;
            if (alignment != Element.ALIGN_RIGHT) {
                freeSpace = (freeSpace - width) / 2F;
            } else freeSpace = freeSpace - width;
        }
        pdfcs.setLineWidth(getLineWidth());
        // With a null colour the stroke keeps whatever colour the content stream already has.
        if (this.getLineColor() != null) pdfcs.setColorStroke(this.getLineColor());

        // This is one horizontal line at y plus offset, and its thickness is the line width.
        pdfcs.moveTo(x + freeSpace, y + this.offset);
        pdfcs.lineTo(freeSpace + width + x, y + this.offset);
        pdfcs.stroke();
    }

    public int getAlignment() {
        return alignment;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getWidthPercent() {
        return widthPercent;
    }
}
