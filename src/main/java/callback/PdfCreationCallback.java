/*
 * A screen implements both: the progress call comes first, then the result with the PDF's path.
 */
package callback;

/** Progress and result of a PdfCreationTask: the screen shows a dialog while it runs, then the outcome. */
public interface PdfCreationCallback {
    void showProgressDialog();

    void onPdfGenerated(boolean success, String path);
}
