/*
 * Holds typed references to a content layout, two images and a PDFView found in one layout.
 * inflate creates the layout from LayoutIds.thirdLayoutId and passes it to bind. bind looks up
 * each view by id and builds the holder only when all four are found.
 */
package app.pdf.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;

import in.nic.bhopal.sbmodf.R;
import app.download.LayoutIds;

public final class PdfViewBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    private final ConstraintLayout rootView;

    private PdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                          @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.pdfView = pdfView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so that bind receives the layout's own root. attachToParent
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.thirdLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfViewBinding bind(@NonNull View rootView) {
        // resId always holds the id being looked up, so after a failed lookup it names the first
        // view that was not found.
        int resId = R.id.contentLayoutId;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, resId);
        if (contentLayout != null) {
            resId = R.id.firstImageId;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, resId);
            if (firstImage != null) {
                resId = R.id.secondImageId;
                ImageView secondImage = ViewBindings.findChildViewById(rootView, resId);
                if (secondImage != null) {
                    resId = R.id.pdfViewId;
                    com.pdfview.PDFView pdfView = ViewBindings.findChildViewById(rootView, resId);
                    if (pdfView != null) {

                        // The root itself must be a ConstraintLayout, or the cast fails.
                        return new PdfViewBinding((ConstraintLayout) rootView, contentLayout, firstImage, secondImage, pdfView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(resId);
        // The exception message carries the full resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
