package app.drawing;

import canvas.PdfContentStream;

public interface Drawer {
    /**
     * Implementations draw inside x..x2 and y..y2; AlignedLabel uses only x, x2 and the last
     * argument.
     */
    public void draw(PdfContentStream pdfcs, float x, float y, float x2, float y2, float topMargin);
}
